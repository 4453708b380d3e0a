/*
 * Binds one favourite-restaurant tile and handles taps on it. The name, the cuisines joined with
 * bullets and a Picasso logo with rounded corners fill the tile. A tap first reports a click event
 * built from the row's ids and the tile's one-based position. It then opens the menu screen in a
 * way that depends on which kind of user location the holder was built with.
 */
package com.renvalio.home.favouriterestaurants

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.analytics.carousel.EventTracker
import com.renvalio.dispatcher.MenuDispatcher
import com.renvalio.home.R
import com.renvalio.home.data.DisplayRestaurant
import com.renvalio.home.data.DisplayRestaurantsRow
import com.renvalio.location.UserLocation
import com.renvalio.utilities.kotlin.buildBulletJoinedString
import com.renvalio.utilities.kotlin.makeColorSpan
import com.renvalio.widget.transformation.RoundedCornersTransformation
import com.squareup.picasso.Picasso

class FavouriteRestaurantViewHolder(
    itemView: View,
    private val picasso: Picasso,
    private val menuDispatcher: MenuDispatcher,
    private val userLocation: UserLocation,
    private val eventTracker: EventTracker
) : RecyclerView.ViewHolder(itemView) {

    private val constraintLayout: ConstraintLayout = itemView.findViewById(R.id.favourite_restaurant_constraint)
    private val nameView: TextView = itemView.findViewById(R.id.favourite_restaurant_name)
    private val logoView: ImageView = itemView.findViewById(R.id.favourite_restaurant_logo)
    private val cuisinesView: TextView = itemView.findViewById(R.id.favourite_restaurant_cuisines)
    private val context: Context = itemView.context

    fun bind(displayRestaurantsRow: DisplayRestaurantsRow, displayRestaurant: DisplayRestaurant) {
        nameView.text = displayRestaurant.name
        // The cuisines list is passed together with two colour spans, one from the default text
        // colour resource and one from the divider colour resource.
        cuisinesView.text = buildBulletJoinedString(
                context.makeColorSpan(R.color.text_color_default),
                context.makeColorSpan(R.color.dividers_strokes_borders), displayRestaurant.cuisines)

        // The same default logo is set as both placeholder and error image, so it shows while the
        // image loads and stays if the load fails.
        picasso.load(displayRestaurant.logoUrl)
                .transform(RoundedCornersTransformation(context))
                .placeholder(R.drawable.default_logo)
                .error(R.drawable.default_logo)
                .into(logoView)

        // The listener is replaced on every bind, so a recycled holder reports and opens the
        // restaurant it shows now, not one it showed before.
        constraintLayout.setOnClickListener { view -> handleRestaurantClick(this, displayRestaurantsRow, displayRestaurant, view) }
    }

    companion object {

        /**
         * Kept in the companion, so it reaches the holder's private fields only through the holder
         * argument passed from the click listener.
         */
        private fun handleRestaurantClick(holder: FavouriteRestaurantViewHolder, displayRestaurantsRow: DisplayRestaurantsRow, displayRestaurant: DisplayRestaurant, view: View) {
            holder.eventTracker.trackClickedItem(
                    trackingSource = "favourites",
                    componentId = displayRestaurantsRow.componentId,
                    componentTrackingId = displayRestaurantsRow.trackingId,
                    positionOfItemPlusOne = (holder.adapterPosition + 1).toString(),
                    contentIdOfItem = displayRestaurant.id.toString(),
                    conversationId = displayRestaurantsRow.conversationId
            )
            // Only Google Places and post-code locations lead to the menu screen; any other kind
            // does nothing further, though the click was already tracked.
            when (val location = holder.userLocation) {
                is UserLocation.GooglePlacesLocation -> {
                    // A Places location also passes its coordinates, while a plain post code
                    // passes only the code.
                    holder.menuDispatcher.goToMenuScreenFromFavouriteTile(
                            holder.context,
                            displayRestaurant.seoName,
                            location.postCode,
                            location.latitude,
                            location.longitude
                    )
                }
                is UserLocation.PostCode -> {
                    holder.menuDispatcher.goToMenuScreenFromFavouriteTile(
                            holder.context,
                            displayRestaurant.seoName,
                            location.postCode
                    )
                }
                else -> Unit
            }
        }
    }
}
