/*
 * Lists the buttons offered on general help-centre error screens; each constant stores just its
 * label's string-resource id, which getLabelId returns.
 */
package com.renvalio.helpcentre.error;

import androidx.annotation.StringRes;

import com.renvalio.error.action.Action;
import com.renvalio.helpcentre.R;

public enum HelpCentreAction implements Action {
    RETRY(R.string.label_chat_retry),
    CHAT_WITH_US(R.string.label_chat_with_us),
    NO_THANKS(R.string.label_no_thanks);

    private final @StringRes int mLabelId;

    HelpCentreAction(@StringRes int labelId) {
        mLabelId = labelId;
    }

    @Override
    public int getLabelId() {
        return mLabelId;
    }
}
