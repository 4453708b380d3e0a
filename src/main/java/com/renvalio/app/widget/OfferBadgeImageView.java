/*
 * Draws a small rounded badge in the primary colour, tilted six degrees, with white text centred
 * on it. It measures itself at a fixed density-scaled size regardless of the parent's constraints.
 * onMeasure computes the badge rectangle and text size that onDraw uses, so drawing depends on a
 * measure pass. setText only stores the text and requests no redraw, so it should be set before
 * the first draw.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.renvalio.app.R;
import com.renvalio.app.text.style.JETypeface;

public class OfferBadgeImageView extends View {

    private RectF bounds;
    private float density;

    private Paint textPaint;
    private Paint backgroundPaint;

    private String text;
    private float textSize;

    public OfferBadgeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initTextPaint();
        initBackgroundPaint();

        bounds = new RectF();
        density = getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Example: density 2 gives padding 20, a 80x40 bar, a 120x80 view, bounds (20, 20, 100,
        // 60) and text size 32.
        int borderPadding = (int) (10 * density);

        float barHeight = 20 * density;
        float barWidth = 40 * density;

        int width = (int) (barWidth + (borderPadding * 2));
        int height = (int) (barHeight + (borderPadding * 2));

        bounds.set(borderPadding, borderPadding, width - borderPadding, height - borderPadding);

        textSize = bounds.height() * 0.8f;

        textPaint.setTextSize(textSize);

        setMeasuredDimension(width, height);
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Rotates -6 degrees about the bar's centre, then shifts 5dp up and left inside the
        // padding.
        canvas.rotate(-6, bounds.centerX(), bounds.centerY());
        canvas.translate(density * -5, density * -5);
        canvas.drawRoundRect(bounds, density * 2, density * 2, backgroundPaint);
        // The baseline sits a third of the text size below centre, placing the glyphs near the
        // vertical middle.
        canvas.drawText(text, bounds.centerX(), bounds.centerY() + (textSize / 3f), textPaint);
    }


    private void initTextPaint() {
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        // Uses index 1001, the same index RenvaLioTextView maps font value 2 to.
        textPaint.setTypeface(JETypeface.getTypeface(getResources().getAssets(), 1001));
    }


    private void initBackgroundPaint() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.RED);
        // The primary colour is the one that applies, since it is set last.
        backgroundPaint.setColor(getResources().getColor(R.color.primary));
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);
    }
}
