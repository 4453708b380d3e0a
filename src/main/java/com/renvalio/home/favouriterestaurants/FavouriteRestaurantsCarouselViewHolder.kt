/*
 * Hosts the favourites carousel: a title, an optional subtitle and a nested RecyclerView whose
 * items the Jubako base holder binds. A CarouselTracker is built on that RecyclerView with the
 * "favourites" source. It is stored as the item view's tag, so code that holds only the view can
 * reach it.
 */
package com.renvalio.home.favouriterestaurants

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.analytics.carousel.CarouselTracker
import com.renvalio.analytics.carousel.EventTracker
import com.renvalio.home.R
import com.renvalio.home.data.DisplayRestaurant
import com.renvalio.home.data.DisplayRestaurantsRow
import com.renvalio.jubako.extensions.JubakoRecyclerViewHolder
import com.renvalio.utilities.ui.goneIf

class FavouriteRestaurantsCarouselViewHolder(
    itemView: View,
    eventTracker: EventTracker
) : JubakoRecyclerViewHolder<DisplayRestaurantsRow, DisplayRestaurant, FavouriteRestaurantViewHolder>(itemView) {

    private val titleView: TextView = itemView.findViewById(R.id.favourite_restaurants_title)
    private val subtitleView: TextView = itemView.findViewById(R.id.favourite_restaurants_subtitle)
    private val carouselView: RecyclerView = itemView.findViewById(R.id.favourite_restaurants_carousel)
    private val carouselTracker = CarouselTracker(carouselView, eventTracker, "favourites")

    init {
        itemView.tag = carouselTracker
    }

    override fun bind(data: DisplayRestaurantsRow?) {
        super.bind(data)

        // With null data, only the base bind runs, and the text views keep whatever they showed
        // before.
        data?.apply {
            // The id lambda indexes the row's restaurants by carousel position, so a position must
            // be below the size passed just before it.
            carouselTracker.setup(conversationId, componentId, trackingId, restaurants.size, { position ->
                restaurants[position].id.toString()
            })

            titleView.text = title
            subtitleView.text = subtitle
            // The subtitle is hidden when it is null, empty or whitespace only.
            subtitleView.goneIf(subtitle.isNullOrBlank())
        }
    }

}
