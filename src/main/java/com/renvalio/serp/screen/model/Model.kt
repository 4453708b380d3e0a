/*
 * Collects the contracts the search results screen depends on as nested interfaces of Model.
 * Callers and Dagger bindings name Model.X, while the implementations live in other packages.
 * RestaurantsRepository returns restaurants wrapped in SerpResponse. The filter, sorter and mapper
 * contracts each take a List<Restaurant> and return an RxJava Observable of a new list. The
 * cuisine filter contracts sit beside that path, and SerpEventLogger gathers every analytics call
 * the screen makes.
 */
package com.renvalio.serp.screen.model

import android.content.res.Resources
import arrow.core.Option
import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.data.RestaurantImpression
import com.renvalio.serp.screen.model.models.data.SerpResponse
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import com.renvalio.serp.screen.ui.SearchResultsActivity
import com.renvalio.serp.screen.ui.event.GoToRestaurantScreenEvent
import com.renvalio.serp.screen.ui.event.SearchQuery
import com.renvalio.serp.screen.ui.event.SortingType
import com.renvalio.serp.screen.ui.event.UiAction
import com.renvalio.serp.shared.impressions.model.ImpressionsAnalyticsData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.time.ZonedDateTime

interface Model {

    /**
     * Turns a list of personalised cuisine names into the SEO names to show, and exposes
     * maxTopCuisinesNumber as a separate count.
     */
    interface PersonalisedTopCuisinesExperimentHandler {
        val maxTopCuisinesNumber: Int
        fun getTopCuisinesSeoNames(personalisedTopCuisines: List<String>): List<String>
    }

    interface RestaurantsRepository {
        /**
         * A dish search that is absent is passed as Arrow's None rather than as a sentinel string.
         * The result is an Observable, so a caller may receive more than one SerpResponse.
         */
        fun getRestaurants(searchQuery: SearchQuery, dishSearchQuery: Option<String>): Observable<SerpResponse>
    }

    interface RestaurantsFilter {
        /**
         * Each filter handles one kind of criterion: cuisine types, the GlobalFilter set, or a
         * name string. To combine criteria, the calls are chained on each returned list.
         */
        fun filter(restaurants: List<Restaurant>, cuisineFilters: List<DisplayCuisineType>): Observable<List<Restaurant>>
        fun filterByGlobalFilter(restaurants: List<Restaurant>, globalFilters: Set<GlobalFilter>): Observable<List<Restaurant>>
        fun filterByName(restaurants: List<Restaurant>, nameFilter: String): Observable<List<Restaurant>>
    }

    interface RestaurantsSorter {
        fun sort(deliverableRestaurants: List<Restaurant>, sortingType: SortingType): Observable<List<Restaurant>>
    }

    /**
     * Holds cuisine filter state. The two-list overload of setCuisineFilters also carries the
     * names that should come out selected. chooseFilter changes one filter by name, and
     * resetCuisineFilters clears the state. All three return Completable, so the change applies
     * only once subscribed.
     */
    interface CuisineFiltersStateManager {
        fun setCuisineFilters(restaurants: List<Restaurant>, personalisedTopCuisines: List<String>): Completable
        fun setCuisineFilters(restaurants: List<Restaurant>, selectedCuisineFiltersNames: List<String>, personalisedTopCuisines: List<String>): Completable
        fun chooseFilter(cuisineFilterName: String, selected: Boolean): Completable
        fun resetCuisineFilters(): Completable
        /**
         * These two members are plain values read synchronously, while selectedCuisineFiltersNames
         * is delivered as a Single.
         */
        val cuisineFiltersThatWereSelected: List<String>
        val selectedCuisineFiltersNames: Single<List<String>>
        val cuisineFilters: List<DisplayCuisineType>

    }

