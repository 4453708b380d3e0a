package com.renvalio.location.api.recentsearch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvalio.location.api.model.domain.RecentSearch;

import java.util.List;

/**
 * Used to save and retrieve recent searches.
 */
public interface RecentSearchManager {

    /**
     * Retrieves the recent searches.
     * @return a {@link List} of {@link RecentSearch Recent Searches}. Never null.
     */
    @NonNull
    List<RecentSearch> getRecentSearches();

    /**
     * Receives the most recent search retrieved asynchronously.
     */
    interface GetMostRecentSearchListener {
        /**
         * Called when the most recent search is retrieved, successfully or unsuccessfully.
         *
         * @param mostRecentSearch a RecentSearch Address entry, possibly empty.
         */
        void onGetMostRecentSearch(@Nullable RecentSearch mostRecentSearch);
    }


    /**
     * Retrieves the most recent search used by the user.
     *
     * @param listener a {@link GetMostRecentSearchListener} used to return the result asynchronously
     */
    void getMostRecentSearch(@NonNull GetMostRecentSearchListener listener);

    /**
     * Retrieves the most recent search used by the user.
     *
     * @return a RecentSearch Address entry, possibly empty.
     */
    @Nullable
    RecentSearch getMostRecentSearch();


    /**
     * Saves a descriptive search term, address and location information.
     *
     * @param street street name
     * @param streetNumberOrBuilding street number or building
     * @param city city name
     * @param postcode postcode
     * @param adminArea admin area name
     * @param latitude latitude
     * @param longitude longitude
     */
    void saveMostRecentSearch(@Nullable String street,
            @Nullable String streetNumberOrBuilding,
            @Nullable String city,
            @Nullable String postcode,
            @Nullable String adminArea,
            double latitude,
            double longitude);

    /**
     * Saves a descriptive search term.
     *
     * @param searchTerm display text from the autocomplete service or geolocation
     */
    void saveMostRecentSearch(@NonNull String searchTerm);

    /**
     * Saves a descriptive search term, address and location information.
     *
     * @param mostRecentSearch the recent search to save
     * @see #saveMostRecentSearch(String, String, String, String, String, double, double)
     */
    void saveMostRecentSearch(@NonNull RecentSearch mostRecentSearch);

    /**
     * Called when the most recent is saved to disk, successfully or unsuccessfully.
     */
    interface SaveMostRecentSearchListener {
        /**
         * Invoked once the save finishes, whether it succeeded or failed. No result is passed, so
         * a listener cannot tell the two outcomes apart and should only use this to sequence work
         * after the save.
         */
        void onSaveMostRecentSearchListener();
    }

    /**
     * Saves a descriptive search term, address and location information.
     *
     * @param street street name
     * @param streetNumberOrBuilding street number or building
     * @param city city name
     * @param postcode postcode
     * @param adminArea admin area name
     * @param latitude latitude
     * @param longitude longitude
     * @param listener to receive a callback once the search is saved
     */
    void saveMostRecentSearch(@Nullable String street,
            @Nullable String streetNumberOrBuilding,
            @Nullable String city,
            @Nullable String postcode,
            @Nullable String adminArea,
            double latitude,
            double longitude,
            @NonNull SaveMostRecentSearchListener listener);

    /**
     * Saves a descriptive search term, address and location information.
     *
     * @param streetNumberOrBuilding street number or building
     * @param street street name
     * @param addressLine2 second address line
     * @param addressLine3 third address line
     * @param city city name
     * @param postcode postcode
     * @param latitude latitude
     * @param longitude longitude
     * @param listener to receive a callback once the search is saved
     */
    void saveMostRecentSearch(@Nullable String streetNumberOrBuilding,
            @Nullable String street,
            @Nullable String addressLine2,
            @Nullable String addressLine3,
            @Nullable String city,
            @Nullable String postcode,
            double latitude,
            double longitude,
            @NonNull SaveMostRecentSearchListener listener);

    /**
     * Removes a persisted recent search.
     *
     * @param recentSearch to be removed
     */
    void removeRecentSearch(@NonNull RecentSearch recentSearch);

    /**
     * Removes all persisted recent searches.
     */
    void removeAllRecentSearches();
}
