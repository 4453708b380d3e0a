/*
 * Base type for validators that turn raw location input into a ValidationResult.
 */
package com.renvalio.location.validation;

public abstract class LocationValidator {
    protected static final int NO_VALIDATION_MESSAGE = -1;

    public abstract ValidationResult validate(final String location);
}
