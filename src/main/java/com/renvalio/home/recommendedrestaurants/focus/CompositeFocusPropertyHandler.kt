/*
 * Decides which focus labels to render from a list of property names, then runs the matching
 * handlers in that list's order. Every handler writes the same view, so the last listed one sets
 * the final text and visibility.
 */
package com.renvalio.home.recommendedrestaurants.focus

import android.content.Context
import com.renvalio.home.data.DisplayRestaurant
import com.renvalio.home.recommendedrestaurants.RecommendedRestaurantsViewHolder

class CompositeFocusPropertyHandler(focusProperties: List<String>) : FocusPropertyHandler {

  private val focusPropertyNames: List<String>

  private val handlersByProperty = mapOf(
    ETA to etaFocusPropertyHandler,
    NEW to newRestaurantFocusPropertyHandler,
    PREMIER to premierRestaurantFocusPropertyHandler,
    SPONSORED to sponsoredRestaurantFocusPropertyHandler,
    DELIVERY_COST to freeDeliveryFocusPropertyHandler,
    MIN_DELIVERY_VALUE to zeroMinOrderFocusPropertyHandler,
    MIN_DELIVERY_VALUE_AND_FREE_DELIVERY to zeroMinOrderAndFreeDeliveryFocusPropertyHandler)

  init {
    // Both delivery cost and minimum order together are shown by the combined handler
    val focusProps = focusProperties.toMutableList()
    // Example: [HasEta, DeliveryCost, IsNew, MinimumDeliveryValue] becomes [HasEta, IsNew,
    // MinimumDeliveryValue+DeliveryCost]; remove drops only the first copy of a duplicated name.
    if (focusProps.contains(DELIVERY_COST) && focusProps.contains(MIN_DELIVERY_VALUE)) {
      focusProps.remove(DELIVERY_COST)
      focusProps.remove(MIN_DELIVERY_VALUE)
      focusProps.add(MIN_DELIVERY_VALUE_AND_FREE_DELIVERY)
    }
    focusPropertyNames = focusProps
  }

  override fun apply(context: Context, viewHolder: RecommendedRestaurantsViewHolder, restaurant: DisplayRestaurant) {
    // Names with no handler are skipped silently.
    for (propertyName in focusPropertyNames) handlersByProperty[propertyName]?.apply(context, viewHolder, restaurant)
  }
}
