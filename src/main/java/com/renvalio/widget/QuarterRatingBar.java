/*
 * A read-only small bar of five stars whose setRating rounds every value to a multiple of 0.25
 * before the base class sees it.
 */
package com.renvalio.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * A star rating bar that shows ratings to the nearest quarter star (4.3 shows as 4.25).
 */
public class QuarterRatingBar extends AppCompatRatingBar {

    private static final float STEP = 0.25f;

    public QuarterRatingBar(Context context) {
        this(context, null);
    }

    public QuarterRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.ratingBarStyleSmall);
    }

    public QuarterRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIsIndicator(true);
        setNumStars(5);
        setStepSize(STEP);
    }

    @Override
    public synchronized void setRating(float rating) {
        // 4.3 / 0.25 = 17.2, Math.round gives 17, and 17 × 0.25 = 4.25; 4.4 gives 17.6, then 18,
        // then 4.5.
        super.setRating(Math.round(rating / STEP) * STEP);
    }
}
