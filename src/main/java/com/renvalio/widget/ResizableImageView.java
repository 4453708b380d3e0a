/*
 * ImageView that takes the offered width and sets its height to keep the drawable's aspect ratio,
 * falling back to normal measuring when it has no drawable.
 */
package com.renvalio.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class ResizableImageView extends AppCompatImageView {
    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizableImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();

        if (drawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {

            int originalWidth = MeasureSpec.getSize(widthMeasureSpec);

            // For a 200x100 drawable and 1080 px offered, the height is ceil(100 * 1080 / 200) =
            // 540; the spec mode is ignored.
            int scaledHeight = (int) Math.ceil(drawable.getIntrinsicHeight() * (float) originalWidth / drawable.getIntrinsicWidth());

            setMeasuredDimension(originalWidth, scaledHeight);
        }
    }
}
