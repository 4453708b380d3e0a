/*
 * Opens the menu of the basket's restaurant by passing the menu dispatcher the restaurant's SEO
 * name, name and logo URL, which may be null, along with the query's area, search-location flag
 * and coordinates. It also derives an origin from the query's host: each named host maps to its
 * active-basket-finder origin, and UNKNOWN maps to UNKNOWN.
 */
package com.renvalio.activebasketfinder.ui.navigator

import android.content.Context
import com.renvalio.activebasketfinder.model.BasketFinderResult
import com.renvalio.activebasketfinder.model.Host
import com.renvalio.dispatcher.Dispatcher
import javax.inject.Inject

class MenuNavigator @Inject constructor(
	private val context: Context,
	private val menuDispatcher: Dispatcher.Menu,
) {

	/**
	 * The when has no else, so any new Host value must be mapped here before this compiles.
	 */
	private fun Host.toMenuOrigin() = when (this) {
		Host.SERP -> Dispatcher.Menu.Origin.SERP_ACTIVE_BASKET_FINDER
		Host.HOME -> Dispatcher.Menu.Origin.HOME_ACTIVE_BASKET_FINDER
		Host.ORDERS -> Dispatcher.Menu.Origin.ORDERS_ACTIVE_BASKET_FINDER
		Host.UNKNOWN -> Dispatcher.Menu.Origin.UNKNOWN
	}

	fun navigateToMenu(basketFinderResult: BasketFinderResult) {
		menuDispatcher.goToMenuScreenFromActiveBasketFinder(
			context,
			basketFinderResult.restaurant.seoName,
			basketFinderResult.restaurant.name,
			basketFinderResult.restaurant.logoUrl,
			basketFinderResult.activeBasketQuery.locationInfo.areaId,
			basketFinderResult.activeBasketQuery.locationInfo.isSearchLocation,
			basketFinderResult.activeBasketQuery.locationInfo.latitude,
			basketFinderResult.activeBasketQuery.locationInfo.longitude,
			basketFinderResult.activeBasketQuery.host.toMenuOrigin()
		)
	}

}
