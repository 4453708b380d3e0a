/*
 * A text view that starts at one line and allows up to two once the text would be ellipsized on a
 * single line.
 */
package com.renvalio.widget;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandsToTwoLinesTextView extends AppCompatTextView {
    public ExpandsToTwoLinesTextView(Context context) {
        this(context, null);
    }

    public ExpandsToTwoLinesTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandsToTwoLinesTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setMaxLines(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The layout can be null before the text is laid out, and then the one-line measurement
        // stands.
        Layout layout = getLayout();
        if (layout != null) {
            int lines = layout.getLineCount();
            if (lines > 0) {
                // A positive ellipsis count on the last line means text was cut. After the switch
                // to two lines, nothing here lowers the limit again.
                int ellipsisCount = layout.getEllipsisCount(lines - 1);
                if (ellipsisCount > 0) {
                    setSingleLine(false);
                    setMaxLines(2);
                    // Measuring again makes the reported size reflect the two-line limit.
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        }
    }
}
