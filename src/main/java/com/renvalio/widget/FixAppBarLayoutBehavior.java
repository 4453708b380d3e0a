/*
 * An AppBarLayout behavior that runs the normal nested-scroll handling and then ends a non-touch
 * nested scroll, such as a fling, when the app bar already sits at the edge it is moving toward.
 */
package com.renvalio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public FixAppBarLayoutBehavior() {
        super();
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void stopScrollAtEdge(int dyUnconsumed, AppBarLayout child, View target, int type) {
        // Scrolls driven by touch are left alone.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int topAndBottomOffset = getTopAndBottomOffset();

            // Offset 0 means fully expanded and -totalScrollRange means fully collapsed. With a
            // range of 200, an offset of -200 and a dy of 15, the scroll is stopped.
            if ((dyUnconsumed < 0 && topAndBottomOffset == 0)
             || (dyUnconsumed > 0 && topAndBottomOffset == -child.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Pre-scroll passes the full dy, while onNestedScroll below passes only the unconsumed
        // part.
        stopScrollAtEdge(dy, child, target, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        stopScrollAtEdge(dyUnconsumed, child, target, type);
    }
}
