/*
 * Classifies UK input in a fixed order and returns at the first match: a valid full postcode,
 * input containing a full postcode among other text, a valid partial postcode, input containing a
 * partial postcode, input shorter than three characters, and anything else. Full-postcode results
 * are valid, and partial ones are partially valid with the partial-postcode message; the rest are
 * invalid. When a postcode is pulled out of longer input, it becomes the location and the leftover
 * text becomes the extra.
 */
package com.renvalio.location.validation;

import androidx.annotation.NonNull;

import com.renvalio.location.R;
import com.renvalio.utilities.validation.UkPostcodeStringUtils;

public class UkLocationValidator extends LocationValidator {
    private final int partialPostcodeMessageResource = R.string.uk_home_input_validation_message_partial_postcode;
    private final int shortEntryMessageResource = R.string.uk_home_input_validation_message_short_entry;
    private final int noPostcodeMessageResource = R.string.uk_home_input_validation_message_no_postcode;

    @Override
    public ValidationResult validate(@NonNull final String location) {

        if (UkPostcodeStringUtils.isPostCodeValid(location))
            return new ValidationResult(true, false, location, NO_VALIDATION_MESSAGE, null);

        if (UkPostcodeStringUtils.containsFullPostCode(location)) {
            final String POSTCODE_REGEX = "((GIR 0AA)|((([A-Za-z][0-9][0-9]?)|(([A-Za-z][A-Za-z][0-9][0-9]?)|(([A-Za-z][0-9][A-Za-z])|([A-Za-z][A-Za-z][0-9][A-Za-z]))))[ ]?[0-9][A-Za-z]{2}))";
            final String[] postcodeAndExtra = UkPostcodeStringUtils.extractPostCodeFromInput(location, POSTCODE_REGEX);
            // If extraction returns null, the whole input stays as the location and the result is
            // still valid.
            return postcodeAndExtra != null
                    ? new ValidationResult(true, false, postcodeAndExtra[0], NO_VALIDATION_MESSAGE, postcodeAndExtra[1])
                    : new ValidationResult(true, false, location, NO_VALIDATION_MESSAGE, null);
        }

        // Checked before containsPartialPostCode so that an exact partial postcode keeps the whole
        // input as the location, with no extra.
        if (UkPostcodeStringUtils.isPartialPostCodeValid(location)) {
            return new ValidationResult(false, true, location, partialPostcodeMessageResource, null);
        }


        if (UkPostcodeStringUtils.containsPartialPostCode(location)) {
            final String PARTIAL_POSTCODE_REGEX = "(([A-Za-z]{2}[0-9]{1}[A-Za-z]{1})|([A-Za-z]{2}[0-9]{2})|([A-Za-z]{2}[0-9]{1})|([A-Za-z]{1}[0-9]{1}(([A-Za-z]{1})|([0-9]{1}))?))";
            final String[] partialPostcodeAndExtra = UkPostcodeStringUtils.extractPostCodeFromInput(location, PARTIAL_POSTCODE_REGEX);
            return new ValidationResult(false, true, partialPostcodeAndExtra[0], partialPostcodeMessageResource, partialPostcodeAndExtra[1]);
        }

        if (location.length() < 3) {
            return new ValidationResult(false, false, location, shortEntryMessageResource, null);
        }

        // No postcode is found, so location is null, the result reports isEmpty, and the whole
        // input moves to the extra.
        return new ValidationResult(false, false, null, noPostcodeMessageResource, location);
    }
}
