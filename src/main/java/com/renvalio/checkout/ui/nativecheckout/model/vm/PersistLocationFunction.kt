/*
 * Exposes persistValidatedLocation as a five-argument function value. It forwards the map
 * location, recent-search manager, modified field names, selected address and initial address in
 * that order. The last two stay nullable: the selected address feeds full-address saves, and the
 * initial one goes to noPreviousAddressesAreAvailable.
 */
package com.renvalio.checkout.ui.nativecheckout.model.vm

import com.renvalio.checkout.ui.nativecheckout.model.persistValidatedLocation
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.location.api.model.domain.Location
import com.renvalio.location.api.recentsearch.RecentSearchManager

object PersistLocationFunction : (Location, RecentSearchManager, Set<String>, ConsumerAddress?, ConsumerAddress?) -> Unit {
    override fun invoke(
        nativeCheckoutMapLocation: Location,
        recentSearchManager: RecentSearchManager,
        modifiedFields: Set<String>,
        selectedConsumerAddress: ConsumerAddress?,
        initialConsumerAddress: ConsumerAddress?
    ) = persistValidatedLocation(
        nativeCheckoutMapLocation,
        recentSearchManager,
        modifiedFields,
        selectedConsumerAddress,
        initialConsumerAddress
    )
}
