package com.renvalio.location.network.api

import com.renvalio.configuration.CountryCode
import com.renvalio.location.api.geo.repository.error.GeocodingError
import com.renvalio.location.api.model.domain.ForwardGeocodingResult
import com.renvalio.location.api.model.domain.ReverseGeocodingResult
import com.renvalio.location.api.model.domain.SearchAddress
import com.renvalio.utilities.api.GenericResultCallback
import com.renvalio.utilities.api.subscription.Subscription

/**
 * Results arrive through the callback rather than a return value. The returned Subscription lets
 * the caller either stop delivery only, or stop delivery and also cancel the request.
 */
@Deprecated("Use GeolocationServiceClient in location-api module")
interface Geolocator {

    /**
     * Gets geocoded addresses based on the given latlng.
     *
     * @param latlng the latlng to resolve to addresses
     * @param callback the callback to be executed once the request has been processed
     * @return a @link Subscription to use for cancelling the operation
     */
    fun getGeocodedAddressesFromLatLng(latlng: String, callback: GenericResultCallback<GeocodingError, ReverseGeocodingResult>): Subscription


    /**
     * Gets geocoded addresses based on the given search address.
     *
     * @param address the search address to search for
     * @param countryCode the country to search in
     * @param callback the callback to be executed once the request has been processed
     * @return a @link Subscription to use for cancelling the operation
     */
    fun getGeocodedAddressesFromSearchAddress(address: SearchAddress,
                                              countryCode: CountryCode,
                                              callback: GenericResultCallback<GeocodingError, ForwardGeocodingResult>): Subscription
}
