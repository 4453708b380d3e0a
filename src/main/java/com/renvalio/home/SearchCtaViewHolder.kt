/*
 * Binds a user location to an all-restaurants button. A postcode or place location shows the
 * button, labels it with the postcode or the city or suburb, and opens restaurant results on click
 * after tracking it. An unknown location hides the button.
 */
package com.renvalio.home

import android.view.View
import android.widget.Button
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.home.tracking.HomeTracker
import com.renvalio.jubako.JubakoViewHolder
import com.renvalio.location.UserLocation

class SearchCtaViewHolder(
    private val searchCtaView: View,
    private val serpDispatcher: Dispatcher.Serp,
    private val homeTracker: HomeTracker
) : JubakoViewHolder<UserLocation>(searchCtaView) {
    override fun bind(data: UserLocation?) {
        // A null location leaves the button exactly as it was.
        data?.let { location ->
            val showAllRestaurantsButton = searchCtaView.findViewById<Button>(R.id.home_show_all_restaurants)
            // A location that is none of these three subtypes also leaves the button untouched.
            if (location is UserLocation.PostCode) {
                showAllRestaurantsButton.visibility = View.VISIBLE
                showAllRestaurantsButton.text =
                    searchCtaView.context.getString(R.string.home_all_restaurants_fmt, location.postCode)
                showAllRestaurantsButton.setOnClickListener { onPostCodeButtonClicked(location) }
            } else if (location is UserLocation.GooglePlacesLocation) {
                showAllRestaurantsButton.visibility = View.VISIBLE
                showAllRestaurantsButton.text =
                    searchCtaView.context.getString(R.string.home_all_restaurants_fmt, location.cityOrSuburb)
                showAllRestaurantsButton.setOnClickListener { onGooglePlacesButtonClicked(location) }
            } else if (location is UserLocation.Unknown) {
                showAllRestaurantsButton.visibility = View.GONE
            }
        }
    }

    /**
     * Only the postcode branch registers this handler, so the cast matches the bound location.
     */
    private fun onPostCodeButtonClicked(existingLocation: UserLocation) {
        homeTracker.trackStaticSearchButtonClicked()
        serpDispatcher.goToRestaurantResultsScreen(searchCtaView.context,
            Dispatcher.Serp.Args.Postcode((existingLocation as UserLocation.PostCode).postCode))
    }

    private fun onGooglePlacesButtonClicked(existingLocation: UserLocation) {
        homeTracker.trackStaticSearchButtonClicked()
        // The place's latitude and longitude are sent with its city or suburb, and the third
        // argument is passed as an empty string.
        serpDispatcher.goToRestaurantResultsScreen(searchCtaView.context,
            Dispatcher.Serp.Args.LatLong(
                (existingLocation as UserLocation.GooglePlacesLocation).latitude,
                existingLocation.longitude,
                "",
                existingLocation.cityOrSuburb))
    }
}
