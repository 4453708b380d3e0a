/*
 * Lists the buttons offered on bot error screens; each constant holds only the string-resource id
 * of its label, which getLabelId returns.
 */
package com.renvalio.helpcentre.error;

import androidx.annotation.StringRes;

import com.renvalio.error.action.Action;
import com.renvalio.helpcentre.R;

public enum BotErrorAction implements Action {
    CHAT_WITH_HUMAN(R.string.label_chat_with_human),
    NO_THANKS(R.string.label_no_thanks),
    CLOSE(R.string.label_close);

    private final @StringRes int mLabelId;

    BotErrorAction(@StringRes int labelId) {
        mLabelId = labelId;
    }

    @Override
    public int getLabelId() {
        return mLabelId;
    }
}
