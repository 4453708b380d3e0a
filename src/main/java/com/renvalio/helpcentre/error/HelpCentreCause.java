/*
 * Lists the help centre's error causes as enum constants. Each carries a numeric id and string
 * resources for its title and description, which the Cause getters return.
 */
package com.renvalio.helpcentre.error;

import androidx.annotation.StringRes;

import com.renvalio.error.cause.Cause;
import com.renvalio.helpcentre.R;

import java.util.Locale;

/**
 * Error causes raised by the help centre screens. Ids start at 12000 and are the only thing
 * toString reports, for example "Error type : 12001".
 */
public enum HelpCentreCause implements Cause {
    /**
     * Ids run one after another from 12000 to 12005; only NO_INTERNET uses the offline title, and
     * the rest share the generic title.
     */
    NO_INTERNET(12000, R.string.error_offline_title, R.string.error_offline_description),
    NO_ARTICLE_FOUND(12001, R.string.error_generic_title, R.string.error_help_article_not_found),
    NO_SECTION_AVAILABLE(12002, R.string.error_generic_title, R.string.error_help_section_not_available),
    CONSUMER_HELP_API_ERROR(12003, R.string.error_generic_title, R.string.error_generic_description),
    DISABLE_CONTACT_BUTTONS(12004, R.string.error_generic_title, R.string.error_help_contact_unavailable),
    ERROR_LOADING_ARTICLES(12005, R.string.error_generic_title, R.string.error_help_loading_articles);

    private final int mId;
    private final @StringRes int mTitleId;
    private final @StringRes int mDescriptionId;

    HelpCentreCause(int id, @StringRes int title, @StringRes int description) {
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
        // Locale.ROOT keeps the number in plain digits whatever the device locale, so
        // CONSUMER_HELP_API_ERROR gives "Error type : 12003".
        return String.format(Locale.ROOT, "Error type : %d", mId);
    }
}
