/*
 * Draws a horizontal divider drawable over a vertical list, above every visible child except the
 * first, so lines fall between items. The drawable and both insets are fixed in the constructor.
 * Each draw pass checks the layout manager, then moves the same drawable to each child and draws
 * it.
 */
package com.renvalio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int leftInset;
    private final int rightInset;
    private final Drawable divider;

    public DividerItemDecoration(Context context, boolean alignWithText) {
        this(context, null, alignWithText);
    }

    public DividerItemDecoration(Context context, AttributeSet attrs, boolean leftAligned) {
        divider = ContextCompat.getDrawable(context, R.drawable.divider_grey);
        leftInset = context.getResources().getDimensionPixelSize(R.dimen.grid_16);
        // With the flag set this is 2dp in pixels (density 3 gives 6); otherwise it is 0.
        rightInset = leftAligned ? (int) (context.getResources().getDisplayMetrics().density * 2) : 0;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Without a drawable nothing is drawn, and the layout manager check is skipped.
        if (divider == null) {
            super.onDrawOver(canvas, parent, state);
            return;
        }

        ensureVerticalLayoutManager(parent);

        int dividerHeight = divider.getIntrinsicHeight();
        // Starting at 1 leaves the first child without a line above it.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Subtracting the top margin puts the line at the top of the child's margin area
            // rather than at its content.
            int dividerTop = child.getTop() - params.topMargin;
            // The left edge adds both insets: padding 0, leftInset 40 and rightInset 6 give 46.
            int dividerLeft = parent.getPaddingLeft() + leftInset + rightInset;
            int dividerRight = parent.getWidth() - parent.getPaddingRight() - rightInset;

            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerTop + dividerHeight);
            divider.draw(canvas);
        }
    }

    /**
     * Throws unless the manager is a vertical LinearLayoutManager; a null manager fails the
     * instanceof check and throws too.
     */
    private void ensureVerticalLayoutManager(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            if (((LinearLayoutManager)parent.getLayoutManager()).getOrientation() == LinearLayoutManager.VERTICAL) {
                return;
            }
        }

        throw new IllegalStateException("DividerItemDecoration can only be used with a vertical LinearLayoutManager.");
    }
}
