/*
 * Fetches override data for an already loaded menu and emits it to a LiveData builder scope,
 * timing the call with the API load timer.
 */
package com.renvalio.menu.viewmodel

import androidx.lifecycle.LiveDataScope
import arrow.core.Either
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.network.model.MenuOverride
import com.renvalio.menu.repository.MenuError

internal class MenuOverrideFetcher(private val model: MenuViewModel, private val menu: DomainMenu) {
  suspend operator fun invoke(scope: LiveDataScope<MenuOverride>) {
    val startTime = System.currentTimeMillis()
    model.timerWrapper.startApiLoadTimer(startTime)
    // Requires menuQueryData to already hold a query. A null value throws here, after the timer
    // has started.
    val locationInfo = model.menuQueryData.value!!.locationInfo
    // Latitude and longitude are null when the location info has no geoLocation.
    val menuOverride: Either<MenuError, MenuOverride> = model.menuRepository.getMenuOverrideData(
      menu.restaurantId,
      locationInfo.areaId,
      locationInfo.geoLocation?.latitude,
      locationInfo.geoLocation?.longitude,
      menu.orderTime
    )

    // On failure nothing is emitted
    if (menuOverride is Either.Right) scope.emit(menuOverride.b)

    // The timer stops whether or not a value was emitted.
    model.timerWrapper.stopApiLoadTimer(startTime)
  }
}
