/*
 * Shows one cuisine tile in a recommendations row. It sets the name and loads an icon through the
 * image loader. If the loader reports failure, it falls back to one of four coloured placeholders
 * picked by adapter position. A click opens a search results screen filtered to that cuisine for
 * the user's location, then reports the click with the row's identifiers and the tile's one-based
 * position.
 */
package com.renvalio.home.recommendedcuisines

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.analytics.carousel.EventTracker
import com.renvalio.dispatcher.Dispatcher.Serp
import com.renvalio.dispatcher.SerpDispatcher
import com.renvalio.home.R
import com.renvalio.home.data.DisplayCuisine
import com.renvalio.home.data.DisplayCuisinesRow
import com.renvalio.location.UserLocation
import com.renvalio.media.ImageLoader

class RecommendedCuisinesViewHolder(
    itemView: View,
    private val serpDispatcher: SerpDispatcher,
    private val imageLoader: ImageLoader,
    private val recommendationsTracker: EventTracker,
    private val userLocation: UserLocation
) : RecyclerView.ViewHolder(itemView) {
    private val cuisineName: TextView = itemView.findViewById(R.id.recommended_cuisine_name)
    private val cuisineImage: ImageView = itemView.findViewById(R.id.recommended_cuisine_image)
    /**
     * Placeholders cycle by position: with four entries, position 5 picks 5 % 4 = 1, the orange
     * one, and position 8 wraps back to green.
     */
    private val placeholderImages = arrayOf(
        R.drawable.cuisine_filter_placeholder_green,
        R.drawable.cuisine_filter_placeholder_orange,
        R.drawable.cuisine_filter_placeholder_blue,
        R.drawable.cuisine_filter_placeholder_pink
    )

    fun bind(
        displayCuisinesRow: DisplayCuisinesRow,
        cuisine: DisplayCuisine
    ) {
        cuisineName.text = cuisine.name
        imageLoader.loadCuisineIcon(cuisineImage, cuisine.seoName) { loaded ->
            if (!loaded)
                // The callback may run once the holder is no longer bound, when adapterPosition is
                // NO_POSITION (-1); -1 % 4 is -1, which is no valid index, so the first
                // placeholder is used instead.
                if (adapterPosition == RecyclerView.NO_POSITION)
                    cuisineImage.setImageResource(placeholderImages.first())
                else
                    cuisineImage.setImageResource(placeholderImages[adapterPosition % placeholderImages.size])
        }
        // The listener is replaced on every bind, so a recycled holder reports the cuisine and row
        // it currently shows.
        itemView.setOnClickListener { view -> onCuisineClicked(cuisine, displayCuisinesRow, view) }
    }

    private fun onCuisineClicked(
        cuisine: DisplayCuisine,
        displayCuisinesRow: DisplayCuisinesRow,
        view: View
    ) {
        val context = itemView.context
        // The screen is launched before tracking, and the tracked position is one-based: adapter
        // position 0 is sent as "1".
        openSerp(context, userLocation, cuisine.name)
        recommendationsTracker.trackClickedItem(
            trackingSource = "cuisines",
            componentId = displayCuisinesRow.cuisineSetId,
            componentTrackingId = displayCuisinesRow.trackingId,
            positionOfItemPlusOne = (adapterPosition + 1).toString(),
            contentIdOfItem = cuisine.seoName,
            conversationId = displayCuisinesRow.conversationId
        )
    }

    private fun openSerp(context: Context, location: UserLocation, cuisineFilter: String?) {
        // A null cuisine name gives null cuisines, so the search opens without a cuisine filter.
        val cuisines = cuisineFilter?.let { listOf(cuisineFilter) }

        // Only postcode and place-based locations build an intent; any other location type yields
        // null, and nothing is launched.
        var intent = when (location) {
            is UserLocation.PostCode -> {
                val sortAndFiltersArgs = Serp.SortAndFiltersArgs(cuisines = cuisines)
                serpDispatcher.createSerpIntent(
                    context,
                    Serp.Args.Postcode(
                        location.postCode,
                        sortAndFiltersArgs = sortAndFiltersArgs
                    )
                )
            }
            is UserLocation.GooglePlacesLocation ->
                serpDispatcher.createSerpIntent(
                    context,
                    Serp.Args.LatLong(
                        latitude = location.latitude,
                        longitude = location.longitude,
                        postcode = location.postCode ?: "",
                        title = location.cityOrSuburb,
                        sortAndFiltersArgs = Serp.SortAndFiltersArgs(cuisines = cuisines)
                    )
                )
            else -> null
        }
        intent?.let { context.startActivity(it) }
    }
}
