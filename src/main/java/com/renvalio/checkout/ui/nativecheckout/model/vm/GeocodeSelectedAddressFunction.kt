/*
 * Wraps geocodeSelectedAddressLocation in an object with a suspend invoke operator. It passes the
 * nullable selected address, the repository and the country code straight through and returns
 * whatever that function returns.
 */
package com.renvalio.checkout.ui.nativecheckout.model.vm

import com.renvalio.checkout.ui.nativecheckout.model.geocodeSelectedAddressLocation
import com.renvalio.configuration.CountryCode
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.location.api.geo.repository.GeolocationRepository

object GeocodeSelectedAddressFunction {
    suspend operator fun invoke(
        selectedConsumerAddress: ConsumerAddress?,
        geolocationRepository: GeolocationRepository,
        countryCode: CountryCode
    ) = geocodeSelectedAddressLocation(selectedConsumerAddress, geolocationRepository, countryCode)
}
