/*
 * Linear layout that paints a background bitmap over all but a bottom strip, and in that strip a
 * bottom-edge bitmap tiled with horizontal mirroring across the width. onLayout sizes both
 * drawables from the measured size. onDraw paints them before the children.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.renvalio.app.R;

public class InfoMessageLayout extends LinearLayout {

    private BitmapDrawable tearBackground;
    private BitmapDrawable tearBottom;

    public InfoMessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default. Without this the drawables are never painted.
        setWillNotDraw(false);

        tearBackground = (BitmapDrawable) context.getResources().getDrawable(R.drawable.bg_tear_yellow);
        tearBottom = (BitmapDrawable) context.getResources().getDrawable(R.drawable.yellow_tear_bottom);

    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();

        // The strip is as tall as the bottom bitmap. Example: height 200 and bitmap 12 give a
        // background from 0 to 188, with the edge drawn from 188.
        int height = tearBottom.getIntrinsicHeight();

        tearBackground.setBounds(0, 0, measuredWidth, measuredHeight - height);

        tearBottom.setTileModeX(Shader.TileMode.MIRROR);
        // Bounds are set at the origin, and onDraw translates the canvas down to the strip.
        tearBottom.setBounds(0, 0, measuredWidth, height);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Children are drawn after onDraw, so these drawables sit behind them.
        super.onDraw(canvas);

        tearBackground.draw(canvas);

        canvas.save();
        canvas.translate(0, getMeasuredHeight() - tearBottom.getIntrinsicHeight());

        tearBottom.draw(canvas);
        canvas.restore();
    }
}
