/*
 * Text view that switches between a single ellipsized line and its full text on each click, with a
 * down or up arrow drawn near its top right. The first draw only records the line count and
 * requests another pass. Later draws hide the arrow for text of two lines or fewer. When the
 * collapsed flag has changed, a draw applies single- or multi-line settings instead of painting
 * that frame. setCollapsed and onClick only change flags, so the line settings change on a later
 * draw.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvalio.app.R;

public class CollapsibleTextView extends TextView implements View.OnClickListener {

    /**
     * True means one ellipsized line. Read from the styleable, default true.
     */
    private boolean collapsed;
    private Rect arrowBounds = new Rect();
    private boolean arrowVisible = true;

    private Drawable arrowDown;
    private Drawable arrowUp;
    private boolean laidOut;
    private int lineCount;
    /**
     * Set on every state change. onDraw applies the line settings once and then clears it.
     */
    private boolean needsUpdate = true;

    public CollapsibleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CollapsibleTextView, defStyleAttr, 0);
        // Index 0 of the CollapsibleTextView styleable, defaulting to collapsed.
        collapsed = array.getBoolean(0, true);
        array.recycle();

        initialize();
    }

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initialize() {
        setOnClickListener(this);
        // Only records the initial state. Line settings are applied at the first laid-out draw.
        setCollapsed(collapsed);

        // The right padding is replaced, not increased, by the rhythm dimension.
        setPadding(
                getPaddingLeft(),
                getPaddingTop(),
                getResources().getDimensionPixelSize(R.dimen.rhythm),
                getPaddingBottom()
        );

        arrowDown = getResources().getDrawable(R.drawable.collapsible_arrow_down);
        arrowUp = getResources().getDrawable(R.drawable.collapsible_arrow_up);

        // Setup all the textview properties manually.
        setLines(0);
        // Starting with the full text means the first draw's getLineCount sees every line, not a
        // collapsed single line.
        setMinLines(0);
        setEllipsize(null);
        setMaxLines(Integer.MAX_VALUE);
        setSingleLine(false);
    }

    private void setCollapsed(final boolean collapsed) {
        needsUpdate = true;
        this.collapsed = collapsed;
    }

    private void collapse() {
        collapsed = true;

        setLines(1);
        setMinLines(1);
        setMaxLines(1);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    private void expand() {
        collapsed = false;

        setLines(0);
        setMinLines(0);
        setEllipsize(null);
        setMaxLines(Integer.MAX_VALUE);
        setSingleLine(false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        Resources resources = getResources();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();

        // Example: width 500, xsmall 4, small 8, medium 16, right margin 0 gives the box (480, 8,
        // 496, 24), as worked below.
        int offset = resources.getDimensionPixelSize(R.dimen.spacing_xsmall);
        int offset2 = resources.getDimensionPixelSize(R.dimen.spacing_small);
        int offset3 = resources.getDimensionPixelSize(R.dimen.spacing_medium);

        // The arrow box is a medium spacing wide. It is inset from the right by xsmall spacing
        // plus the right margin, and its top is at small spacing. With width 500, xsmall 4, small
        // 8, medium 16 and margin 0, the box is (480, 8, 496, 24).
        arrowBounds.set(
                (right - left) - (offset3 + offset + params.rightMargin),
                offset2,
                (right - left) - offset - params.rightMargin,
                offset3 + offset2);

        arrowDown.setBounds(arrowBounds);
        arrowUp.setBounds(arrowBounds);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (!laidOut) {
            laidOut = true;

            // The line count is read on the first draw, then a redraw is requested.
            lineCount = getLineCount();
            // Forces the stored state to be applied on the next pass even if nothing was toggled.
            needsUpdate = true;
            invalidate();

        } else {

            // Don't throw the arrow up if we don't have enough content to collapse.
            if (laidOut && lineCount <= 2) {
                // lineCount is taken from the first draw only, and once the arrow is hidden
                // nothing here shows it again. Short text therefore never has collapse or expand
                // applied and stays in its initial full-text settings.
                arrowVisible = false;
            }

            // This pass paints nothing. The line setters request a new layout and draw, and that
            // later pass reaches the else branch to paint text and arrow.
            if (laidOut && arrowVisible && needsUpdate) {
                if (collapsed) {
                    collapse();
                } else {
                    expand();
                }
                needsUpdate = false;

            } else {

                super.onDraw(canvas);

                if (arrowVisible) {
                    if (collapsed) {
                        arrowDown.draw(canvas);
                    } else {
                        arrowUp.draw(canvas);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The flag flips even when the arrow is hidden, but then no line settings follow.
        setCollapsed(!collapsed);
        invalidate();
    }
}
