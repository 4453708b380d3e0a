/*
 * Validates a non-UK postcode as one to four digits. Any other input is invalid, and the message
 * depends on whether the input is empty or just malformed; both messages are looked up per country
 * through LocationInputStrings.
 */
package com.renvalio.location.validation;

import androidx.annotation.NonNull;

import com.renvalio.configuration.CountryCode;
import com.renvalio.location.widget.input.configuration.LocationInputStrings;

public class IntlLocationValidator extends LocationValidator {

    private final CountryCode countryCode;

    public IntlLocationValidator(final CountryCode countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public ValidationResult validate(@NonNull final String rawInput) {
        boolean valid;
        int validationMessage;
        // matches requires the whole string to fit, so "123" passes while "12345", "12a" and " 12"
        // fail.
        if(rawInput.matches("\\d{1,4}")) {
            valid = true;
            validationMessage = NO_VALIDATION_MESSAGE;
        } else {
            valid = false;
            if(rawInput.equals(""))
                validationMessage = LocationInputStrings.getPostcodeValidationEmptyMessage(countryCode);
            else
                validationMessage = LocationInputStrings.getPostcodeValidationInvalidMessage(countryCode);
        }
        return new ValidationResult(valid, false, rawInput, validationMessage ,null);
    }
}
