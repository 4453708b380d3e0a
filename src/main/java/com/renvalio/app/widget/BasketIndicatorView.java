/*
 * Draws a basket icon to the right of the view's own text, with the item count centred over the
 * icon, or an empty-basket icon and no count when the count is zero. The constructor widens the
 * right padding by the icon width plus spacing, so the inherited text layout leaves room. onLayout
 * then places both icons just past the measured text width. draw paints the chosen icon and the
 * count after the normal TextView drawing.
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

public class BasketIndicatorView extends TextView {

    private Drawable basketIcon;
    private Drawable emptyBasketIcon;
    private int iconWidth;
    private int spacing;
    private Rect iconBounds;

    private int textWidth;
    private String text;

    private int numberOfItems;


    /**
     * This is the only place text is set. draw reads text only when the count is non-zero, and a
     * non-zero count can only come from here, so the count string is never read before it exists.
     */
    public void setNumberOfItems(int numberOfItems) {
        this.numberOfItems = numberOfItems;
        text = String.valueOf(this.numberOfItems);
        refreshDrawableState();
        invalidate();
    }

    public int getNumberOfItems() {
        return numberOfItems;
    }

    public BasketIndicatorView(final Context context) {
        this(context, null);
    }

    public BasketIndicatorView(final Context context, final AttributeSet attrs) {
        this(context, attrs, R.attr.basketActionButtonStyle);
    }

    public BasketIndicatorView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        Resources resources = getResources();

        emptyBasketIcon = resources.getDrawable(R.drawable.icon_empty_basket);

        basketIcon = resources.getDrawable(R.drawable.icon_basket);
        // Fixed 28dp icon size, converted to pixels for the screen density.
        iconWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, resources.getDisplayMetrics());

        spacing = getResources().getDimensionPixelSize(R.dimen.spacing_small);

        iconBounds = new Rect();

        // Adds to any padding from attributes or style, so the TextView's own text wraps before
        // the icon area.
        setPadding(
                getPaddingLeft(),
                getPaddingTop(),
                getPaddingRight() + iconWidth + spacing,
                getPaddingBottom()
        );

        numberOfItems = 0;
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // left, top, right and bottom are in parent coordinates, so the height difference gives a
        // centre in the view's own coordinates.
        int centerY = (bottom - top) / 2;

        int twiceIconWidth = iconWidth / 2;
        int offset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());

        textWidth = (int) Math.ceil(getPaint().measureText(getText().toString()));

        // The icon sits spacing past the width of getText(), not of the count string, raised by a
        // 4dp offset. Example: height 48, iconWidth 56, offset 8: centerY 24, top 24-28-8 = -12,
        // bottom 24+56-36 = 44, a 56px-tall box.
        iconBounds.set(textWidth + spacing,
                centerY - twiceIconWidth - offset,
                textWidth + spacing + iconWidth,
                centerY + iconWidth - (twiceIconWidth + offset)
        );

        emptyBasketIcon.setBounds(iconBounds);
        basketIcon.setBounds(iconBounds);
    }


    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (numberOfItems == 0) {
            emptyBasketIcon.draw(canvas);

        } else {

            basketIcon.draw(canvas);

            // This local width of the count string shadows the field. x = field textWidth +
            // spacing + iconWidth/2 - countWidth/2. Example: 100 + 8 + 28 - 10 = 126 centres a
            // 20px count over a 56px icon.
            int textWidth = (int) getPaint().measureText(text);

            float x = this.textWidth + spacing + ((iconWidth / 2) - (textWidth / 2f));

            // Uses half the measured height as the text baseline.
            canvas.drawText(text, x, (getMeasuredHeight() / 2), getPaint());
        }
    }

}
