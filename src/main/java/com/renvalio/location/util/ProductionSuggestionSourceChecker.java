/*
 * Decides which suggestion source applies to the injected country by checking whether the country
 * code's string form appears in one of two country lists from AppConfiguration. The two checks are
 * independent, so both or neither can be true.
 */
package com.renvalio.location.util;

import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.CountryCode;

import javax.inject.Inject;

public final class ProductionSuggestionSourceChecker implements SuggestionSourceChecker {
    private final AppConfiguration configuration;
    private final CountryCode countryCode;

    @Inject
    public ProductionSuggestionSourceChecker(AppConfiguration configuration, CountryCode countryCode) {
        this.configuration = configuration;
        this.countryCode = countryCode;
    }

    @Deprecated
    @Override
    public boolean isGooglePlaces() {
        // Membership is an exact string match on the country code's toString().
        return configuration.getGooglePlacesCountryList().contains(countryCode.toString());
    }

    @Deprecated
    @Override
    public boolean isPostcode() {
        return configuration.getPostcodeCountryList().contains(countryCode.toString());
    }

}
