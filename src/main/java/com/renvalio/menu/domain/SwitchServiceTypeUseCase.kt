/*
 * Switches the basket's service type through the repository and mirrors the outcome into two
 * LiveData holders the caller passes in. It first publishes a started state, then waits for the
 * repository. On success it publishes completion and then the new basket. On failure it maps the
 * error onto the sync stream and clears the basket only for a not-found error. The same Either is
 * returned so callers can also react directly.
 */
package com.renvalio.menu.domain

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.renvalio.basketapi.network.mapper.GeoLocationMapper
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.basketapi.repository.BasketError
import com.renvalio.basketapi.repository.BasketRepository
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.ui.event.BasketSync
import com.renvalio.menu.ui.event.SyncType
import com.renvalio.menu.ui.event.mapBasketError
import javax.inject.Inject

class SwitchServiceTypeUseCase @Inject internal constructor(
    private val repository: BasketRepository,
    private val geoLocationMapper: GeoLocationMapper
) {
    data class Params(
        val serviceType: ServiceType,
        val areaId: String,
        val latitude: Double?,
        val longitude: Double?
    )

    suspend operator fun invoke(
        switchServiceType: Params,
        basketData: MediatorLiveData<Basket>,
        syncData: MutableLiveData<BasketSync>
    ): Either<BasketError, Basket> {
        /**
         * LiveData value setters must be called on the main thread, so this must run in a
         * main-thread coroutine. The started state is published before the request suspends, so
         * observers can show progress while it runs.
         */
        syncData.value = BasketSync.SyncStarted(SyncType.SWITCH_SERVICE)

        val result = switchServiceType.run {
            repository.switchServiceType(
                serviceType = serviceType.rawValue,
                areaId = areaId,
                geoLocation = geoLocationMapper.map(latitude, longitude)
            )
        }

        return when (result) {
            is Either.Right -> {
                result.b.let { basket ->
                    syncData.value = BasketSync.SyncComplete
                    basketData.value = basket
                    basket.right()
                }
            }
            is Either.Left -> {
                result.a.let { error ->
                    if (error == BasketError.NotFoundError) {
                        // A missing basket on the server is reflected locally as null rather than
                        // leaving a stale basket visible.
                        basketData.value = null
                    }
                    syncData.value = error.mapBasketError()
                    error.left()
                }
            }
        }
    }
}
