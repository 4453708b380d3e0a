/*
 * Turns a search string into autocomplete suggestions by asking the Google Places client for
 * predictions restricted to the configured country and the device language. Each prediction's
 * description and place id become an AUTOCOMPLETE Suggestion, kept in the order the response lists
 * them.
 */
package com.renvalio.location.data.autocomplete;

import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.NonNull;

import com.renvalio.configuration.CountryCode;
import com.renvalio.location.api.model.api.google.ApiPlacePrediction;
import com.renvalio.location.api.model.api.google.ApiPlacesAutocompleteResult;
import com.renvalio.location.api.model.api.google.ApiResultStatus;
import com.renvalio.location.network.api.GooglePlaces;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GooglePlacesSuggestionSource implements SuggestionSource {

    private final Resources resources;

    private final GooglePlaces googlePlaces;
    private final CountryCode countryCode;

    public GooglePlacesSuggestionSource(Resources resources, GooglePlaces googlePlaces, CountryCode countryCode) {
        this.resources = resources;
        this.googlePlaces = googlePlaces;
        this.countryCode = countryCode;
    }

    @NonNull
    @Override
    public List<Suggestion> getSuggestions(String text) {
        List<Suggestion> suggestions = new ArrayList<>();

        String languageCode = getLanguageCode();

        // Builds the country restriction from the CountryCode's string form under Locale.ROOT, so
        // the text does not vary with the device locale.
        String component = String.format(Locale.ROOT, "country:%s", countryCode);

        ApiPlacesAutocompleteResult predictions = googlePlaces.getAutocompletePredictions(text, languageCode, component);

        // Any status other than OK yields an empty list, so this method never returns null.
        if (predictions.getStatus() == ApiResultStatus.OK) {
            for (ApiPlacePrediction prediction : predictions.getPlacePredictions()) {
                Suggestion suggestion = new Suggestion(Suggestion.SuggestionType.AUTOCOMPLETE,
                        prediction.getDescription(),
                        prediction.getPlaceId());

                suggestions.add(suggestion);
            }
        }

        return suggestions;
    }

    private String getLanguageCode() {
        String languageCode;

        // Configuration.getLocales exists from API 24; older releases fall back to the single
        // locale field, and in both cases only the primary language code is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            languageCode = resources.getConfiguration().getLocales().get(0).getLanguage();
        } else {
            languageCode = resources.getConfiguration().locale.getLanguage();
        }

        return languageCode;
    }
}
