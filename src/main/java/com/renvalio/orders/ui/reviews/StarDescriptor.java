package com.renvalio.orders.ui.reviews;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.renvalio.orders.R;

/**
 * The word shown beside a star rating of the review screen, with its colours: low ratings read as
 * an error, high ones as a success.
 */
public enum StarDescriptor {
    NONE(R.string.orders_review_stars_none, R.color.text_color_hints, android.R.color.transparent),
    ONE(R.string.orders_review_stars_one, R.color.grey_700, R.color.bg_error),
    TWO(R.string.orders_review_stars_two, R.color.grey_700, R.color.bg_error),
    THREE(R.string.orders_review_stars_three, R.color.grey_700, android.R.color.transparent),
    FOUR(R.string.orders_review_stars_four, R.color.text_color_success, R.color.bg_success),
    FIVE(R.string.orders_review_stars_five, R.color.text_color_success, R.color.bg_success);

    @StringRes
    private final int descriptor;
    @ColorRes
    private final int textColor;
    @DrawableRes
    private final int background;

    StarDescriptor(@StringRes int descriptor, @ColorRes int textColor, @DrawableRes int background) {
        this.descriptor = descriptor;
        this.textColor = textColor;
        this.background = background;
    }

    /** The descriptor of a rating in stars; anything below one star is NONE, above five FIVE. */
    public static StarDescriptor from(float rating) {
        int stars = Math.round(rating);
        if (stars <= 0) {
            return NONE;
        }
        return values()[Math.min(stars, FIVE.ordinal())];
    }

    public int getDescriptor() {
        return descriptor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackground() {
        return background;
    }
}
