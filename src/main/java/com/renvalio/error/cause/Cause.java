/*
 * Error kind: numeric id plus title and description string resources.
 */
package com.renvalio.error.cause;

import androidx.annotation.StringRes;

public interface Cause {
    int getId();

    @StringRes int getTitle();

    @StringRes int getDescription();


}
