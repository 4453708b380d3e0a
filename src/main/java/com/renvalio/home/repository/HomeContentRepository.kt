/*
 * Builds the home screen content from one of two backends, chosen per call by a feature flag. When
 * the flag is on, a home-content response is turned into favourite, dish, cuisine and recommended
 * restaurant rows. When it is off, a cuisines response yields only a country-filtered cuisine row.
 * On either path handleSearchQuery builds the Retrofit call, which then runs synchronously on the
 * calling thread, and every row is tagged with the response's conversation id. Restaurants are
 * converted once into a map keyed by id, and each restaurant row looks up its references in that
 * map.
 */
package com.renvalio.home.repository

import com.renvalio.configuration.CountryCode
import com.renvalio.cuisines.AuNzPopularCuisinesFilter
import com.renvalio.cuisines.Cuisine
import com.renvalio.cuisines.DefaultPopularCuisinesFilter
import com.renvalio.cuisines.DkPopularCuisinesFilter
import com.renvalio.cuisines.EsPopularCuisinesFilter
import com.renvalio.cuisines.IePopularCuisinesFilter
import com.renvalio.cuisines.ItPopularCuisinesFilter
import com.renvalio.cuisines.NoPopularCuisinesFilter
import com.renvalio.cuisines.api.CuisineService
import com.renvalio.cuisines.api.model.CuisinesResponse
import com.renvalio.cuisines.api.model.toDistinctCuisines
import com.renvalio.di.stampcards.StampCardsFeature
import com.renvalio.home.api.HomeContentService
import com.renvalio.home.api.model.ApiComponent
import com.renvalio.home.api.model.ApiCuisineSet
import com.renvalio.home.api.model.ApiDish
import com.renvalio.home.api.model.ApiRestaurantSet
import com.renvalio.home.api.model.HomeContentResponse
import com.renvalio.home.data.DisplayCuisine
import com.renvalio.home.data.DisplayCuisinesRow
import com.renvalio.home.data.DisplayDish
import com.renvalio.home.data.DisplayDishesRow
import com.renvalio.home.data.DisplayHomeContent
import com.renvalio.home.data.DisplayRestaurant
import com.renvalio.home.data.DisplayRestaurantsRow
import com.renvalio.home.data.toDisplay
import com.renvalio.home.featureflags.DishRecommendationsOnHomeFeature
import com.renvalio.home.featureflags.HomeContentRepositoryKongMigrationFeature
import com.renvalio.home.tracking.CarouselDataTracker
import com.renvalio.logging.CrashLogger
import com.renvalio.network.conversationIdOrEmpty
import com.renvalio.utilities.language.QualifyAcceptLanguageHeaderValue
import javax.inject.Inject
import retrofit2.Call

/**
 * ukService is used only on the home-content path and intlService only on the cuisines path.
 */
