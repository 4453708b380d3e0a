package com.renvalio.app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

import com.renvalio.app.R;

/**
 * Header bar button showing a basket icon with the number of items.
 */
public class BasketActionButton extends Button {

    private Drawable emptyIcon;
    private Drawable basketIcon;
    private final int iconWidth;
    private Rect bounds;
    private int numberOfItems;
    /**
     * This state is added only while the count is zero, so style selectors can draw an empty
     * basket differently.
     */
    private static final int[] EMPTY_STATE = new int[]{R.attr.state_empty};
    private String countText;
    private final int spacing;

    public void setNumberOfItems(int numberOfItems) {
        this.numberOfItems = numberOfItems;
        // draw reads countText only for a nonzero count. Since the count starts at 0 and changes
        // only here, countText is always set before it is read.
        countText = String.valueOf(numberOfItems);
        // This re-runs onCreateDrawableState so the empty state follows the new count.
        refreshDrawableState();
        invalidate();
    }

    public int getNumberOfItems() {
        return this.numberOfItems;
    }


    public BasketActionButton(Context context) {
        this(context, null);
    }


    public BasketActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.basketActionButtonStyle);
    }


    public BasketActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // get resources
        Resources resources = getResources();

        // determine icon size to be dynamically shown in scaleable density settings
        iconWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28,
                resources.getDisplayMetrics());

        this.emptyIcon = resources.getDrawable(R.drawable.icon_empty_basket);
        this.basketIcon = resources.getDrawable(R.drawable.icon_basket);

        this.spacing = getResources().getDimensionPixelSize(R.dimen.spacing_small);

        // icon bounds, set in onLayout
        bounds = new Rect();

        // make space for icon in all button states (not only empty state)
        setPadding(getPaddingLeft() + iconWidth + spacing, getPaddingTop(), getPaddingRight(),
                getPaddingBottom());

        this.numberOfItems = 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        super.onLayout(changed, left, top, right, bottom);

        int height = bottom - top;
        int middleY = height / 2;

        // icons are centered vertically, placed after the left spacing
        float left1 = spacing;
        float right1 = iconWidth + spacing;
        float top1 = middleY - iconWidth / 2;
        // Using iconWidth - iconWidth / 2 keeps the height exactly iconWidth even for odd widths.
        // With height 96, iconWidth 56 and spacing 8, the bounds are (8, 20, 64, 76).
        float bottom1 = middleY + iconWidth - iconWidth / 2;
        bounds.set((int) left1, (int) top1, (int) right1, (int) bottom1);
        emptyIcon.setBounds(bounds);
        basketIcon.setBounds(bounds);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for EMPTY_STATE, which may be merged below.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (numberOfItems == 0) {
            mergeDrawableStates(drawableState, EMPTY_STATE);
        }
        return drawableState;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (numberOfItems == 0)
            emptyIcon.draw(canvas);
        else {
            basketIcon.draw(canvas);

            int width = (int) getPaint().measureText(countText);

            // This centres the count over the icon. With iconWidth 56, spacing 8 and text width
            // 20, x = 28 - 10 + 8 = 26.
            float x = (iconWidth / 2) - (width / 2f) + spacing;

            canvas.drawText(countText, x, getMeasuredHeight() / 2, getPaint());
        }
    }

}
