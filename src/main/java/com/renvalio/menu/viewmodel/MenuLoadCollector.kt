/*
 * Loads the menu for a query into a LiveData builder scope while timing the manifest load. On
 * success it emits the menu and requests its dishes. On failure it hands the error to the view
 * model and emits nothing.
 */
package com.renvalio.menu.viewmodel

import androidx.lifecycle.LiveDataScope
import arrow.core.Either
import com.renvalio.menu.domain.GetDishesUseCase
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.model.MenuQuery

internal class MenuLoadCollector(private val model: MenuViewModel, private val query: MenuQuery) {
  suspend operator fun invoke(scope: LiveDataScope<DomainMenu>) {
    // The same start time is passed to both the start and stop calls so the timer can pair them.
    val startTime = System.currentTimeMillis()
    model.timerWrapper.startManifestLoadTimer(startTime)
    model.menuRepository.getMenu(
      query.restaurantSeoName,
      query.locationInfo.areaId,
      query.serviceTypeHint,
      query.refreshMenuAsOf
    ).also { result ->
      when (result) {
        is Either.Left -> {
          // The error is handled before the timer stops, matching the success branch, which also
          // stops last.
          model.handleMenuError(result.a)
          model.timerWrapper.stopManifestLoadTimer(startTime)
        }
        is Either.Right -> {
          // The menu is emitted before the dishes request is built and made from its restaurant
          // id, service type and time zone.
          scope.emit(result.b)
          val dishesParams = GetDishesUseCase.Params(
            result.b.restaurantId,
            result.b.serviceType,
            result.b.timeZone
          )
          model.getDishesUseCase.invoke(dishesParams)
          model.timerWrapper.stopManifestLoadTimer(startTime)
        }
      }
    }
  }
}
