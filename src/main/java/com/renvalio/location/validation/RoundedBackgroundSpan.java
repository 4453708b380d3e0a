/*
 * A replacement span that draws its characters over a semi-transparent rounded rectangle. getSize
 * reports the measured text width, so layout reserves exactly that space. draw measures again with
 * the same paint to size the rectangle.
 */
package com.renvalio.location.validation;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public class RoundedBackgroundSpan extends ReplacementSpan {

    @Override
    public int getSize(final @NonNull Paint paint, final CharSequence text, final int start, final int end, final Paint.FontMetricsInt fm) {
        return Math.round(measureTextWidth(paint, text, start, end));
    }

    private float measureTextWidth(final Paint paint, final CharSequence text, final int start, final int end) {
        return paint.measureText(text, start, end);
    }

    @Override
    public void draw(final @NonNull Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, final @NonNull Paint paint) {
        float textWidth = measureTextWidth(paint, text, start, end);

        // The rectangle reaches 1px past the text on each side, starts 4px below the line top and
        // ends 1px above the bottom.
        final RectF rect = new RectF(x - 1, top + 4, x + textWidth + 1, bottom -1);
        paint.setColor(0x80FEC752);
        canvas.drawRoundRect(rect, 5.0f, 5.0f, paint);
        // The fill and the text are drawn with one paint, so its colour must switch to black after
        // the fill, or the text would draw in the background colour.
        paint.setColor(Color.BLACK);
        canvas.drawText(text, start, end, x, y, paint);

    }
}
