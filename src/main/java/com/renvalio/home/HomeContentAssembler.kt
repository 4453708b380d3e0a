/*
 * Builds the ordered list of home-screen content providers for a jubako assembler. On assembly it
 * fetches home content for the current location, asks HomeContentOrderUseCase which row types to
 * show and in what order, and appends providers for each type in that order. The mutable location
 * field is shared state: set it before assembling, since the query and every location-aware
 * provider read it at that moment. Rows that need fetched data are skipped when that data is
 * absent, empty or failed to load.
 */
package com.renvalio.home

import com.renvalio.cuisines.home.PopularCuisinesContentDescriptionProvider
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.home.data.DisplayHomeContent
import com.renvalio.home.euro2020.Euro2020ContentDescriptionProvider
import com.renvalio.home.favouriterestaurants.FavouriteRestaurantsContentDescriptionProvider
import com.renvalio.home.recommendedcuisines.RecommendedCuisinesContentDescriptionProvider
import com.renvalio.home.recommendeddishes.RecommendedDishesContentDescriptionProvider
import com.renvalio.home.recommendedrestaurants.RecommendedRestaurantsContentDescriptionProvider
import com.renvalio.home.repository.AddressQuery
import com.renvalio.home.repository.HomeContentRepository
import com.renvalio.home.repository.LatLongQuery
import com.renvalio.home.repository.Query
import com.renvalio.home.tracking.HomeTracker
import com.renvalio.jubako.ContentDescriptionProvider
import com.renvalio.jubako.SimpleJubakoAssembler
import com.renvalio.jubako.extensions.add
import com.renvalio.location.UserLocation
import com.renvalio.logging.Logger
import com.renvalio.offers.ui.homepromotion.HomePromotions
import com.renvalio.offers.ui.viewoffers.OffersBannerContentDescriptionProvider
import com.renvalio.orders.carousel.OrdersCarouselContentDescriptionProvider
import javax.inject.Inject

class HomeContentAssembler @Inject constructor(
    private val repository: HomeContentRepository,
    private val serpDispatcher: Dispatcher.Serp,
    private val homeTracker: HomeTracker,
    private val homeContentOrderUseCase: HomeContentOrderUseCase,
    private val homeOffersBannerContentDescriptionProvider: OffersBannerContentDescriptionProvider,
    private val homePromotions: HomePromotions,
    private val euro2020ContentDescriptionProvider: Euro2020ContentDescriptionProvider
) : SimpleJubakoAssembler() {

    /**
     * With Unknown, fetchHomeContent skips the repository, so only rows that need no fetched data
     * can appear.
     */
    var location: UserLocation = UserLocation.Unknown

    private fun MutableList<ContentDescriptionProvider<Any>>.addPopularCuisines() {
        add(PopularCuisinesContentDescriptionProvider(location))
    }

    /**
     * Adds nothing when the content, the dishes row, or its dish list is missing or empty.
     */
    private fun MutableList<ContentDescriptionProvider<Any>>.addRecommendedDishes(homeContent: DisplayHomeContent?) {
        homeContent?.recommendedDishesRow?.takeIf { it.dishes.isNotEmpty() }?.let {
            add(RecommendedDishesContentDescriptionProvider(it, location))
        }
    }

    /**
     * No emptiness check here: any non-null favourites row gets a provider.
     */
    private fun MutableList<ContentDescriptionProvider<Any>>.addFavouriteRestaurants(homeContent: DisplayHomeContent?) {
        homeContent?.favouriteRestaurantsRow?.let {
            add(FavouriteRestaurantsContentDescriptionProvider(it, location))
        }
    }

    /**
     * Reuses the single injected provider, so each call appends the same instance; the order use
     * case emits OffersBanner at most once.
     */
    private fun MutableList<ContentDescriptionProvider<Any>>.addOffersBanner() {
        add(homeOffersBannerContentDescriptionProvider)
    }

    private fun MutableList<ContentDescriptionProvider<Any>>.addSearchCta() {
        add(SearchCtaContentDescriptionProvider(SearchCtaViewHolderFactory(serpDispatcher, homeTracker), location))
    }

    private fun MutableList<ContentDescriptionProvider<Any>>.addOrdersCarousel() {
        add(OrdersCarouselContentDescriptionProvider())
    }

    private fun MutableList<ContentDescriptionProvider<Any>>.addRecommendedCuisines(homeContent: DisplayHomeContent?) {
        homeContent?.cuisineRow?.let {
            if (it.cuisines.isNotEmpty()) {
                add(
                    RecommendedCuisinesContentDescriptionProvider(it, location)
                )
            }
        }
    }

    /**
     * Adds one provider per row, in the repository's row order; null content or an empty row list
     * adds none.
     */
    private fun MutableList<ContentDescriptionProvider<Any>>.addRecommendedRestaurants(homeContent: DisplayHomeContent?) {
        homeContent?.recommendedRestaurantsRows?.forEach {
            add(RecommendedRestaurantsContentDescriptionProvider(it, location))
        }
    }

    /**
     * Returns null when the location has no query form, or when the repository throws, in which
     * case the exception is logged and swallowed so assembly goes on with content-free rows.
     */
    private fun fetchHomeContent() =
        try {
            location.toQuery()?.let {
                repository.getHomeContent(it, 10)
            }
        } catch (exception: Exception) {
            Logger.e(exception)
            null
        }

    /**
     * PostCode becomes an address query and GooglePlacesLocation a latitude/longitude query;
     * Unknown and any other subtype give null, which skips the fetch.
     */
    private fun UserLocation.toQuery(): Query? = when (this) {
        is UserLocation.PostCode -> AddressQuery(postCode)
        is UserLocation.GooglePlacesLocation -> LatLongQuery(latitude, longitude)
        else -> null
    }

    /**
     * The output order equals the order of types from HomeContentOrderUseCase, since each type
     * appends its providers in place. For example, [Orders, RecommendedCuisines] with a non-empty
     * cuisine row yields the orders carousel then the cuisines provider; with null content, only
     * the orders carousel.
     */
    override fun onAssemble(list: MutableList<ContentDescriptionProvider<Any>>) {
        fetchHomeContent().also { homeContent ->
            homeContentOrderUseCase(location, homeContent).forEach { type ->
                when (type) {
                    HomeContentType.Orders -> list.addOrdersCarousel()
                    HomeContentType.Favourites -> list.addFavouriteRestaurants(homeContent)
                    // Promotion carousels are delegated to HomePromotions with the possibly null
                    // content and the list to append to.
                    HomeContentType.PromotionCarouselV1 -> homePromotions.addPromotionCarouselV1(
                        homeContent, list
                    )
                    HomeContentType.PromotionCarouselV2 -> homePromotions.addPromotionCarouselV2(
                        homeContent, list
                    )
                    HomeContentType.DefaultCuisines -> list.addPopularCuisines()
                    HomeContentType.RecommendedCuisines -> list.addRecommendedCuisines(homeContent)
                    HomeContentType.RecommendedDishes -> list.addRecommendedDishes(homeContent)
                    HomeContentType.OffersBanner -> list.addOffersBanner()
                    HomeContentType.RecommendedRestaurants -> list.addRecommendedRestaurants(
                        homeContent
                    )
                    HomeContentType.OpenHomeSearchButton -> list.addSearchCta()
                    HomeContentType.PromotionEuro2020 -> list.add(euro2020ContentDescriptionProvider)
                }
            }
        }
    }
}
