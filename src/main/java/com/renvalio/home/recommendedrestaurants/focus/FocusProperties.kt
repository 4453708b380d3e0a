/*
 * Defines the property-name keys and one handler per key, each filling the holder's focusProperty1
 * label for one restaurant. Every handler overwrites both the label's text and its visibility.
 * Each shows the label only when its restaurant condition holds, except the ETA handler, which
 * always shows it. As a result, handlers run in sequence replace one another rather than combine.
 * The delivery-cost and minimum-order checks compare against 0.0 exactly.
 */
package com.renvalio.home.recommendedrestaurants.focus

import android.content.Context
import android.view.View
import com.renvalio.home.R
import com.renvalio.home.data.DisplayRestaurant
import com.renvalio.home.recommendedrestaurants.RecommendedRestaurantsViewHolder
import com.renvalio.utilities.kotlin.buildBulletJoinedString
import com.renvalio.utilities.kotlin.makeColorSpan
import com.renvalio.utilities.ui.SpannableBuilder
import java.util.Locale

/**
 * These keys are matched by equality against the names given to CompositeFocusPropertyHandler, and
 * a name with no handler renders nothing.
 */
const val DELIVERY_COST = "DeliveryCost"
const val MIN_DELIVERY_VALUE = "MinimumDeliveryValue"
/**
 * Expands to "MinimumDeliveryValue+DeliveryCost"; CompositeFocusPropertyHandler adds this key
 * itself when both component names are listed.
 */
const val MIN_DELIVERY_VALUE_AND_FREE_DELIVERY = "$MIN_DELIVERY_VALUE+$DELIVERY_COST"
const val ETA = "HasEta"
const val NEW = "IsNew"
const val PREMIER = "IsPremier"
const val SPONSORED = "IsSponsored"

internal val newRestaurantFocusPropertyHandler: FocusPropertyHandler = object : FocusPropertyHandler {
  override fun apply(context: Context, viewHolder: RecommendedRestaurantsViewHolder, restaurant: DisplayRestaurant) {
    // The text is set whatever the flag is, and only the visibility depends on isNew; the same
    // pattern holds for the premier and sponsored handlers.
    val newLabelText = SpannableBuilder()
      .append(context.getString(R.string.recommended_restaurant_new), context.makeColorSpan(R.color.text_color_success_large))

    viewHolder.focusProperty1.text = newLabelText.build()
    viewHolder.focusProperty1.visibility = if (!restaurant.isNew) View.GONE else View.VISIBLE
  }
}

internal val premierRestaurantFocusPropertyHandler: FocusPropertyHandler = object : FocusPropertyHandler {
  override fun apply(context: Context, viewHolder: RecommendedRestaurantsViewHolder, restaurant: DisplayRestaurant) {
    val premierLabelText = SpannableBuilder()
      .append(context.getString(R.string.recommended_restaurant_premier),
        context.makeColorSpan(R.color.text_color_success_large))

    viewHolder.focusProperty1.text = premierLabelText.build()
    viewHolder.focusProperty1.visibility = if (!restaurant.isPremier) View.GONE else View.VISIBLE
  }
}

internal val sponsoredRestaurantFocusPropertyHandler: FocusPropertyHandler = object : FocusPropertyHandler {
  override fun apply(context: Context, viewHolder: RecommendedRestaurantsViewHolder, restaurant: DisplayRestaurant) {
    val sponsoredLabelText = SpannableBuilder()
      .append(context.getString(R.string.recommended_restaurant_sponsored),
        context.makeColorSpan(R.color.text_color_success_large))

    viewHolder.focusProperty1.text = sponsoredLabelText.build()
    viewHolder.focusProperty1.visibility = if (!restaurant.isSponsored) View.GONE else View.VISIBLE
  }
}

internal val freeDeliveryFocusPropertyHandler: FocusPropertyHandler = object : FocusPropertyHandler {
  override fun apply(context: Context, viewHolder: RecommendedRestaurantsViewHolder, restaurant: DisplayRestaurant) {
    viewHolder.focusProperty1.text = context.getString(R.string.recommended_restaurant_free_delivery)
    // This is an exact comparison: a cost of 0.0 shows the label, while any other value, e.g. 0.01
    // or a negative cost, hides it.
    viewHolder.focusProperty1.visibility = if (restaurant.deliveryCost != 0.0) View.GONE else View.VISIBLE
  }
}

internal val zeroMinOrderFocusPropertyHandler: FocusPropertyHandler = object : FocusPropertyHandler {
  override fun apply(context: Context, viewHolder: RecommendedRestaurantsViewHolder, restaurant: DisplayRestaurant) {
    viewHolder.focusProperty1.text = context.getString(R.string.recommended_restaurant_no_min_order)
    viewHolder.focusProperty1.visibility = if (restaurant.minDeliveryValue != 0.0) View.GONE else View.VISIBLE
  }
}

internal val zeroMinOrderAndFreeDeliveryFocusPropertyHandler: FocusPropertyHandler = object : FocusPropertyHandler {
  override fun apply(context: Context, viewHolder: RecommendedRestaurantsViewHolder, restaurant: DisplayRestaurant) {
    val noMinOrder = context.getString(R.string.recommended_restaurant_no_min_order)
    // Lowercased with the device default locale; it is placed second in the joined text, after the
    // minimum-order label.
    val freeDelivery = context.getString(R.string.recommended_restaurant_free_delivery).lowercase(Locale.getDefault())

    viewHolder.focusProperty1.text = buildBulletJoinedString(
      context.makeColorSpan(R.color.text_color_default),
      context.makeColorSpan(R.color.dividers_strokes_borders),
      listOf(noMinOrder, freeDelivery))

    // Shown only when both values are exactly 0.0; e.g. minDeliveryValue 0.0 with deliveryCost 2.5
    // hides it, because either nonzero value is enough.
    viewHolder.focusProperty1.visibility = if (restaurant.minDeliveryValue != 0.0 || restaurant.deliveryCost != 0.0) {
      View.GONE
    } else {
      View.VISIBLE
    }
  }
}

internal val etaFocusPropertyHandler: FocusPropertyHandler = object : FocusPropertyHandler {
  override fun apply(context: Context, viewHolder: RecommendedRestaurantsViewHolder, restaurant: DisplayRestaurant) {
    // deliveryTime fills the format argument of the resource string.
    viewHolder.focusProperty1.text = context.getString(R.string.recommended_restaurant_delivery, restaurant.deliveryTime)
    // Never hidden, so when it runs after another handler it makes the label visible even if that
    // handler had hidden it.
    viewHolder.focusProperty1.visibility = View.VISIBLE
  }
}
