/*
 * Describes the favourites row for Jubako. Each call to createDescription first fills Picasso, the
 * menu dispatcher and the event tracker through a Dagger component. It then supplies the factories
 * for the carousel and item holders, fixed live data for the single row, and item lookup, count
 * and bind functions. Every item holder shares the constructor's user location, so a tap navigates
 * according to that location.
 */
package com.renvalio.home.favouriterestaurants

import android.view.LayoutInflater
import com.renvalio.analytics.carousel.EventTracker
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.MenuDispatcher
import com.renvalio.home.R
import com.renvalio.home.data.DisplayRestaurantsRow
import com.renvalio.home.favouriterestaurants.di.DaggerFavouriteRestaurantsComponent
import com.renvalio.jubako.ContentDescription
import com.renvalio.jubako.ContentDescriptionProvider
import com.renvalio.jubako.data.InstantLiveData
import com.renvalio.jubako.extensions.recyclerViewDescription
import com.renvalio.location.UserLocation
import com.squareup.picasso.Picasso
import javax.inject.Inject

class FavouriteRestaurantsContentDescriptionProvider(
    private val restaurantsRow: DisplayRestaurantsRow,
    private val userLocation: UserLocation
) : ContentDescriptionProvider<DisplayRestaurantsRow> {

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var menuDispatcher: MenuDispatcher

    @Inject
    lateinit var eventTracker: EventTracker

    override fun createDescription(): ContentDescription<DisplayRestaurantsRow> {
        // This must run before the factory lambdas below are invoked, because they read the
        // lateinit fields when they create holders.
        DaggerFavouriteRestaurantsComponent.builder().appComponent(AppComponent.instance).build().inject(this)

        return recyclerViewDescription(
                carouselViewHolder = { parent ->  FavouriteRestaurantsCarouselViewHolder(
                        (parent.context.getSystemService("layout_inflater") as LayoutInflater)
                                .inflate(R.layout.carousel_favourite_restaurants, parent, false),
                        eventTracker) },
                itemRecyclerViewId = R.id.favourite_restaurants_carousel,
                data = InstantLiveData(restaurantsRow),
                itemData = { row, position -> row.restaurants[position] },
                itemCount = { row -> row.restaurants.size },
                itemViewHolder = { parent ->
                    FavouriteRestaurantViewHolder(
                            (parent.context.getSystemService("layout_inflater") as LayoutInflater)
                                    .inflate(R.layout.item_favourite_restaurant, parent, false), picasso, menuDispatcher,
                            userLocation, eventTracker)
                },
                bindItem = { itemViewHolder, item -> itemViewHolder.bind(restaurantsRow, item!!) }
        )
    }
}
