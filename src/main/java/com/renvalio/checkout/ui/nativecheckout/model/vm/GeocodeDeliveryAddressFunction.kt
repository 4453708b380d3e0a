/*
 * Wraps geocodeDeliveryAddressLocation in an object with a suspend invoke operator, so callers
 * write GeocodeDeliveryAddressFunction(...) inside a coroutine and get back its
 * ForwardGeocodingResult. All six arguments are passed through in the same order, including
 * currentSelectedList as the selected ConsumerAddress. No other work happens here.
 */
package com.renvalio.checkout.ui.nativecheckout.model.vm

import com.renvalio.checkout.ui.nativecheckout.model.geocodeDeliveryAddressLocation
import com.renvalio.configuration.CountryCode
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.location.api.geo.repository.GeolocationRepository
import com.renvalio.location.api.model.domain.ForwardGeocodingResult
import com.renvalio.location.api.recentsearch.AddressLocationValidator
import com.renvalio.location.api.recentsearch.RecentSearchManager

object GeocodeDeliveryAddressFunction {
    suspend operator fun invoke(
        recentSearchManager: RecentSearchManager,
        mostRecentSearchValidator: AddressLocationValidator,
        geolocationRepository: GeolocationRepository,
        modifiedFields: Set<String>,
        currentSelectedList: ConsumerAddress?,
        countryCode: CountryCode
    ): ForwardGeocodingResult =
        geocodeDeliveryAddressLocation(
            recentSearchManager,
            mostRecentSearchValidator,
            geolocationRepository,
            modifiedFields,
            currentSelectedList,
            countryCode
        )
}
