/*
 * Defines the two chat rating values as int constants, with a source-only IntDef annotation that
 * limits annotated parameters to them.
 */
package com.renvalio.helpcentre.ui.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ChatRating {
    int NEGATIVE = 0;
    int POSITIVE = 1;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({NEGATIVE, POSITIVE})
    @interface Rating {

    }
}
