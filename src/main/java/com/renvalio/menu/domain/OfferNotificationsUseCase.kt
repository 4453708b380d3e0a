/*
 * Looks up offer notifications for the restaurant a menu belongs to. The repository's Result is
 * returned unchanged, so callers must handle both the error and success cases.
 */
package com.renvalio.menu.domain

import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.network.model.OfferNotifications
import com.renvalio.menu.repository.OfferNotificationsRepository
import com.renvalio.utilities.result.Result
import javax.inject.Inject

class OfferNotificationsUseCase @Inject internal constructor(
    private val offerNotificationsRepository: OfferNotificationsRepository,
) {

    suspend fun offerNotifications(menu: DomainMenu): Result<out Throwable, OfferNotifications> =
        offerNotificationsRepository.offerNotifications(menu.restaurantId)
}
