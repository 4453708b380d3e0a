/*
 * Ready-made action whose single OK constant labels its button with the platform's standard OK
 * string.
 */
package com.renvalio.error.action;

import androidx.annotation.StringRes;

public enum  BaseAction implements Action {
    OK(android.R.string.ok);

    private final int mLabelId;

    BaseAction(@StringRes int labelId) {
        mLabelId = labelId;
    }

    @Override
    @StringRes
    public int getLabelId() {
        return mLabelId;
    }


}
