/*
 * Declares the single-method contract each focus handler implements, filling one view holder for
 * one restaurant.
 */
package com.renvalio.home.recommendedrestaurants.focus

import android.content.Context
import com.renvalio.home.data.DisplayRestaurant
import com.renvalio.home.recommendedrestaurants.RecommendedRestaurantsViewHolder

interface FocusPropertyHandler {

  fun apply(context: Context, viewHolder: RecommendedRestaurantsViewHolder, restaurant: DisplayRestaurant)
}
