/*
 * Describes the recommended dishes row for the jubako list. Each call to createDescription first
 * builds a Dagger component and injects the four fields below. It then returns a description that
 * inflates one carousel holder for the row and one dish holder per item in the carousel's inner
 * list. The row data is fixed at construction and wrapped in InstantLiveData.
 */
package com.renvalio.home.recommendeddishes

import android.content.Context
import android.view.LayoutInflater
import com.renvalio.analytics.carousel.EventTracker
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.home.R
import com.renvalio.home.data.DisplayDish
import com.renvalio.home.data.DisplayDishesRow
import com.renvalio.home.recommendeddishes.di.DaggerRecommendedDishesComponent
import com.renvalio.jubako.ContentDescription
import com.renvalio.jubako.ContentDescriptionProvider
import com.renvalio.jubako.data.InstantLiveData
import com.renvalio.jubako.extensions.recyclerViewDescription
import com.renvalio.location.UserLocation
import com.renvalio.media.ImageLoader
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject

class RecommendedDishesContentDescriptionProvider(
    private val data: DisplayDishesRow,
    private val userLocation: UserLocation
) : ContentDescriptionProvider<DisplayDishesRow> {
    /**
     * The lateinit fields are filled only inside createDescription; reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var globalRestaurantDispatcher: Dispatcher.GlobalRestaurant

    @Inject
    lateinit var recommendationsTracker: EventTracker

    override fun createDescription(): ContentDescription<DisplayDishesRow> {
        // A new component is built and injection repeated on every call, so the holders below
        // always receive populated dependencies.
        DaggerRecommendedDishesComponent.builder()
            .appComponent(AppComponent.instance)
            .build().inject(this)

        return recyclerViewDescription(
            carouselViewHolder = { parent ->
                RecommendedDishesCarouselViewHolder(
                    (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.carousel_recommended_dish, parent, false),
                    recommendationsTracker
                )
            },
            itemRecyclerViewId = R.id.recommended_dishes_carousel,
            data = InstantLiveData(data),
            itemData = { data, index -> data.dishes[index] },
            itemCount = { data -> data.dishes.size },
            itemViewHolder = { parent ->
                RecommendedDishesViewHolder(
                    (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.item_recommended_dish, parent, false),
                    imageLoader,
                    globalRestaurantDispatcher,
                    userLocation,
                    moneyFormatter,
                    recommendationsTracker
                )
            },
            bindItem = { viewHolder: RecommendedDishesViewHolder, dish: DisplayDish? ->
                viewHolder.bind(data, dish!!)
            }
        )
    }
}
