/*
 * Extends the support ViewPager so that its inherited c() runs after the normal attach handling
 * each time the view is attached to a window.
 */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

public class JEViewPager extends ViewPager {
    public JEViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public JEViewPager(final Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        c();
    }
}
