/*
 * Converts its dp settings to pixels once, at construction, using the given context's density.
 * transform draws the source through a clamped bitmap shader into a new ARGB_8888 bitmap of the
 * same size, inside a rounded rectangle, so everything outside that shape is transparent. key
 * combines all four settings, so results with different settings are told apart.
 */
package com.renvalio.widget.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the corners of an image: all of them, or only the top or the
 * bottom ones. Radius, margin and border width are given in dp.
 */
public class RoundedCornersTransformation implements Transformation {

    public enum CornerType { ALL, TOP, BOTTOM }

    private static final int DEFAULT_RADIUS_DP = 4;

    private final float radius;
    private final float margin;
    private final float borderWidth;
    private final CornerType cornerType;

    public RoundedCornersTransformation(Context context) {
        this(context, DEFAULT_RADIUS_DP, 0, CornerType.ALL, 0);
    }

    public RoundedCornersTransformation(Context context, int radiusDp, int marginDp, CornerType cornerType, int borderWidthDp) {
        float density = context.getResources().getDisplayMetrics().density;
        // At density 2.0 the default 4 dp radius becomes 8 px.
        this.radius = radiusDp * density;
        this.margin = marginDp * density;
        this.borderWidth = borderWidthDp * density;
        this.cornerType = cornerType;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The margin and border width both shrink the drawn rectangle on every side, leaving that
        // band transparent.
        float inset = margin + borderWidth;
        RectF rect = new RectF(inset, inset, source.getWidth() - inset, source.getHeight() - inset);
        float top = cornerType == CornerType.BOTTOM ? 0 : radius;
        float bottom = cornerType == CornerType.TOP ? 0 : radius;
        Path path = new Path();
        // The eight radii are x and y pairs for top-left, top-right, bottom-right and bottom-left,
        // so TOP zeroes the last four values and BOTTOM the first four.
        path.addRoundRect(rect, new float[]{top, top, top, top, bottom, bottom, bottom, bottom}, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        // Picasso expects the input bitmap to be recycled when a different bitmap is returned.
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "rounded(radius=" + radius + ", margin=" + margin + ", border=" + borderWidth + ", corners=" + cornerType + ")";
    }
}
