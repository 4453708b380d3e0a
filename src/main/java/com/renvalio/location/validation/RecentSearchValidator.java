/*
 * Replaces the parent's digit check with a check that a most recent search exists. With none, the
 * result is invalid and carries the message resource given at construction; otherwise it is valid.
 * The input text is never examined and is passed through unchanged.
 */
package com.renvalio.location.validation;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.renvalio.configuration.CountryCode;
import com.renvalio.location.api.recentsearch.RecentSearchManager;

public class RecentSearchValidator extends IntlLocationValidator {
    private final RecentSearchManager recentSearchManager;
    private final int noRecentSearchMessageResource;

    public RecentSearchValidator(final RecentSearchManager recentSearchManager, final CountryCode countryCode, @StringRes final int noRecentSearchMessageResource) {
        super(countryCode);
        this.recentSearchManager = recentSearchManager;
        this.noRecentSearchMessageResource = noRecentSearchMessageResource;
    }

    @Override
    public ValidationResult validate(@NonNull final String location) {
        // The parent's countryCode goes unused here, because this override never calls the
        // parent's validate.
        if (recentSearchManager.getMostRecentSearch() == null)
            return new ValidationResult(false, false, location, noRecentSearchMessageResource, null);
        else
            return new ValidationResult(true, false, location, 0, null);
    }
}