class HomeContentRepository @Inject constructor(
    private val countryCode: CountryCode,
    private val ukService: HomeContentService,
    private val intlService: CuisineService,
    private val qualifyAcceptLanguageHeaderValue: QualifyAcceptLanguageHeaderValue,
    private val dishRecommendationsOnHomeFeature: DishRecommendationsOnHomeFeature,
    private val kongMigrationFeature: HomeContentRepositoryKongMigrationFeature,
    private val logger: CrashLogger,
    private val carouselDataTracker: CarouselDataTracker,
    private val stampCardsFeature: StampCardsFeature,
) {

    /**
     * restaurantLimitPerRow caps the favourite and recommended rows only; the cuisines path
     * ignores it.
     */
    fun getHomeContent(query: Query, restaurantLimitPerRow: Int): DisplayHomeContent {
        return if (kongMigrationFeature.isFeatureEnabled()) {
            fetchHomeContent(query).mapHomeContent(query, restaurantLimitPerRow)
        } else {
            fetchCuisines(query).mapCuisinesContent()
        }
    }

    private fun fetchHomeContent(query: Query) = query.handleSearchQuery(
        { ukService.getHomeContent(it.term, qualifyAcceptLanguageHeaderValue()) },
        { ukService.getHomeContent(it.latitude, it.longitude, qualifyAcceptLanguageHeaderValue()) }
    )

    /**
     * Blocks until the response arrives, so callers must not invoke this on a thread that cannot
     * wait on the network.
     */
    private fun Call<HomeContentResponse>.mapHomeContent(
        query: Query,
        restaurantLimitPerRow: Int
    ): DisplayHomeContent {
        val response = execute()
        val conversationId = response.conversationIdOrEmpty()

        // A response without a body, such as an error status, makes this assertion throw instead
        // of returning empty content.
        val responseBody = response.body()!!

        // If two restaurants share an id, toMap keeps the later one, so allRestaurants can be
        // shorter than the response list.
        val displayRestaurants = responseBody.restaurants
            .map { restaurant -> restaurant.id to restaurant.toDisplay() }
            .toMap()

        val allRestaurants = displayRestaurants.values.toList()
        // Only the first view targeted at "Home" is read; without one, the result still lists
        // every restaurant but has no rows.
        val homeContentView = responseBody.views?.firstOrNull { it.target == "Home" }
            ?: return DisplayHomeContent(allRestaurants, null, null, null, listOf())

        val favouriteRestaurantsRow = homeContentView.components
            .buildFavouriteRestaurantsRow(
                responseBody.restaurantSets,
                displayRestaurants,
                conversationId,
                restaurantLimitPerRow
            )
        // The dishes row is built only while the dish recommendations flag is on; otherwise it
        // stays null even if the response contains dishes.
        val dishesRow = if (dishRecommendationsOnHomeFeature.isFeatureEnabled()) {
            homeContentView.components.buildDishesRow(displayRestaurants, conversationId)
        } else {
            null
        }
        val cuisinesRow = homeContentView.components
            .buildCuisinesRow(responseBody.cuisineSets, conversationId)
        val recommendedRestaurantsRows = homeContentView.components.buildRecommendedRestaurantsRows(
            responseBody.restaurantSets,
            displayRestaurants,
            conversationId,
            restaurantLimitPerRow
        )

        // Only address queries are tracked, because the postcode comes from the query term. The
        // count covers every component in the view, including ones that produced no row.
        if (query is AddressQuery) {
            carouselDataTracker.trackCarouselsLoaded(
                conversationId = conversationId,
                postcode = query.term,
                carouselCount = homeContentView.components.size
            )
        }

        return DisplayHomeContent(
            restaurants = allRestaurants,
            favouriteRestaurantsRow = favouriteRestaurantsRow,
            recommendedDishesRow = dishesRow,
            cuisineRow = cuisinesRow,
            recommendedRestaurantsRows = recommendedRestaurantsRows
        )
    }

    private fun fetchCuisines(query: Query) = query.handleSearchQuery(
        { intlService.getCuisines(it.term, qualifyAcceptLanguageHeaderValue()) },
        { intlService.getCuisinesByLatLng(it.latitude, it.longitude, qualifyAcceptLanguageHeaderValue()) }
    )

    private fun Call<CuisinesResponse>.mapCuisinesContent(): DisplayHomeContent {
        val response = execute()
        // A missing body gives an empty set, so the result is a cuisine row with no cuisines
        // rather than an error.
        val cuisines = response.body()?.toDistinctCuisines() ?: emptySet()
        val conversationId = response.conversationIdOrEmpty()

        val displayCuisines = filterPopularCuisines(cuisines).map { cuisine ->
            DisplayCuisine(name = cuisine.displayName, seoName = cuisine.seoName)
        }

        // The cuisines response carries no set metadata or tracking id, so those fields stay null
        // here.
        val cuisineRow = DisplayCuisinesRow(
            cuisineSetId = null,
            cuisineSetName = null,
            cuisineSetType = null,
            cuisines = displayCuisines,
            trackingId = null,
            conversationId = conversationId
        )

        return DisplayHomeContent(
            restaurants = listOf(),
            favouriteRestaurantsRow = null,
            recommendedDishesRow = null,
            cuisineRow = cuisineRow,
            recommendedRestaurantsRows = listOf()
        )
    }

    private fun filterPopularCuisines(cuisines: Set<Cuisine>): List<Cuisine> {
        // AU and NZ share one filter; any country not listed falls back to the default filter.
        val popularCuisineFilter = when (countryCode) {
            CountryCode.AU -> AuNzPopularCuisinesFilter
            CountryCode.NZ -> AuNzPopularCuisinesFilter
            CountryCode.DK -> DkPopularCuisinesFilter
            CountryCode.ES -> EsPopularCuisinesFilter
            CountryCode.IE -> IePopularCuisinesFilter
            CountryCode.IT -> ItPopularCuisinesFilter
            CountryCode.NO -> NoPopularCuisinesFilter
            else -> DefaultPopularCuisinesFilter
        }

        return popularCuisineFilter.filter(
            all = cuisines,
            limit = 6
        )
    }

    private fun List<ApiComponent>.buildFavouriteRestaurantsRow(
        restaurantSets: List<ApiRestaurantSet>?,
        restaurants: Map<Long, DisplayRestaurant>,
        conversationId: String,
        restaurantLimitPerRow: Int
    ): DisplayRestaurantsRow? {
        // Picks the first FavouriteSets component, then the first restaurant set with the same id
        // that has restaurant ids; if either is missing, there is no row.
        val component = firstOrNull { it.type == FAVOURITE_SETS_COMPONENT_TYPE }
        val set = restaurantSets?.firstOrNull {
            it.id == component?.id && !it.restaurantIds.isNullOrEmpty()
        }

        if (component == null || set == null || set.restaurantIds.isNullOrEmpty()) {
            return null
        }

        // The limit is applied before ids are resolved, so a missing restaurant shrinks the row
        // instead of being replaced by a later one. For example, with a limit of 3 and ids [5, 9,
        // 12, 20] where 9 is unknown, the row holds 5 and 12, and one handled exception is logged.
        val displayRestaurants = set.restaurantIds
            .take(restaurantLimitPerRow)
            .mapNotNull { restaurantIdReference ->
                val match = restaurants[restaurantIdReference.id]
                if (match == null) {
                    logger.logHandledException(IllegalArgumentException("No favourite restaurant ID match: ${restaurantIdReference.id}"))
                }
                match
            }

        return DisplayRestaurantsRow(
            componentId = component.id,
            title = component.viewData.title.orEmpty(),
            subtitle = component.viewData.subtitle,
            seeMoreAction = component.viewData.seeAllSearchTarget?.toDisplay(),
            restaurants = displayRestaurants,
            focusProperties = component.viewData.focusedProperties.orEmpty(),
            trackingId = component.trackingId.orEmpty(),
            conversationId = conversationId
        )
    }

    private fun List<ApiComponent>.buildDishesRow(
        restaurants: Map<Long, DisplayRestaurant>,
        conversationId: String
    ): DisplayDishesRow? {
        // Only the first DishSets component is used, and the row is built only when that component
        // has a dish list.
        val component = firstOrNull { it.type == DISHES_COMPONENT_TYPE }
        val dishes = component?.viewData?.dishes
        return if (component != null && dishes != null) {
            DisplayDishesRow(
                componentId = component.id,
                title = component.viewData.title.orEmpty(),
                subtitle = component.viewData.subtitle,
                dishes = dishes.mapNotNull { dish -> dish.toDisplayDish(restaurants) },
                trackingId = component.trackingId.orEmpty(),
                conversationId = conversationId
            )
        } else {
            null
        }
    }

    private fun List<ApiComponent>.buildCuisinesRow(
        cuisineSets: List<ApiCuisineSet>?,
        conversationId: String
    ): DisplayCuisinesRow? {
        // Only the first cuisine set is considered. If it has no references, the result is null
        // even when later sets have some.
        return cuisineSets?.take(1)?.filter { cuisineSet ->
            cuisineSet.cuisineReferences.isNotEmpty()
        }?.map { cuisineSet ->
            val component = firstOrNull { it.id == cuisineSet.id }
            DisplayCuisinesRow(
                cuisineSetId = cuisineSet.id,
                cuisineSetName = cuisineSet.name,
                cuisineSetType = cuisineSet.type,
                cuisines = cuisineSet.cuisineReferences
                    .filter { !(it.seoName == STAMP_CARD_CUISINE && !stampCardsFeature.isFeatureEnabled()) }
                    .map { it.toDisplay() },
                trackingId = component?.trackingId,
                conversationId = conversationId
            )
        }?.firstOrNull()
    }

    private fun List<ApiComponent>.buildRecommendedRestaurantsRows(
        restaurantSets: List<ApiRestaurantSet>?,
        restaurants: Map<Long, DisplayRestaurant>,
        conversationId: String,
        restaurantLimitPerRow: Int
    ): List<DisplayRestaurantsRow> {
        // Every set with restaurant ids and a matching RestaurantSets component becomes a row,
        // kept in the order of restaurantSets, so several recommended rows can result.
        return restaurantSets?.filter { set ->
            set.restaurantIds.isNotEmpty() &&
                    any { it.id == set.id && it.type == RECOMMENDED_SETS_COMPONENT_TYPE }
        }?.map { set ->
            val component = first { it.id == set.id }
            // As in the favourite row, the limit is applied before lookup, so unknown ids are
            // logged and shorten the row.
            val displayRestaurants = set.restaurantIds
                .take(restaurantLimitPerRow)
                .mapNotNull { restaurantIdReference ->
                    val match = restaurants[restaurantIdReference.id]
                    if (match == null) {
                        logger.logHandledException(IllegalArgumentException("No recommended restaurant ID match: ${restaurantIdReference.id}"))
                    }
                    match
                }

            DisplayRestaurantsRow(
                componentId = component.id,
                title = component.viewData.title.orEmpty(),
                subtitle = component.viewData.subtitle,
                seeMoreAction = component.viewData.seeAllSearchTarget?.toDisplay(),
                restaurants = displayRestaurants,
                focusProperties = component.viewData.focusedProperties.orEmpty(),
                trackingId = component.trackingId.orEmpty(),
                conversationId = conversationId
            )
        } ?: emptyList()
    }

    /**
     * Resolves the dish's restaurant from the shared map and returns null when there is no entry,
     * which tells mapNotNull to drop the dish.
     */
    private fun ApiDish.toDisplayDish(restaurants: Map<Long, DisplayRestaurant>): DisplayDish? {
        val restaurant = restaurants[restaurantId]
        return if (restaurant != null) {
            DisplayDish(name, imageUrl, price, restaurant, itemId, parentItemId)
        } else {
            null
        }
    }

    /**
     * The first three values are matched against ApiComponent.type; the last is compared with a
     * cuisine reference's seoName.
     */
    companion object {
        private const val FAVOURITE_SETS_COMPONENT_TYPE = "FavouriteSets"
        private const val RECOMMENDED_SETS_COMPONENT_TYPE = "RestaurantSets"
        private const val DISHES_COMPONENT_TYPE = "DishSets"
        private const val STAMP_CARD_CUISINE = "stampcard-restaurants"
    }

}
