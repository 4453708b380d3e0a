/*
 * Groups geocoding failures under DisplayCustomerDetailsError, so a when can match them together.
 */
package com.renvalio.checkout.ui.customerdetails.model

sealed class GeocodingLocationError : DisplayCustomerDetailsError() {

    object GeocodingNotFound : GeocodingLocationError()

    object GeocodingHttp : GeocodingLocationError()

    object GeocodingOther : GeocodingLocationError()

    /**
     * This is the only geocoding case that carries data, and its message may be null.
     */
    data class GeocodingApi(
        val errorMessage: String?
    ) : GeocodingLocationError()
}
