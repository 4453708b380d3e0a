/*
 * Enum supplying built-in Cause values; its one constant, DEFAULT_ERROR, has id 1002 and uses the
 * app_name string as both title and description.
 */
package com.renvalio.error.cause;

import androidx.annotation.StringRes;

import com.renvalio.error.R;

import java.util.Locale;

public enum DefaultCause implements Cause {


    DEFAULT_ERROR(1002,
            R.string.app_name,
            R.string.app_name),

    ;


    private final int mId;
    private final int mTitleId;
    private final int mDescriptionId;

    DefaultCause(final int id,
                 @StringRes int titleId,
                 @StringRes int descriptionId) {
        mId = id;
        mTitleId = titleId;
        mDescriptionId = descriptionId;
    }

    @Override
    public int getDescription() {
        return mDescriptionId;
    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public int getTitle() {
        return mTitleId;
    }

    @Override
    public String toString() {
        // Formats with Locale.ROOT so the id digits stay the same whatever the device locale, e.g.
        // "Error type : 1002".
        return String.format(Locale.ROOT, "Error type : %d", mId);
    }

}
