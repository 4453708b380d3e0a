/*
 * Supplies the framework with a description of how to build and fill the recommended-cuisines
 * carousel for one fixed row and user location. When createDescription is called, it first fills
 * its injected fields from a component built on the app component. It then returns a recycler-view
 * description whose factories inflate the carousel and item layouts and pass those injected
 * collaborators into the two view holders.
 */
package com.renvalio.home.recommendedcuisines

import android.content.Context
import android.view.LayoutInflater

import com.renvalio.analytics.carousel.EventTracker
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.SerpDispatcher
import com.renvalio.experiment.fullstack.CuisineCarouselSeeMoreFeature
import com.renvalio.home.R
import com.renvalio.home.data.DisplayCuisinesRow
import com.renvalio.home.recommendedcuisines.di.DaggerRecommendedCuisinesComponent
import com.renvalio.jubako.ContentDescription
import com.renvalio.jubako.ContentDescriptionProvider
import com.renvalio.jubako.data.InstantLiveData
import com.renvalio.jubako.extensions.recyclerViewDescription
import com.renvalio.location.UserLocation
import com.renvalio.media.ImageLoader

import javax.inject.Inject

class RecommendedCuisinesContentDescriptionProvider(
    private val data: DisplayCuisinesRow,
    private val userLocation: UserLocation
) : ContentDescriptionProvider<DisplayCuisinesRow> {

    /**
     * These injected fields are only set once createDescription has run its injection, so they
     * must not be read before that call.
     */
    @Inject
    lateinit var cuisineSeeMoreFeature: CuisineCarouselSeeMoreFeature

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var recommendationsTracker: EventTracker

    @Inject
    lateinit var serpDispatcher: SerpDispatcher

    override fun createDescription(): ContentDescription<DisplayCuisinesRow> {
        // Injection has to happen before recyclerViewDescription is called, because its factory
        // lambdas capture these fields. The injection runs again on every call.
        DaggerRecommendedCuisinesComponent.builder()
            .appComponent(AppComponent.instance)
            .build().inject(this)

        // The row is wrapped in InstantLiveData so it is available at once. Items are looked up by
        // index in cuisines, and the item count comes from its size. bindItem passes this
        // provider's own row together with each item, and the !! on the item throws if the
        // framework supplies null.
        return recyclerViewDescription(
            itemRecyclerViewId = R.id.recommended_cuisines_carousel,
            data = InstantLiveData(data),
            itemData = { row, index -> row.cuisines[index] },
            itemCount = { it.cuisines.size },
            carouselViewHolder = { parent ->
                val carouselView = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.carousel_recommended_cuisine, parent, false)
                RecommendedCuisinesCarouselViewHolder(carouselView, userLocation, serpDispatcher,
                    recommendationsTracker, cuisineSeeMoreFeature)
            },
            itemViewHolder = { parent ->
                val itemView = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.item_recommended_cuisine, parent, false)
                RecommendedCuisinesViewHolder(itemView, serpDispatcher, imageLoader, recommendationsTracker, userLocation)
            },
            bindItem = { holder, item -> holder.bind(data, item!!) }
        )
    }
}
