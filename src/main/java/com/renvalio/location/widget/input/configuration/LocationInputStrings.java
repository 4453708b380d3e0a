/*
 * Returns postcode validation message resource IDs for empty and invalid input. Only NO and DK
 * have messages, the same two codes that ConfigurationFactory sets up for digit-only postcode
 * entry. Any other code throws Resources.NotFoundException, and a null code throws
 * NullPointerException from the switch.
 */
package com.renvalio.location.widget.input.configuration;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.renvalio.configuration.CountryCode;
import com.renvalio.location.R;

public class LocationInputStrings {

    @StringRes
    public static int getPostcodeValidationEmptyMessage(@NonNull CountryCode countryCode) {
        switch (countryCode) {
            case NO:
                return R.string.no_validation_enter_postcode;
            case DK:
                return R.string.dk_validation_enter_postcode;
            default:
                throw new Resources.NotFoundException("You are using a country code that is not defined");
        }
    }

    @StringRes
    public static int getPostcodeValidationInvalidMessage(@NonNull CountryCode countryCode) {
        switch (countryCode) {
            case NO:
                return R.string.no_validation_error;
            case DK:
                return R.string.dk_validation_error;
            default:
                throw new Resources.NotFoundException("You are using a country code that is not defined");
        }
    }

}
