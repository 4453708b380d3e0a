/*
 * A text view that draws a basket icon at its left edge, with the item count centred over the
 * icon. The constructor widens the left padding by the icon width plus spacing, so the view's own
 * text starts after the icon. onLayout centres the icon bounds vertically. draw paints the icon
 * and count on top of the normal text drawing, and setNumberOfItems updates the count text and
 * redraws.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.renvalio.app.R;

/**
 * Basket count text view
 */
public class BasketCountView extends TextView {

    private Drawable basketIcon;
    private final int iconWidth;
    private Rect bounds;
    private int numberOfItems;
    private String countText;
    private final int spacing;

    /**
     * Stores the count and its decimal text, then invalidates so draw paints the new value.
     */
    public void setNumberOfItems(int numberOfItems) {
        this.numberOfItems = numberOfItems;
        countText = String.valueOf(numberOfItems);
        refreshDrawableState();
        invalidate();
    }

    public int getNumberOfItems() {
        return this.numberOfItems;
    }


    public BasketCountView(Context context) {
        this(context, null);
    }


    public BasketCountView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.basketCountViewStyle);
    }


    public BasketCountView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // get resources
        Resources resources = getResources();

        // determine icon size to be dynamically shown in scaleable density settings
        iconWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28,
                resources.getDisplayMetrics());

        this.basketIcon = resources.getDrawable(R.drawable.icon_basket_green);

        this.spacing = getResources().getDimensionPixelSize(R.dimen.spacing_small);

        // icon bounds, set in onLayout
        bounds = new Rect();

        // make space for the icon
        setPadding(getPaddingLeft() + iconWidth + spacing, getPaddingTop(), getPaddingRight(),
                getPaddingBottom());

        // Until setNumberOfItems is called, the view shows a count of 88.
        numberOfItems = 88;
        countText = "88";
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        super.onLayout(changed, left, top, right, bottom);

        int height = bottom - top;
        int middleY = height / 2;

        // icon is centered vertically, placed after the left spacing
        float left1 = spacing;
        float right1 = iconWidth + spacing;
        float top1 = middleY - iconWidth / 2;
        float bottom1 = middleY + iconWidth - iconWidth / 2;
        // The height stays exactly iconWidth for odd widths. With height 96, iconWidth 56 and
        // spacing 8, the bounds are (8, 20, 64, 76).
        bounds.set((int) left1, (int) top1, (int) right1, (int) bottom1);
        basketIcon.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // The icon is drawn for every count, including zero.
        basketIcon.draw(canvas);

        if (countText != null) {
            int width = (int) getPaint().measureText(countText);

            // Centres the count horizontally over the icon. With iconWidth 56, spacing 8 and a
            // text width of 20, x = 28 - 10 + 8 = 26.
            float x = (iconWidth / 2) - (width / 2f) + spacing;

            // The y argument is the text baseline, so the count's baseline, not its centre, sits
            // at half the measured height.
            canvas.drawText(countText, x, getMeasuredHeight() / 2, getPaint());
        }
    }
}
