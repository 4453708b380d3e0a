package com.renvalio.location.network.api;

import androidx.annotation.NonNull;

import com.renvalio.location.api.model.api.google.ApiPlaceDetailsResult;
import com.renvalio.location.api.model.api.google.ApiPlacesAutocompleteResult;
import com.renvalio.utilities.api.GenericResultCallback;
import com.renvalio.utilities.api.subscription.Subscription;

/**
 * Wrapper for all api calls concerning google APIs.
 */
@Deprecated
public interface GooglePlaces
{
    /**
     * Returns a list of autocomplete predictions for the location search
     * @param searchTerm query as a String
     * @param locationBiasRadius location bias radius as a String
     * @param sessionToken session token as a String
     * @return a {@link ApiPlacesAutocompleteResult} object that contains a list of Places
     */
    @NonNull
    ApiPlacesAutocompleteResult getAutocompletePredictions(String searchTerm, String locationBiasRadius, String sessionToken);

    /**
     * Requests the details of a place.
     *
     * @param placeId id of the place for which the details are requested.
     * @param onSearchLocationByIdResultListener receives the details of the place or the error
     * @return the subscription of the request
     */
    @NonNull
    Subscription getPlaceById(final String placeId, final GenericResultCallback<Throwable, ApiPlaceDetailsResult> onSearchLocationByIdResultListener);
}
