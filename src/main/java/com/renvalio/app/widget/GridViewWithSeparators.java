/*
 * Grid that draws separator lines in the gaps between its visible children, centred in the gap.
 * Construction reads the vertical spacing, from getVerticalSpacing on Jelly Bean and later or by
 * reflection on the private field before that. It uses that spacing as the stroke width of four
 * identical paints. onDraw walks each child and, for each edge inside the grid, draws a line half
 * a spacing outside that edge.
 */
package com.renvalio.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.GridView;

import com.renvalio.app.R;

import java.lang.reflect.Field;

public class GridViewWithSeparators extends GridView {

    /**
     * 1dp in pixels. Its only use is as the starting spacing that getSpacing keeps if reading the
     * field throws.
     */
    private int lineWidth;
    private int spacing;
    private int halfSpacing;

    private Paint horizontalTopPaint;
    private Paint horizontalBottomPaint;

    private Paint verticalLeftPaint;
    private Paint verticalRightPaint;

    private Resources resources;


    public GridViewWithSeparators(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    public GridViewWithSeparators(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public GridViewWithSeparators(final Context context) {
        super(context);
        initPaints();
    }


    private void initPaints() {
        resources = getResources();

        lineWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, resources.getDisplayMetrics());
        // Must come after lineWidth, because getSpacing starts from it.
        spacing = getSpacing();
        halfSpacing = spacing / 2;

        // Stroke width equals the spacing, so a line centred half a spacing outside an edge fills
        // the whole gap up to the neighbour.
        horizontalTopPaint = createPaint(spacing);

        // Copies of the first paint, so all four share colour and width.
        horizontalBottomPaint = new Paint(horizontalTopPaint);
        verticalLeftPaint = new Paint(horizontalTopPaint);
        verticalRightPaint = new Paint(horizontalTopPaint);
    }


    private Paint createPaint(int strokeWidth) {
        Paint paint = new Paint();
        paint.setColor(resources.getColor(R.color.seperator));
        paint.setStrokeWidth(strokeWidth);
        return paint;
    }

    @SuppressLint("NewApi")
    private int getSpacing() {
        int spacing = lineWidth;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            spacing = getVerticalSpacing();
        } else {
            try {
                Field field = GridView.class.getDeclaredField("mVerticalSpacing");
                field.setAccessible(true);
                spacing = field.getInt(this);
            } catch (Exception e) {
            }
        }
        return spacing;
    }


    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        final int width = getWidth();
        final int height = getHeight();
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View currentChild = getChildAt(i);
            final int top = currentChild.getTop();
            final int bottom = currentChild.getBottom();
            final int left = currentChild.getLeft();
            final int right = currentChild.getRight();

            // Edges at 0 or at the grid's width or height are skipped, so the outer border gets no
            // line. Example: halfSpacing 4, child top 120 gives a line at y 116. The child above,
            // with bottom 112, draws the same line at 116.
            if (top > 0 && top < height) {
                drawHorizontalSeparator(canvas, left, right, top - halfSpacing, true);
            }

            if (bottom > 0 && bottom < height) {
                drawHorizontalSeparator(canvas, left, right, bottom + halfSpacing, false);
            }

            if (left > 0 && left < width) {
                drawVerticalSeparator(canvas, top, bottom, left - halfSpacing, true);
            }

            if (right > 0 && right < width) {
                drawVerticalSeparator(canvas, top, bottom, right + halfSpacing, false);
            }
        }
    }


    private void drawHorizontalSeparator(Canvas canvas, int left, int right, int y, boolean isTop) {
        // Lines run half a spacing past the child on each side so they meet across the gap
        // corners, but not past the grid's edges. Example: left 130 and halfSpacing 4 give a start
        // of 126, while left 0 keeps 0.
        int startX = left - halfSpacing > 0 ? left - halfSpacing : left;
        int endX = right + halfSpacing < getWidth() ? right + halfSpacing : right;
        canvas.drawLine(startX, y, endX, y, isTop ? horizontalTopPaint : horizontalBottomPaint);
    }

    private void drawVerticalSeparator(Canvas canvas, int top, int bottom, int x, boolean isLeft) {
        // Same rule as the horizontal case, clamped against the height instead.
        int startY = top - halfSpacing > 0 ? top - halfSpacing : top;
        int endY = bottom + halfSpacing < getHeight() ? bottom + halfSpacing : bottom;
        canvas.drawLine(x, startY, x, endY, isLeft ? verticalLeftPaint : verticalRightPaint);
    }
}
