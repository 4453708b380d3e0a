/*
 * Produces the contents of the address dropdown as the user types. performFiltering runs on the
 * Filter's worker thread and takes one of three paths: an empty term loads saved searches below a
 * current-location entry, a term matching the postcode pattern yields an empty autocomplete list,
 * and any other term queries the SuggestionSource. publishResults then runs on the main thread,
 * refills the adapter and tells the callback which hint resource to show, passing 0 when no hint
 * applies.
 */
package com.renvalio.location.data.autocomplete;

import android.content.res.Resources;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.renvalio.location.R;
import com.renvalio.location.api.ValidationExpressionProvider;
import com.renvalio.location.api.model.domain.RecentSearch;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.location.util.SuggestionSourceChecker;
import com.renvalio.location.widget.input.configuration.LocationInputConfiguration;

import java.util.ArrayList;
import java.util.List;

public class SuggestionFilter extends Filter {

    /**
     * Carries the list plus what publishResults needs to pick a hint: the kind of results produced
     * and whether the term was treated as a postcode.
     */
    private class SuggestionFilterResults extends FilterResults {
        List<Suggestion> suggestions;
        Suggestion.SuggestionType suggestionType;
        boolean postcodeMatch;
    }

    private final ChooseAddressAutocompleteAdapter adapter;
    private final ValidationExpressionProvider validationExpressionProvider;
    private final LocationInputConfiguration inputConfiguration;
    private final RecentSearchManager recentSearchManager;

    private final SuggestionSourceChecker suggestionSourceChecker;
    private final ChooseAddressAutocompleteAdapter.Callback callback;

    private final SuggestionSource suggestionSource;

    private final Resources resources;

    private final String addressFormat;
    private final String myLocationLabel;

    public SuggestionFilter(@NonNull Resources resources,
                            @NonNull SuggestionSource suggestionSource,
                            @Nullable RecentSearchManager recentSearchManager,
                            @NonNull ChooseAddressAutocompleteAdapter adapter,
                            @NonNull ChooseAddressAutocompleteAdapter.Callback callback,
                            @NonNull ValidationExpressionProvider validationExpressionProvider,
                            @NonNull SuggestionSourceChecker suggestionSourceChecker,
                            @NonNull LocationInputConfiguration inputConfiguration) {
        this.resources = resources;
        this.suggestionSource = suggestionSource;
        this.recentSearchManager = recentSearchManager;
        this.adapter = adapter;
        this.callback = callback;
        this.validationExpressionProvider = validationExpressionProvider;
        this.myLocationLabel = resources.getString(R.string.autocomplete_my_current_location);
        this.suggestionSourceChecker = suggestionSourceChecker;
        this.inputConfiguration = inputConfiguration;
        // The address format and current-location label are read once here, so later configuration
        // or resource changes are not picked up.
        this.addressFormat = inputConfiguration.getAddressFormat();
    }

    @Override
    protected FilterResults performFiltering(CharSequence searchTerm) {
        SuggestionFilterResults results = new SuggestionFilterResults();

        // A null or zero-length term shows history instead of querying the source.
        if (searchTerm == null || searchTerm.length() == 0) {
            results.suggestionType = Suggestion.SuggestionType.HISTORY;
            results.suggestions = loadRecentSuggestions();
        } else if (isPostcodeInput(searchTerm)) {
            // An empty list is set on this path, so the postcode hint is shown when it is published.
            results.postcodeMatch = true;
            results.suggestionType = Suggestion.SuggestionType.AUTOCOMPLETE;
            results.suggestions = new ArrayList<>();
        } else {
            results.suggestionType = Suggestion.SuggestionType.AUTOCOMPLETE;
            // The source's list is stored as returned and may be null, which publishResults
            // reports as a network error.
            results.suggestions = fetchSuggestions(searchTerm.toString());
        }

        return results;
    }

    private List<Suggestion> fetchSuggestions(String searchText) {
        List<Suggestion> suggestions = suggestionSource.getSuggestions(searchText);

        if (suggestions != null && !suggestions.isEmpty()) {
            // The first suggestion's place id is reported, or null when there are none; this
            // callback runs on the filtering thread.
            callback.setRecentSuggestionPlaceId(suggestions.get(0).getPlaceId());
        } else {
            callback.setRecentSuggestionPlaceId(null);
        }

        return suggestions;
    }

