/*
 * Binds a carousel row of recommended restaurants: a title, an optional subtitle and an optional
 * "see more" link. The link opens a search results screen using the row's cuisines, sort order and
 * filters. super.bind runs before this class's own setup. A CarouselTracker tied to the inner
 * RecyclerView is reconfigured for each row. That tracker is also stored as the item view's tag.
 * The link appears only when the feature flag is on and the row carries an action. Its click fires
 * a tracking event and then builds the search intent from the user's location.
 */
package com.renvalio.home.recommendedrestaurants

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renvalio.analytics.carousel.CarouselTracker
import com.renvalio.analytics.carousel.EventTracker
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.dispatcher.SerpDispatcher
import com.renvalio.experiment.fullstack.RecommendedRestaurantsSeeAllFeature
import com.renvalio.home.R
import com.renvalio.home.data.DisplayRestaurant
import com.renvalio.home.data.DisplayRestaurantsRow
import com.renvalio.home.data.DisplayViewSearchTarget
import com.renvalio.jubako.extensions.JubakoRecyclerViewHolder
import com.renvalio.location.UserLocation
import com.renvalio.utilities.ui.goneIf

class RecommendedRestaurantsCarouselViewHolder(
    itemView: View,
    private val serpDispatcher: SerpDispatcher,
    private val userLocation: UserLocation,
    recommendationsTracker: EventTracker,
    private val recommendedRestaurantsSeeAllFeature: RecommendedRestaurantsSeeAllFeature,
) : JubakoRecyclerViewHolder<DisplayRestaurantsRow, DisplayRestaurant, RecommendedRestaurantsViewHolder>(itemView) {

    private val titleView: TextView =
        itemView.findViewById(R.id.recommended_restaurants_title)
    private val subtitleView: TextView =
        itemView.findViewById(R.id.recommended_restaurants_subtitle)
    private val seeMoreView: TextView =
        itemView.findViewById(R.id.recommended_restaurants_see_more)
    private val carouselView: RecyclerView =
        itemView.findViewById(R.id.recommended_restaurants_carousel)

    /**
     * Created once per holder with the carousel view and the "restaurants" label. Each bind calls
     * setup again for the new row.
     */
    private val carouselTracker: CarouselTracker = CarouselTracker(
        carouselView,
        recommendationsTracker,
        "restaurants"
    )

    init {
        // Set once, so anything holding the item view can fetch the tracker from its tag.
        itemView.setTag(carouselTracker)
    }

    /**
     * A postcode-only location builds Postcode args. A place-based location builds LatLong args
     * with its coordinates and postcode, and its city or suburb as the title. Any other location
     * type yields no intent.
     */
    private fun launchSeeAllScreen(seeMoreAction: DisplayViewSearchTarget) {
        val intent = when (val location = userLocation) {
            is UserLocation.PostCode -> serpDispatcher.createSerpIntent(
                context = itemView.context,
                args = Dispatcher.Serp.Args.Postcode(
                    postcode = location.postCode,
                    sortAndFiltersArgs = Dispatcher.Serp.SortAndFiltersArgs(
                        cuisines = seeMoreAction.cuisines,
                        sortOrder = seeMoreAction.sortOrder,
                        filters = seeMoreAction.filters
                    )
                )
            )
            is UserLocation.GooglePlacesLocation -> serpDispatcher.createSerpIntent(
                context = itemView.context,
                args = Dispatcher.Serp.Args.LatLong(
                    latitude = location.latitude,
                    longitude = location.longitude,
                    postcode = location.postCode ?: "",
                    title = location.cityOrSuburb,
                    sortAndFiltersArgs = Dispatcher.Serp.SortAndFiltersArgs(
                        cuisines = seeMoreAction.cuisines,
                        sortOrder = seeMoreAction.sortOrder,
                        filters = seeMoreAction.filters
                    )
                )
            )
            else -> null
        }

        // No activity starts when no intent was built.
        intent?.let { itemView.context.startActivity(it) }
    }

    /**
     * With null data only super.bind runs, and the views keep what the previous row set.
     */
    override fun bind(data: DisplayRestaurantsRow?) {
        super.bind(data)

        // listSize is the restaurant count. getContentId maps a carousel index to that
        // restaurant's id: index 2 gives the third restaurant's id as a string. The lambda
        // captures this row.
        data?.let { row ->
            carouselTracker.setup(
                conversationId = row.conversationId,
                componentId = row.componentId,
                componentTrackingId = row.trackingId,
                listSize = row.restaurants.size,
                getContentId = { index -> row.restaurants[index].id.toString() }
            )

            titleView.text = row.title
            subtitleView.text = row.subtitle

            // goneIf receives true for a null or whitespace-only subtitle such as "  ".
            subtitleView.goneIf(row.subtitle == null || row.subtitle.isBlank())

            // The flag is read on every bind, so a change takes effect at the next bind.
            if (recommendedRestaurantsSeeAllFeature.isFeatureEnabled()) {
                // setVisibility returns Unit, and also passes that non-null Unit back out of let.
                // So the ?: branch runs only when seeMoreAction is null.
                row.seeMoreAction?.let { seeMoreView.setVisibility(View.VISIBLE).also {
                    seeMoreView.setOnClickListener {
                        // The tracking event fires before the search screen launches.
                        carouselTracker.fireSeeMoreClickedEvent("restaurants")
                        // Reads the action from the captured row, which was non-null when this
                        // listener was set.
                        launchSeeAllScreen(seeMoreAction = row.seeMoreAction!!)
                    }
                } } ?: seeMoreView.setVisibility(View.GONE)
            } else {
                // With the flag off the link is hidden whatever the row carries.
                seeMoreView.setVisibility(View.GONE)
            }
        }
    }
}
