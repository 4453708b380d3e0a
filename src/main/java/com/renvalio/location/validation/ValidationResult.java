/*
 * Immutable outcome of one validation. It holds whether the input is fully or partially valid, the
 * string resource of the message to show, the location text to use and any leftover input. isEmpty
 * treats a null or empty location as empty, which is the case when UkLocationValidator finds no
 * postcode.
 */
package com.renvalio.location.validation;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.renvalio.utilities.formatting.Strings;

public class ValidationResult {
    private final boolean valid;
    private final boolean partiallyValid;
    /**
     * Stored boxed but always set from an int, so the int getter unboxes a non-null value.
     */
    private final Integer validationMessageResource;
    private final String location;
    private final String inputExtra;

    public ValidationResult(final boolean valid, final boolean partiallyValid, @Nullable final String location, @StringRes final int validationMessageResource, @Nullable final String inputExtra) {
        this.valid = valid;
        this.partiallyValid = partiallyValid;
        this.validationMessageResource = validationMessageResource;
        this.location = location;
        this.inputExtra = inputExtra;
    }

    public String getInputExtra() {
        return inputExtra;
    }

    public String getLocation() {
        return location;
    }

    public int getValidationMessageResource() {
        return validationMessageResource;
    }

    public boolean isEmpty() {
        return Strings.isNullOrEmpty(location);
    }

    public boolean isPartiallyValid() {
        return partiallyValid;
    }

    public boolean isValid() { return valid;
    }
}