    private List<Suggestion> loadRecentSuggestions() {
        // Without a manager there is no history, so only the current location entry is offered.
        if (recentSearchManager == null) {
            List<Suggestion> locationOnly = new ArrayList<>();
            locationOnly.add(new Suggestion(Suggestion.SuggestionType.GEOLOCATION, myLocationLabel, null));
            return locationOnly;
        }

        List<Suggestion> suggestions = new ArrayList<>();

        List<RecentSearch> recentSearches = recentSearchManager.getRecentSearches();

        for (RecentSearch search : recentSearches) {

            Suggestion suggestion = new Suggestion(Suggestion.SuggestionType.HISTORY,
                    formatRecentSearch(search),
                    null,
                    search.getLatitude(),
                    search.getLongitude(),
                    search.getStreetNumberOrBuilding(),
                    search.getStreet(),
                    search.getCity(),
                    search.getAdminArea(),
                    search.getPostcode());

            // Inserting at index 0 reverses the manager's order: searches [A, B, C] become [C, B,
            // A], so the last one returned is listed first.
            suggestions.add(0, suggestion);
        }

        // put the current location entry at the top of the list
        Suggestion suggestion = new Suggestion(Suggestion.SuggestionType.GEOLOCATION, myLocationLabel, null);
        // The current-location entry goes in last at index 0, so for [A, B, C] the final list is
        // [location, C, B, A].
        suggestions.add(0, suggestion);

        return suggestions;
    }

    private boolean isPostcodeInput(CharSequence searchTerm) {
        // Postcode detection only runs when the checker reports postcode mode, in which case the
        // pattern comes from a string resource.
        if (suggestionSourceChecker.isPostcode()) {
            @StringRes int regexRes = validationExpressionProvider.getValidationExpressionResourceId();
            String regex = resources.getString(regexRes);

            // String.matches requires the whole term to match the pattern, not just a prefix.
            return searchTerm.toString().matches(regex);
        }

        return false;
    }

    private String formatRecentSearch(RecentSearch recentSearch) {
        StringBuilder stringBuilder = new StringBuilder();

        // Number and street together go through the address format; either one alone gets a
        // trailing comma. The city always follows, and the postcode is added after a comma when
        // not empty. For example number "12", no street, city "Leeds" and postcode "LS1" give "12,
        // Leeds, LS1".
        if (!recentSearch.getStreetNumberOrBuilding().isEmpty()) {
            if (recentSearch.getStreet().isEmpty()) {
                stringBuilder.append(recentSearch.getStreetNumberOrBuilding());
                stringBuilder.append(", ");
            } else {
                stringBuilder.append(String.format(addressFormat, recentSearch.getStreetNumberOrBuilding(), recentSearch.getStreet()));
            }
        } else {
            if (!recentSearch.getStreet().isEmpty()) {
                stringBuilder.append(recentSearch.getStreet());
                stringBuilder.append(", ");
            }
        }

        stringBuilder.append(recentSearch.getCity());

        if (!recentSearch.getPostcode().isEmpty()) {
            stringBuilder.append(", ");
            stringBuilder.append(recentSearch.getPostcode());
        }

        return stringBuilder.toString();
    }

    @Override
    protected void publishResults(CharSequence searchTerm, FilterResults filterResults) {
        // Clearing first means stale rows never remain, even when the new results are empty or
        // unusable.
        adapter.clear();

        // Stays 0 when rows were added or when an empty history list arrives.
        int googlePlaceHintResource = 0;

        if (filterResults instanceof  SuggestionFilterResults) {
            SuggestionFilterResults results = (SuggestionFilterResults) filterResults;

            if (results.suggestions != null) {
                if (!results.suggestions.isEmpty()) {
                    // ArrayAdapter.addAll notifies observers itself by default, so no separate
                    // change call is needed.
                    adapter.addAll(((SuggestionFilterResults) filterResults).suggestions);
                } else {
                    if (results.suggestionType == Suggestion.SuggestionType.AUTOCOMPLETE) {
                        // An empty autocomplete result shows the postcode prompt when the term
                        // matched the postcode pattern, and the no-suggestions message otherwise.
                        if (results.postcodeMatch) {
                            googlePlaceHintResource = R.string.address_search_box_search_postcode;
                        } else {
                            googlePlaceHintResource = R.string.address_search_box_no_suggestions;
                        }

                        // Marks the adapter's data as no longer valid for the attached list view.
                        adapter.notifyDataSetInvalidated();
                    }
                }

                callback.onGooglePlacesHintEvent(googlePlaceHintResource);
            } else {
                // A null list, which a SuggestionSource may return, is reported as a network
                // error.
                callback.onGooglePlacesHintEvent(R.string.toast_network_error);
                adapter.notifyDataSetInvalidated();
            }
        } else {
            callback.onGooglePlacesHintEvent(R.string.toast_network_error);
            adapter.notifyDataSetInvalidated();
        }
    }
}
