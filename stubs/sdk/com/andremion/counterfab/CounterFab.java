// Stands in for the CounterFab widget (com.andremion:counterfab), which no reachable registry serves:
// a FloatingActionButton that holds a count and draws it as a badge at its top-right corner (none at 0).
package com.andremion.counterfab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CounterFab extends FloatingActionButton {

    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect contentRect = new Rect();
    private int count;

    {
        badgePaint.setColor(Color.parseColor("#D32F2F"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public CounterFab(Context context) {
        super(context);
    }

    public CounterFab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CounterFab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        setContentDescription(String.valueOf(this.count));
        invalidate();
    }

    public void increase() {
        setCount(count + 1);
    }

    public void decrease() {
        setCount(count - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count == 0 || !getContentRect(contentRect)) {
            return;
        }
        // A solid circle over the button's top-right corner, the count centred in it.
        float radius = contentRect.width() * 0.2f;
        float x = contentRect.right - radius;
        float y = contentRect.top + radius;
        canvas.drawCircle(x, y, radius, badgePaint);
        canvas.drawText(count > 99 ? "99+" : String.valueOf(count), x, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
