/* Stand-in for the Zendesk SDK's common UI progress bar (chat SDK, not on any reachable registry): a plain progress bar. */
package zendesk.commonui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AlmostRealProgressBar extends ProgressBar {
    public AlmostRealProgressBar(Context context) {
        super(context);
    }

    public AlmostRealProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
