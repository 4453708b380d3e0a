/*
 * A BottomSheetBehavior that ignores user input. It declines to start nested scrolls, intercepts
 * and consumes no touch events, and does nothing on pre-scroll, pre-fling or scroll stop, so
 * neither the user's drag nor scrolling content moves the sheet. All other behaviour of the base
 * class, such as state changes set from code, stays as inherited.
 */
package com.renvalio.helpcentre.ui.order.chapi;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

@SuppressWarnings("squid:S1172") // Unused function arguments
public class ConsumerHelpApiFlowBehavior<V extends View> extends BottomSheetBehavior<V> {

    @Override
    public void onNestedPreScroll(
            CoordinatorLayout coordinatorLayout,
            V child,
            View target,
            int dx,
            int dy,
            int[] consumed) {

        // nop
    }

    @Override
    public void onStopNestedScroll(
            CoordinatorLayout coordinatorLayout,
            V child,
            View target) {

        // nop
    }

    @Override
    public boolean onNestedPreFling(
            CoordinatorLayout coordinatorLayout,
            V child,
            View target,
            float velocityX,
            float velocityY) {

        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {

        return false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {

        return false;
    }

    @Override
    public boolean onStartNestedScroll(
            CoordinatorLayout coordinatorLayout,
            V child,
            View directTargetChild,
            View target,
            int nestedScrollAxes) {

        // Returning false tells the coordinator this behavior does not take part in the gesture,
        // so it gets no later nested-scroll callbacks for it.
        return false;
    }
}
