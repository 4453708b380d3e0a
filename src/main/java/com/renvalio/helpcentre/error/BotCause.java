/*
 * Enumerates the error causes the help-centre bot can report. Each pairs a numeric id with
 * string-resource ids for a title and a description, and the Cause getters return them unchanged.
 */
package com.renvalio.helpcentre.error;

import androidx.annotation.StringRes;

import com.renvalio.error.cause.Cause;
import com.renvalio.helpcentre.R;

import java.util.Locale;

public enum BotCause implements Cause {
    /**
     * This title takes the generic error description string, and the description takes the text
     * that points the user to a human agent.
     */
    UNAUTHORIZED_LOOP(13000, R.string.error_generic_description, R.string.error_unauthorized_bot_go_to_human),
    NO_INTERNET(13001, R.string.error_offline_title, R.string.error_offline_description);

    private final int  mId;
    private final @StringRes int mTitleId;
    private final @StringRes int mDescriptionId;

    BotCause(int id, @StringRes int title, @StringRes int description) {
        mId = id;
        mTitleId = title;
        mDescriptionId = description;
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
        // Locale.ROOT keeps the digits independent of the device locale, so NO_NINTERNET renders
        // as "Error type : 13001"; only the id appears, not the resource ids.
        return String.format(Locale.ROOT, "Error type : %d", mId);
    }
}
