/*
 * Draws a restaurant logo inside a thin grey border and layers status decorations over it: back
 * soon, closed (or a tilted badge carrying an opening-time message), collection only, delivery
 * only and new. The setters keep some of these flags mutually exclusive. onMeasure sizes every
 * decoration and the badge from the measured size and padding. draw paints the border, the
 * placeholder logo, the image itself and then the overlays, in that order. Flags take effect only
 * on the next draw, because the setters do not invalidate.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.renvalio.app.R;
import com.renvalio.app.net.AsyncLoaderDrawable;
import com.renvalio.app.text.style.JETypeface;

public class RestaurantImageView extends ImageView {

    private Drawable backSoonDecor;

    private Drawable closedDecor;

    private Drawable collectionDecor;

    private Drawable deliveryDecor;

    private Drawable newDecor;

    private Drawable defaultLogo;

    private Rect boundsRect;

    private Rect borderRect;

    private Rect imageRect;

    private RectF badgeRect;

    private Paint borderPaint;

    private Paint badgePaint;

    private Paint textPaint;

    private boolean backSoon;

    private boolean closed;

    private boolean collectionOnly;

    private boolean deliveryOnly;

    private boolean isNew;

    private String openingTimeMessage;

    private float density;

    /**
     * Passing true clears every other flag, including new. Passing false clears only back soon.
     */
    public void setBacksoon(boolean backSoon) {
        if (backSoon) {
            closed = false;
            collectionOnly = false;
            deliveryOnly = false;
            isNew = false;
        }
        this.backSoon = backSoon;
    }

    /**
     * The message is stored even when closed is false; while closed, draw shows it on the badge.
     * Setting closed leaves the new flag untouched.
     */
    public void setClosed(boolean closed, String openingTimeMessage) {
        if (closed) {
            collectionOnly = false;
            deliveryOnly = false;
            backSoon = false;
        }
        this.closed = closed;
        this.openingTimeMessage = openingTimeMessage;
    }

    public void setCollectionOnly(boolean collectionOnly) {
        if (collectionOnly) {
            closed = false;
            deliveryOnly = false;
        }
        this.collectionOnly = collectionOnly;
    }

    public void setDeliveryOnly(boolean deliveryOnly) {
        if (deliveryOnly) {
            closed = false;
            collectionOnly = false;
        }
        this.deliveryOnly = deliveryOnly;
    }

    /**
     * Passing true clears only back soon, so new can show alongside closed, collection or
     * delivery.
     */
    public void setNew(boolean isNew) {
        if (isNew) {
            backSoon = false;
        }
        this.isNew = isNew;
    }

    public String getOpeningTimeMessage() {
        return openingTimeMessage;
    }

    public RestaurantImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In the layout editor the drawables are never loaded, which is why onMeasure and draw
        // skip every decoration there.
        if (!isInEditMode()) {
            Resources res = getContext().getResources();
            backSoonDecor = res.getDrawable(R.drawable.serp_back_soon_decor);
            closedDecor = res.getDrawable(R.drawable.serp_closed_decor);
            collectionDecor = res.getDrawable(R.drawable.serp_collection_decor);
            deliveryDecor = res.getDrawable(R.drawable.serp_delivery_decor);
            newDecor = res.getDrawable(R.drawable.serp_new_decor);
            defaultLogo = res.getDrawable(R.drawable.serp_default_logo);
        }

        boundsRect = new Rect();
        borderRect = new Rect();
        imageRect = new Rect();
        badgeRect = new RectF();
        density = getResources().getDisplayMetrics().density;
        initBorderPaint();
        initBadgePaint();
        initTextPaint();
    }

    private void initTextPaint() {
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(JETypeface.getTypeface(getResources().getAssets(), 1001));
    }

    private void initBadgePaint() {
        badgePaint = new Paint();
        badgePaint.setColor(Color.RED);
        badgePaint.setColor(getResources().getColor(R.color.primary));
        badgePaint.setAntiAlias(true);
    }

    private void initBorderPaint() {
        borderPaint = new Paint();
        borderPaint.setColor(Color.GRAY);
        borderPaint.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.NORMAL));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int w = getMeasuredWidth();
        final int h = getMeasuredHeight();

        boundsRect.set(0, 0, w, h);
        // The border sits one pixel outside the padded image area on each side. With 10px padding
        // on a 100px-wide view it spans x = 9 to 91.
        borderRect.set(getPaddingLeft() - 1, getPaddingTop() - 1, w - getPaddingRight() + 1, h
                - getPaddingBottom() + 1);
        imageRect.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h
                - getPaddingBottom());

        if (!isInEditMode()) {
            backSoonDecor.setBounds(boundsRect);
            closedDecor.setBounds(boundsRect);
            collectionDecor.setBounds(boundsRect);
            deliveryDecor.setBounds(boundsRect);
            newDecor.setBounds(boundsRect);

            // Decorations cover the whole view including padding, while the placeholder logo fills
            // only the padded area.
            defaultLogo.setBounds(imageRect);
        }

        // The badge is a 20dp strip along the bottom edge. It starts at half the left padding and
        // ends a fifth of the right padding short of the right edge. At density 2 it is 40px tall,
        // which makes the text 19.2px.
        badgeRect.set(getPaddingLeft() * 0.5f,
                h - 20 * density,
                w - getPaddingRight() * 0.2f,
                h);
        textPaint.setTextSize(badgeRect.height() * 0.48f);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(borderRect, borderPaint);

        if (!isInEditMode()) {
            // The placeholder shows while there is no drawable or one is still loading
            // asynchronously. It is drawn before super.draw so the real image covers it.
            if (getDrawable() == null || getDrawable() instanceof AsyncLoaderDrawable) {
                defaultLogo.draw(canvas);
            }
        }

        super.draw(canvas);

        if (!isInEditMode()) {
            if (backSoon) {
                backSoonDecor.draw(canvas);
            }
            if (closed) {
                // An empty message falls back to the plain closed decoration.
                if (TextUtils.isEmpty(openingTimeMessage)) {
                    closedDecor.draw(canvas);
                } else {
                    drawOpeningTime(canvas);
                }
            }
            // Collection wins if both flags are set. New is drawn last, on top of everything else.
            if (collectionOnly) {
                collectionDecor.draw(canvas);
            } else if (deliveryOnly) {
                deliveryDecor.draw(canvas);
            }
            if (isNew) {
                newDecor.draw(canvas);
            }
        }
    }

    private void drawOpeningTime(Canvas canvas) {
        // save and restore keep the rotation and shift off the decorations drawn after the badge.
        canvas.save();
        // Tilts the badge 6 degrees anticlockwise about its own centre, then lifts it 5dp. The
        // text is centred horizontally by the paint's alignment, and its baseline sits 3dp below
        // the badge centre.
        canvas.rotate(-6.0f, badgeRect.centerX(), badgeRect.centerY());
        canvas.translate(0, -5 * density);
        canvas.drawRoundRect(badgeRect, 2 * density, 2 * density, badgePaint);
        canvas.drawText(openingTimeMessage,
                badgeRect.centerX(),
                badgeRect.centerY() + 3 * density,
                textPaint);
        canvas.restore();
    }
}
