/*
 * Maps a CountryCode to the location input setup for that country, building a fresh
 * LocationInputConfiguration on each call. Eight codes are handled. DK and NO get a
 * four-character, digits-only, all-caps direct postcode input with geolocation and a clear button.
 * AU, IE, NZ, ES and IT get an address format only. UK gets geolocation plus whatever the injected
 * feature handler adds to its builder. Any other code ends in a NullPointerException.
 */
package com.renvalio.location.widget.input.configuration;

import androidx.annotation.NonNull;

import com.renvalio.configuration.CountryCode;
import com.renvalio.di.ActivityScope;
import com.renvalio.location.R;
import com.renvalio.location.featurehandler.LocationSearchAddressFeatureHandler;

import javax.inject.Inject;

import static com.renvalio.configuration.CountryCode.AU;
import static com.renvalio.configuration.CountryCode.DK;
import static com.renvalio.configuration.CountryCode.ES;
import static com.renvalio.configuration.CountryCode.IE;
import static com.renvalio.configuration.CountryCode.IT;
import static com.renvalio.configuration.CountryCode.NO;
import static com.renvalio.configuration.CountryCode.NZ;
import static com.renvalio.configuration.CountryCode.UK;
import static com.renvalio.location.widget.input.configuration.LocationInputConfiguration.FORMAT_NUMBER_STREET_COMMA;
import static com.renvalio.location.widget.input.configuration.LocationInputConfiguration.FORMAT_STREET_COMMA_NUMBER_COMMA;
import static com.renvalio.location.widget.input.configuration.LocationInputConfiguration.FORMAT_STREET_NUMBER_COMMA;
import static com.renvalio.location.widget.input.configuration.LocationInputConfiguration.INPUT_LENGTH_POSTCODE_4;

@ActivityScope
public class ConfigurationFactory {
    /**
     * Used only by ukConfiguration, which hands it the partly built UK builder.
     */
    private final LocationSearchAddressFeatureHandler featureHandler;

    @Inject
    ConfigurationFactory(LocationSearchAddressFeatureHandler featureHandler) {
        this.featureHandler = featureHandler;
    }

    private LocationInputConfiguration auConfiguration() {
        // Number before street: format arguments A and B give "A B, ".
        return new LocationInputConfiguration.Builder(AU, R.string.au_home_input_hint, R.string.au_home_input_title, R.string.button_home_location)
                .setAddressFormat(FORMAT_NUMBER_STREET_COMMA)
                .build();
    }

    private LocationInputConfiguration dkConfiguration() {
        // Postcode entry: at most INPUT_LENGTH_POSTCODE_4 characters, digits only and upper-cased,
        // typed directly, with geolocation and clear buttons. No address format is set, so
        // getAddressFormat returns null.
        return new LocationInputConfiguration.Builder(DK, R.string.dk_home_input_hint, R.string.dk_home_input_title, R.string.button_home_location)
                .setCharacterLimit(INPUT_LENGTH_POSTCODE_4)
                .hasDirectInput(true)
                .isAllCaps(true)
                .isOnlyDigits(true)
                .hasGeoLocation(true)
                .hasClearButton(true)
                .build();
    }

    private LocationInputConfiguration esConfiguration() {
        // Street, comma, then number: arguments A and B give "B, A, ".
        return new LocationInputConfiguration.Builder(ES, R.string.es_home_input_hint, R.string.es_home_input_title, R.string.button_home_location)
                .setAddressFormat(FORMAT_STREET_COMMA_NUMBER_COMMA)
                .build();
    }

    private LocationInputConfiguration ieConfiguration() {
        return new LocationInputConfiguration.Builder(IE, R.string.ie_home_input_hint, R.string.ie_home_input_title, R.string.button_home_location)
                .setAddressFormat(FORMAT_NUMBER_STREET_COMMA)
                .build();
    }

    private LocationInputConfiguration itConfiguration() {
        // Street then number with no comma between them: arguments A and B give "B A, ".
        return new LocationInputConfiguration.Builder(IT, R.string.it_home_input_hint, R.string.it_home_input_title, R.string.button_home_location)
                .setAddressFormat(FORMAT_STREET_NUMBER_COMMA)
                .build();
    }

    private LocationInputConfiguration noConfiguration() {
        // Same settings as dkConfiguration, with the NO string resources.
        return new LocationInputConfiguration.Builder(NO, R.string.no_home_input_hint, R.string.no_home_input_title, R.string.button_home_location)
                .setCharacterLimit(INPUT_LENGTH_POSTCODE_4)
                .hasDirectInput(true)
                .isAllCaps(true)
                .isOnlyDigits(true)
                .hasGeoLocation(true)
                .hasClearButton(true)
                .build();
    }

    private LocationInputConfiguration nzConfiguration() {
        return new LocationInputConfiguration.Builder(NZ, R.string.nz_home_input_hint, R.string.nz_home_input_title, R.string.button_home_location)
                .setAddressFormat(FORMAT_NUMBER_STREET_COMMA)
                .build();
    }

    private LocationInputConfiguration ukConfiguration() {
        // Geolocation is set first. The feature handler may change this builder or return another
        // one, and whatever it returns is built.
        LocationInputConfiguration.Builder builder = new LocationInputConfiguration.Builder(UK, R.string.uk_home_input_hint, R.string.uk_home_input_title, R.string.button_home_location)
                .hasGeoLocation(true);
        return featureHandler.createInputBoxConfigurationBuilder(builder).build();
    }

    /**
     * Switching on a null code throws NullPointerException before any case is checked.
     */
    public LocationInputConfiguration getConfiguration(@NonNull CountryCode countryCode) {
        switch (countryCode) {
            case UK:
                return ukConfiguration();
            case DK:
                return dkConfiguration();
            case NO:
                return noConfiguration();
            case IE:
                return ieConfiguration();
            case ES:
                return esConfiguration();
            case IT:
                return itConfiguration();
            case NZ:
                return nzConfiguration();
            case AU:
                return auConfiguration();
            default:
                // Reached by any CountryCode not listed above; callers must pass one of the eight
                // handled codes.
                throw new NullPointerException("Configuration not found");
        }
    }
}
