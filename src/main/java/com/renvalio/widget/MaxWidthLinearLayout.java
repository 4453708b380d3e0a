/*
 * LinearLayout whose measured width is capped at the viewMaxWidth attribute.
 */
package com.renvalio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

@Deprecated
public class MaxWidthLinearLayout extends LinearLayout {
    /**
     * -1 means no cap; it is also the default when the attribute is absent.
     */
    private int maxWidth = -1;

    public MaxWidthLinearLayout(Context context) {
        this(context, null, 0);
    }

    public MaxWidthLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxWidthLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs, defStyle);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.MaxWidthLinearLayout, defStyle, 0);

        maxWidth = a.getDimensionPixelSize(R.styleable.MaxWidthLinearLayout_viewMaxWidth, -1);

        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Only the size is compared, so the cap applies in any spec mode. With a 600 px cap, an
        // offered 1080 px becomes exactly 600 px, while an offered 400 px passes unchanged with
        // its original mode.
        if (maxWidth != -1 && width > maxWidth) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
