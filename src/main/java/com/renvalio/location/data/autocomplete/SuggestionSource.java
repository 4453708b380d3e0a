/*
 * Looks up suggestions for typed text; the result may be null.
 */
package com.renvalio.location.data.autocomplete;

import androidx.annotation.Nullable;

import java.util.List;

public interface SuggestionSource {

    @Nullable List<Suggestion> getSuggestions(String searchText);
}