    /**
     * The second overload also takes personalised top cuisine names for use during extraction.
     */
    interface DisplayCuisineTypeExtractor {
        fun extractDisplayCuisineTypes(restaurants: List<Restaurant>): List<DisplayCuisineType>
        fun extractDisplayCuisineTypes(restaurants: List<Restaurant>, personalisedTopCuisines: List<String>): List<DisplayCuisineType>
    }

    interface DomainToDisplayMapper {
        fun mapRestaurantsToDisplayModel(restaurants: List<Restaurant>): Observable<List<DisplayRestaurant>>
    }

    /**
     * Gives the collapsible toolbar height from Resources, and decides whether the refine widget
     * shows from the activity and whether the view is embedded.
     */
    interface RefineWidgetExperimentHandler {
        fun getCollapsibleToolbarHeight(resources: Resources): Int
        fun shouldRefineWidgetBeDisplayed(serpActivity: SearchResultsActivity, isThisViewEmbedded: Boolean): Boolean
    }

    interface ErrorLogger {
        fun logThrowable(throwable: Throwable)
    }

    /**
     * Turns a colour given as a string into an Int colour value.
     */
    interface ColorParser {
        fun parseColor(backgroundColor: String): Int
    }

    interface TopCuisinesProvider {
        val topCuisinesSeoNames: List<String>
    }

    /**
     * Records screen analytics. Several calls take a conversationId together with the current
     * sorting type, the global filters and the applied cuisine names. These values are passed in
     * by each caller rather than held by the logger.
     */
    interface SerpEventLogger {

        fun logImpressions(impressionsAnalyticsData: ImpressionsAnalyticsData)

        /**
         * lastSearchApiCallTime carries the time of the last search call, which the implementation
         * receives as a ZonedDateTime.
         */
        fun logRestaurantSelect(
                navigationEvent: GoToRestaurantScreenEvent,
                conversationId: String,
                lastSearchApiCallTime: ZonedDateTime)

        fun logUiAction(actionEvent: UiAction)

        fun logGoToMenuView(
                restaurant: DisplayRestaurant,
                position: Int,
                conversationId: String,
                currentSortingType: String,
                globalFilters: Set<GlobalFilter>,
                appliedCuisineTypes: List<String>
        )

        fun logSerpEvent(
                displayRestaurants: List<DisplayRestaurant>,
                postcode: String,
                currentSortingType: String,
                appliedCuisineFilters: List<String>,
                appliedNameFilter: String,
                globalFilters: Set<GlobalFilter>,
                dishSearchQuery: String,
                dishSearchUserInput: String,
                conversationId: String)

        fun logRestaurantsImpressions(
                restaurantsImpressions: List<RestaurantImpression>,
                currentSortingType: String,
                globalFilters: Set<GlobalFilter>,
                appliedCuisineTypes: List<String>,
                conversationId: String)

        fun logScreenEventSerpMain()
        fun logScreenEventSerpRefine()

        /**
         * The clicked, visible, clear and continue basket finder events all take the same
         * restaurant id, basket subtotal and item count. Only the dismissed event takes no
         * arguments.
         */
        fun logActiveBasketFinderClickedEvent(
                restaurantId: Long,
                basketSubtotal: Double,
                numberOfItemsInBasket: Int
        )

        fun logActiveBasketFinderVisibleEvent(
                restaurantId: Long,
                basketSubtotal: Double,
                numberOfItemsInBasket: Int
        )

        fun logActiveBasketFinderDismissedEvent()

        fun logActiveBasketFinderButtonClearOrderClickedEvent(
                restaurantId: Long,
                basketSubtotal: Double,
                numberOfItemsInBasket: Int
        )

        fun logActiveBasketFinderButtonContinueOrderClickedEvent(
                restaurantId: Long,
                basketSubtotal: Double,
                numberOfItemsInBasket: Int
        )

        fun logDishSearchEvent(eventLabel: String)

        fun logCheekyTuesdayBannerDisplayed()

        fun logCheekyTuesdayBannerClicked()
    }
}
