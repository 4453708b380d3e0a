/*
 * Renders a horizontal carousel of recommended cuisines and, depending on an experiment variant,
 * an optional "see more" link that opens search results for the user's location. The holder is
 * built once with its collaborators, and bind runs each time a row is shown. bind configures the
 * shared CarouselTracker for the row and picks the link's visibility and click handler. A click
 * goes through openSerpOrFilter, which records a see-more event and then builds a search intent
 * from the user location, optionally asking the results screen to open its cuisine filter.
 */
package com.renvalio.home.recommendedcuisines

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renvalio.analytics.carousel.CarouselTracker
import com.renvalio.analytics.carousel.EventTracker
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.dispatcher.SerpDispatcher
import com.renvalio.experiment.fullstack.CuisineCarouselSeeMoreFeature
import com.renvalio.home.R
import com.renvalio.home.data.DisplayCuisine
import com.renvalio.home.data.DisplayCuisinesRow
import com.renvalio.jubako.extensions.JubakoRecyclerViewHolder
import com.renvalio.location.UserLocation

/**
 * Carousel holder whose inner RecyclerView shows DisplayCuisine items through
 * RecommendedCuisinesViewHolder, while this holder handles the row-level tracking and the see-more
 * link.
 */
class RecommendedCuisinesCarouselViewHolder(
    itemView: View,
    private val userLocation: UserLocation,
    private val serpDispatcher: SerpDispatcher,
    recommendationsTracker: EventTracker,
    private val cuisineSeeMoreFeature: CuisineCarouselSeeMoreFeature
) : JubakoRecyclerViewHolder<DisplayCuisinesRow, DisplayCuisine, RecommendedCuisinesViewHolder>(itemView) {

    private val recyclerView: RecyclerView = itemView.findViewById(R.id.recommended_cuisines_carousel)
    private val seeMoreView: TextView = itemView.findViewById(R.id.recommended_cuisines_see_more)
    /**
     * The tracker is created once per holder and watches the inner RecyclerView; storing it as the
     * item view's tag makes it reachable from the view itself.
     */
    private val carouselTracker = CarouselTracker(recyclerView, recommendationsTracker, "cuisines").apply {
        itemView.tag = this
    }

    private fun onSeeMoreGoToSerpClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        openSerpOrFilter(null)
    }

    private fun onSeeMoreGoToFilterClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        openSerpOrFilter("CuisineFilterScreen")
    }

    /**
     * A null navigate opens plain search results, while a value such as "CuisineFilterScreen" is
     * passed through Navigation to open that screen. The see-more event fires before the location
     * is checked, so it is recorded even when no intent is built.
     */
    private fun openSerpOrFilter(navigate: String?) {
        carouselTracker.fireSeeMoreClickedEvent("cuisines")
        val intent = when (userLocation) {
            is UserLocation.GooglePlacesLocation -> itemView.context.let {
                serpDispatcher.createSerpIntent(it, args = Dispatcher.Serp.Args.LatLong(
                    latitude = userLocation.latitude,
                    longitude = userLocation.longitude,
                    postcode = userLocation.postCode ?: "",
                    title = userLocation.cityOrSuburb,
                    navigation = Dispatcher.Serp.Navigation(navigate)
                ))
            }
            is UserLocation.PostCode -> itemView.context.let {
                serpDispatcher.createSerpIntent(it, args = Dispatcher.Serp.Args.Postcode(
                    postcode = userLocation.postCode,
                    navigation = Dispatcher.Serp.Navigation(navigate)
                ))
            }
            else -> null
        }
        // Uses the item view's context because the holder has no activity reference of its own.
        intent?.let { itemView.context.startActivity(it) }
    }

    override fun bind(data: DisplayCuisinesRow?) {
        super.bind(data)

        // A null row skips tracker setup and leaves the link exactly as the previous bind set it.
        data?.let {
            carouselTracker.setup(
                componentId = it.cuisineSetId,
                componentTrackingId = it.trackingId,
                listSize = it.cuisines.size,
                getContentId = { index -> it.cuisines[index].seoName })
            // The variant is read on every bind, so the link's visibility and click target follow
            // the current experiment value each time the holder is reused.
            when (cuisineSeeMoreFeature.getVariant()) {
                CuisineCarouselSeeMoreFeature.Variant.DEFAULT -> {
                    seeMoreView.visibility = View.GONE
                }
                CuisineCarouselSeeMoreFeature.Variant.GOTO_CUISINE_FILTER -> {
                    seeMoreView.visibility = View.VISIBLE
                    seeMoreView.setOnClickListener(this::onSeeMoreGoToFilterClicked)
                }
                CuisineCarouselSeeMoreFeature.Variant.GOTO_SERP -> {
                    seeMoreView.visibility = View.VISIBLE
                    seeMoreView.setOnClickListener(this::onSeeMoreGoToSerpClicked)
                }
            }
        }
    }
}
