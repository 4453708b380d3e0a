/*
 * Holds an immutable set of input-box options for one country, built through the nested Builder.
 * The Builder takes the country code and three string resource IDs up front. Every other option is
 * optional and defaults to false, 0 or null if never set. buildUpon copies all fields into a new
 * Builder, so a variant can be derived without changing the original.
 */
package com.renvalio.location.widget.input.configuration;

import androidx.annotation.StringRes;

import com.renvalio.configuration.CountryCode;

public class LocationInputConfiguration {
    /**
     * Postcode length limits meant for setCharacterLimit.
     */
    public static final int INPUT_LENGTH_POSTCODE_4 = 4;
    public static final int INPUT_LENGTH_POSTCODE_8 = 8;

    /**
     * Positional format patterns: %1$s is the first argument and %2$s the second. With arguments A
     * and B, the four give "A B, ", "B A, ", "B, A, " and "A, B, ". Each ends with a comma and a
     * space.
     */
    public static final String FORMAT_NUMBER_STREET_COMMA = "%1$s %2$s, ";
    public static final String FORMAT_STREET_NUMBER_COMMA = "%2$s %1$s, ";
    public static final String FORMAT_STREET_COMMA_NUMBER_COMMA = "%2$s, %1$s, ";
    public static final String FORMAT_BUILDING_COMMA_STREET_COMMA = "%1$s, %2$s, ";


    /**
     * String resource IDs for the hint, label and button text; the Builder requires all three.
     */
    @StringRes
    private final int textHint;
    @StringRes
    private final int textLabel;
    @StringRes
    private final int textButton;

    private final CountryCode countryCode;
    private final boolean clearButtonEnabled;
    private final boolean geoLocationEnabled;
    private final boolean allCapsEnabled;
    private final boolean onlyDigitsEnabled;
    private final boolean directInputEnabled;
    /**
     * Null unless the builder set one.
     */
    private final String addressFormat;

    /**
     * 0 unless the builder set a limit.
     */
    private final int characterLimit;

    /**
     * Private, so Builder.build is the only way to create an instance.
     */
    private LocationInputConfiguration(Builder builder) {
        this.countryCode = builder.countryCode;
        this.textHint = builder.textHint;
        this.textLabel = builder.textLabel;
        this.textButton = builder.textButton;
        this.clearButtonEnabled = builder.clearButtonEnabled;
        this.geoLocationEnabled = builder.geoLocationEnabled;
        this.allCapsEnabled = builder.allCapsEnabled;
        this.onlyDigitsEnabled = builder.onlyDigitsEnabled;
        this.directInputEnabled = builder.directInputEnabled;
        this.characterLimit = builder.characterLimit;
        this.addressFormat = builder.addressFormat;
    }

    /**
     * Every field is copied, so calling build on the returned builder without changes gives a
     * configuration with the same values. Setters on the copy do not affect this instance.
     */
    public Builder buildUpon() {
        Builder builder = new Builder(this.countryCode, this.textHint, this.textLabel, this.textButton);
        builder.directInputEnabled = this.directInputEnabled;
        builder.geoLocationEnabled = this.geoLocationEnabled;
        builder.clearButtonEnabled = this.clearButtonEnabled;
        builder.allCapsEnabled = this.allCapsEnabled;
        builder.onlyDigitsEnabled = this.onlyDigitsEnabled;
        builder.characterLimit = this.characterLimit;
        builder.addressFormat = this.addressFormat;
        return builder;
    }

    public String getAddressFormat() {
        return addressFormat;
    }

    public int getCharacterLimit() {
        return characterLimit;
    }

    public CountryCode getCountryCode() {
        return countryCode;
    }

    public int getTextButton() {
        return textButton;
    }

    public int getTextHint() {
        return textHint;
    }

    public int getTextLabel() {
        return textLabel;
    }

    public boolean hasClearButton() {
        return clearButtonEnabled;
    }

    public boolean hasDirectInput() {
        return directInputEnabled;
    }

    public boolean hasGeoLocation() {
        return geoLocationEnabled;
    }

    public boolean isAllCaps() {
        return allCapsEnabled;
    }

    public boolean isOnlyDigits() {
        return onlyDigitsEnabled;
    }

    /**
     * Each setter returns the builder for chaining. build may be called more than once, and each
     * call creates a new configuration from the current values.
     */
    public static class Builder {

        private final int textHint;
        private final int textLabel;
        private final int textButton;
        private final CountryCode countryCode;
        private boolean clearButtonEnabled;
        private boolean geoLocationEnabled;
        private boolean allCapsEnabled;
        private boolean onlyDigitsEnabled;
        private boolean directInputEnabled;
        private String addressFormat;
        private int characterLimit;

        public Builder(CountryCode countryCode, @StringRes int textHint,
                       @StringRes int textLabel, @StringRes int textButton) {
            this.countryCode = countryCode;
            this.textHint = textHint;
            this.textLabel = textLabel;
            this.textButton = textButton;
        }

        public LocationInputConfiguration build() {
            return new LocationInputConfiguration(this);
        }

        public Builder hasClearButton(boolean clearButtonEnabled) {
            this.clearButtonEnabled = clearButtonEnabled;
            return this;
        }

        public Builder hasDirectInput(boolean directInputEnabled) {
            this.directInputEnabled = directInputEnabled;
            return this;
        }

        public Builder hasGeoLocation(boolean geoLocationEnabled) {
            this.geoLocationEnabled = geoLocationEnabled;
            return this;
        }

        public Builder isAllCaps(boolean allCapsEnabled) {
            this.allCapsEnabled = allCapsEnabled;
            return this;
        }

        public Builder isOnlyDigits(boolean onlyDigitsEnabled) {
            this.onlyDigitsEnabled = onlyDigitsEnabled;
            return this;
        }

        public Builder setAddressFormat(String addressFormat) {
            this.addressFormat = addressFormat;
            return this;
        }

        public Builder setCharacterLimit(int characterLimit) {
            this.characterLimit = characterLimit;
            return this;
        }

    }
}
