/*
 * Builds the description of a horizontal carousel for one row of recommended restaurants. The row
 * and the user location come in through the constructor, and the remaining dependencies are
 * injected when createDescription runs. createDescription passes the row, its item count and
 * lookup, and factories for the item and carousel view holders to recyclerViewDescription. Every
 * item view holder gets a new CompositeFocusPropertyHandler built from the same row's focus
 * properties.
 */
package com.renvalio.home.recommendedrestaurants

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renvalio.analytics.carousel.EventTracker
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.dispatcher.SerpDispatcher
import com.renvalio.experiment.fullstack.RecommendedRestaurantsSeeAllFeature
import com.renvalio.home.R
import com.renvalio.home.data.DisplayRestaurant
import com.renvalio.home.data.DisplayRestaurantsRow
import com.renvalio.home.recommendedrestaurants.di.DaggerRecommendedRestaurantsComponent
import com.renvalio.home.recommendedrestaurants.focus.CompositeFocusPropertyHandler
import com.renvalio.jubako.ContentDescription
import com.renvalio.jubako.ContentDescriptionProvider
import com.renvalio.jubako.data.InstantLiveData
import com.renvalio.jubako.extensions.recyclerViewDescription
import com.renvalio.location.UserLocation
import com.renvalio.media.ImageLoader
import com.renvalio.utilities.formatting.DistanceFormatter
import com.squareup.picasso.Picasso
import javax.inject.Inject

class RecommendedRestaurantsContentDescriptionProvider(
    private val data: DisplayRestaurantsRow,
    private val userLocation: UserLocation
) : ContentDescriptionProvider<DisplayRestaurantsRow> {

    /**
     * Each lateinit field below is set only by the inject call in createDescription, so reading
     * one before that call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var recommendationsTracker: EventTracker

    @Inject
    lateinit var globalRestaurantDispatcher: Dispatcher.GlobalRestaurant

    @Inject
    lateinit var serpDispatcher: SerpDispatcher

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var recommendedRestaurantsSeeAllFeature: RecommendedRestaurantsSeeAllFeature

    @Inject
    lateinit var distanceFormatter: DistanceFormatter

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun createDescription(): ContentDescription<DisplayRestaurantsRow> {
        // Builds a new component from AppComponent.instance on every call and injects into this
        // provider, so the fields are set before any factory lambda reads them.
        DaggerRecommendedRestaurantsComponent.builder()
            .appComponent(AppComponent.instance)
            .build()
            .inject(this)

        // itemCount returns row.restaurants.size and itemData indexes that same list, so for a row
        // of three restaurants positions 0 to 2 map to restaurants[0] to restaurants[2]. The item
        // holder, the bind step and the carousel holder all take the constructor's row and
        // location, not a later value from the live data.
        return recyclerViewDescription(
            itemRecyclerViewId = R.id.recommended_restaurants_carousel,
            data = InstantLiveData(data),
            itemData = { row: DisplayRestaurantsRow, position: Int -> row.restaurants[position] },
            itemCount = { row: DisplayRestaurantsRow -> row.restaurants.size },
            itemViewHolder = { parent: ViewGroup ->
                RecommendedRestaurantsViewHolder(
                    (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.item_recommended_restaurant, parent, false) as View,
                    CompositeFocusPropertyHandler(data.focusProperties),
                    picasso,
                    globalRestaurantDispatcher,
                    imageLoader,
                    recommendationsTracker,
                    userLocation,
                    distanceFormatter
                )
            },
            bindItem = { holder: RecommendedRestaurantsViewHolder, restaurant: DisplayRestaurant? ->
                holder.bind(data, restaurant!!)
            },
            carouselViewHolder = { parent: ViewGroup ->
                RecommendedRestaurantsCarouselViewHolder(
                    (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.carousel_recommended_restaurant, parent, false) as View,
                    serpDispatcher,
                    userLocation,
                    recommendationsTracker,
                    recommendedRestaurantsSeeAllFeature
                )
            }
        )
    }
}
