/*
 * Reads launch flags from an Intent's extras and tells the LandingPageView what to show straight
 * away, before menu data arrives.
 */
package com.renvalio.menu.ui.viewbinder

import android.content.Intent

class IntentDataViewBinder(private val view: LandingPageView) {

    fun bind(intent: Intent?) {

        // No intent, or an intent without extras, leaves the view untouched.
        if (intent?.extras == null) return

        val fromReorder = "from_reorder"
        val fromDeepLink = "Dispatcher.DeepLink"

        // The flags are checked in a fixed order and only the first true one acts. An intent
        // carrying both "from_reorder" and "from_serp" only shows the basket reorder.
        if (intent.extras!!.getBoolean(fromReorder)) {

            view.showBasketReorder()

        } else if (intent.extras!!.getBoolean(fromDeepLink)) {

            view.showDeepLinkProgress()

        } else if (intent.extras!!.getBoolean("from_serp")) {

            view.setRestaurantName(intent.extras!!.getString("restaurant_name") ?: "")

            val logoURL = "logo_url"
            // Bundle getters return 0 or 0.0 for absent keys, so rating values are only shown when
            // the key is really present.
            if (intent.extras!!.containsKey(logoURL)) {
                view.setLogo(intent.extras!!.getString(logoURL) ?: "")
            }

            val ratingAverage = "rating_average"
            if (intent.extras!!.containsKey(ratingAverage)) {
                val average = intent.extras!!.getDouble(ratingAverage)
                view.showRatingAverage(average.toFloat())
            }

            val ratingCount = "rating_count"
            if (intent.extras!!.containsKey(ratingCount)) {
                val count = intent.extras!!.getInt(ratingCount)
                view.showRatingCount(count.toLong())
            }

            val cuisines = "cuisines"
            view.setCuisines(intent.extras!!.getString(cuisines) ?: "")

            // Cuisines came in the extras here, so no cuisine placeholder is needed; the
            // "from_order" and "from_abf" branch has no cuisines and asks for one.
            view.showPlaceHolders(recyclerItems = true, serviceInfo = true, cuisineInfo = false)

        } else if (intent.extras!!.getBoolean("from_order") ||
            intent.extras!!.getBoolean("from_abf")) {

            view.setRestaurantName(intent.extras!!.getString("restaurant_name") ?: "")
            view.setLogo(intent.extras!!.getString("logo_url") ?: "")
            view.showPlaceHolders(recyclerItems = true, serviceInfo = true, cuisineInfo = true)

        } else if (intent.extras!!.getBoolean("from_favourites")) {

            view.requestShowingFavouritesOverlay()

        }

    }

}
