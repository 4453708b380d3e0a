/*
 * Fetches restaurant search results by postcode or by coordinates and turns them into a
 * SerpResponse, optionally merging dish-search results. Each public call first refreshes
 * experiments, treating a failed refresh as false so the search still runs. It then requests
 * restaurants, turns non-2xx responses into errors and flushes parsing errors stored in
 * preferences. When the dish-search feature flag and query select a separate lookup, dish info
 * comes from the dish service. Every path ends in resultTransformer, which reorders restaurants by
 * the dish results and maps them to domain models.
 */
package com.renvalio.serp.screen.model.network.api

import arrow.core.Option
import arrow.core.none
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.configuration.CountryCode
import com.renvalio.experiment.ExperimentApiManager
import com.renvalio.network.RetrofitException
import com.renvalio.network.conversationIdOrEmpty
import com.renvalio.serp.cuisinesfilters.model.extractPersonalisedCuisinesIds
import com.renvalio.serp.featureflags.SeparateDishSearchApiFeature
import com.renvalio.serp.restaurantslist.model.extractGoodHygieneRestaurantsIds
import com.renvalio.serp.screen.model.logger.SearchKibanaLogger
import com.renvalio.serp.screen.model.mapper.api.ApiToDomainMapper
import com.renvalio.serp.screen.model.mapper.api.mapPosition
import com.renvalio.serp.screen.model.mapper.api.mapPromotedPlacementToDomainModel
import com.renvalio.serp.screen.model.mapper.api.mapRestaurantsToDomainModel
import com.renvalio.serp.screen.model.mapper.api.reorderRestaurantsBasedOnDishSearch
import com.renvalio.serp.screen.model.models.apidata.ApiCuisineSet
import com.renvalio.serp.screen.model.models.apidata.ApiDeliveryFeesRestaurants
import com.renvalio.serp.screen.model.models.apidata.ApiDish
import com.renvalio.serp.screen.model.models.apidata.ApiDishSearchResponse
import com.renvalio.serp.screen.model.models.apidata.ApiDishSearchRestaurant
import com.renvalio.serp.screen.model.models.apidata.ApiMetadata
import com.renvalio.serp.screen.model.models.apidata.ApiPromotedPlacement
import com.renvalio.serp.screen.model.models.apidata.ApiRestaurant
import com.renvalio.serp.screen.model.models.apidata.ApiRestaurantSet
import com.renvalio.serp.screen.model.models.apidata.ApiRestaurantsResponse
import com.renvalio.serp.screen.model.models.data.Position
import com.renvalio.serp.screen.model.models.data.PromotedPlacement
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.data.SerpResponse
import com.renvalio.utilities.language.QualifyAcceptLanguageHeaderValue
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The mapping and extraction helpers are constructor parameters that default to top-level
 * functions, so each step of building the response can be replaced independently.
 */
class RestaurantSearchApiClient(
    private val retrofit: Retrofit,
    private val restaurantSearchService: RestaurantSearchService,
    mapper: ApiToDomainMapper,
    private val searchKibanaLogger: SearchKibanaLogger,
    private val experimentApiManager: ExperimentApiManager,
    private val preferences: RenvaLioPreferences,
    private val qualifyAcceptLanguageHeaderValue: QualifyAcceptLanguageHeaderValue,
    private val dishSearchService: DishSearchService,
    private val countryCode: CountryCode,
    private val separateDishSearchApiFeature: SeparateDishSearchApiFeature,
    private val mapRestaurantsToDomainModel: (
        List<ApiRestaurant>,
        ApiMetadata?,
        String?,
        List<ApiDish>,
        List<Long>?,
        ApiToDomainMapper,
        ApiDeliveryFeesRestaurants?,
        ApiPromotedPlacement?,
        List<ApiDishSearchRestaurant>
    ) -> Single<List<Restaurant>> = ::mapRestaurantsToDomainModel,

    private val extractGoodHygieneRestaurantsIds: (List<ApiRestaurantSet>) -> List<Long>? = ::extractGoodHygieneRestaurantsIds,

    private val extractPersonalisedCuisinesIds: (List<ApiCuisineSet>) -> Single<List<String>> = ::extractPersonalisedCuisinesIds,

    private val mapPromotedPlacementToDomainModel: (ApiPromotedPlacement?) -> PromotedPlacement? = ::mapPromotedPlacementToDomainModel,

    private val reorderRestaurantsBasedOnDishSearch: (
        ApiRestaurantsResponse, ApiDishSearchResponse?
    ) -> Pair<List<ApiRestaurant>, List<ApiDishSearchRestaurant>> = ::reorderRestaurantsBasedOnDishSearch,

    private val attachDishInfoToRestaurants: (
        Response<ApiRestaurantsResponse>, Response<ApiDishSearchResponse>?
    ) -> Observable<RestaurantsAndDishes> = ::attachDishInfoToRestaurants,

    private val positionMapper: (ApiMetadata?) -> Position? = ::mapPosition
) : RestaurantSearchApi {

    // Shared by both getRestaurants overloads, so the two entry points differ only in how they
    // fetch; body()!! assumes a successful response always carries a body.
    private val resultTransformer = ObservableTransformer<RestaurantsAndDishes, SerpResponse> { apiResponseObservable ->
        apiResponseObservable
            .map { (apiResponseAndHeaders, apiDishSearchResponse) ->
                val (apiRestaurants, dishInfo) = reorderRestaurantsBasedOnDishSearch(
                    apiResponseAndHeaders.body()!!,
                    apiDishSearchResponse?.body()
                )
                // The Response itself is kept rather than only its body because
                // conversationIdOrEmpty reads it later when the SerpResponse is built.
                Triple(apiResponseAndHeaders, apiRestaurants, dishInfo)
            }
            .flatMap { (apiResponseAndHeaders, apiRestaurants, dishInfo) ->
                val apiResponse = apiResponseAndHeaders.body()!!

                // Runs restaurant mapping and cuisine extraction as two Singles and builds one
                // SerpResponse once both succeed; an error from either fails the whole search.
                Single.zip(
                    mapRestaurantsToDomainModel(
                        apiRestaurants, apiResponse.metadata, apiResponse.shortResultText,
                        apiResponse.dishes,
                        extractGoodHygieneRestaurantsIds(apiResponse.restaurantSets),
                        mapper, apiResponse.deliveryFees, apiResponse.promotedPlacement, dishInfo
                    ),
                    extractPersonalisedCuisinesIds(apiResponse.cuisineSets),
                    BiFunction<List<Restaurant>, List<String>, SerpResponse> { restaurants, personalisedCuisines ->
                        SerpResponse(
                            restaurants, personalisedCuisines,
                            apiResponse.metadata?.district,
                            apiResponseAndHeaders.conversationIdOrEmpty(),
                            mapPromotedPlacementToDomainModel(apiResponse.promotedPlacement),
                            positionMapper(apiResponse.metadata)
                        )
                    }
                ).toObservable()
            }
    }

    // Combines the feature flag with the query; the result decides both whether the restaurant
    // request omits the query and whether the dish service is called.
    private fun shouldFetchDishInfoSeparately(dishSearchQuery: Option<String>) =
        shouldDishInfoBeFetchedSeparately(separateDishSearchApiFeature.isFeatureEnabled(), dishSearchQuery)

    // Dish-service errors go through the same HTTP check as restaurant calls, so a failed dish
    // lookup fails the search instead of falling back.
    private fun getDishInfoFromApi(
        dishSearchQuery: String,
        latitude: Double,
        longitude: Double
    ): Observable<Response<ApiDishSearchResponse>> =
        getDishInfo(dishSearchService, dishSearchQuery, countryCode, latitude, longitude)
            .executeWithHttpErrorHandling()

    // Used when the response carries no coordinates to search dishes with
    private fun getRestaurantsFromApiWithDishSearchFallback(
        postcode: String,
        searchDishQuery: Option<String>
    ): Observable<Response<ApiRestaurantsResponse>> =
        getRestaurantsFromApi(postcode, searchDishQuery)
            .doOnNext { sendDishSearchNoLatLongFallback(searchKibanaLogger) }

    // Coordinate variant: latitude and longitude are already known, so the dish service can be
    // called directly with no fallback.
    private fun getDishes(
        searchDishQuery: Option<String>,
        latitude: Double,
        longitude: Double,
        apiRestaurantsResponse: Response<ApiRestaurantsResponse>
    ): Observable<RestaurantsAndDishes> =
        if (shouldFetchDishInfoSeparately(searchDishQuery)) {
            // The Option is unwrapped for the dish service; shouldFetchDishInfoSeparately decides
            // when this branch runs.
            getDishInfoFromApi(searchDishQuery.orNull() ?: "", latitude, longitude)
                .flatMap { dishInfo -> attachDishInfoToRestaurants(apiRestaurantsResponse, dishInfo) }
        } else {
            // Without a separate lookup, null dish info means the reorder step works from the
            // restaurant response alone.
            attachDishInfoToRestaurants(apiRestaurantsResponse, null)
        }

    // Postcode variant: coordinates for the dish service must come from the restaurant response
    // itself.
    private fun getDishes(
        searchDishQuery: Option<String>,
        apiRestaurantsResponse: Response<ApiRestaurantsResponse>,
        postcode: String
    ): Observable<RestaurantsAndDishes> =
        if (shouldFetchDishInfoSeparately(searchDishQuery)) {
            // getLatLong yields nullable values, so either coordinate may be missing.
            val (latitude, longitude) = getLatLong(apiRestaurantsResponse)
            // Both coordinates are needed; if even one is null, the dish service is skipped.
            if (latitude != null && longitude != null) {
                getDishInfoFromApi(searchDishQuery.orNull() ?: "", latitude, longitude)
                    .flatMap { dishInfo -> attachDishInfoToRestaurants(apiRestaurantsResponse, dishInfo) }
            } else {
                // A second restaurant request is made, this time with the original query included,
                // and the first response is discarded; no separate dish info is attached.
                getRestaurantsFromApiWithDishSearchFallback(postcode, searchDishQuery)
                    .flatMap { apiRestaurantsResponseForSearchQuery ->
                        attachDishInfoToRestaurants(apiRestaurantsResponseForSearchQuery, null)
                    }
            }
        } else {
            // Same as the coordinate variant's non-separate path.
            attachDishInfoToRestaurants(apiRestaurantsResponse, null)
        }

    // Postcode request; a none() query is sent as null.
    private fun getRestaurantsFromApi(
        postcode: String,
        dishSearchQuery: Option<String>
    ): Observable<Response<ApiRestaurantsResponse>> =
        restaurantSearchService
            .getRestaurants(postcode, dishSearchQuery.orNull(), qualifyAcceptLanguageHeaderValue())
            .executeWithHttpErrorHandling()
            .doOnNext { handleResponseParsingErrors() }

    // This request takes no dish query, so in the coordinate flow the query can reach only the
    // dish service.
    private fun getRestaurantsFromApi(
        latitude: Double,
        longitude: Double
    ): Observable<Response<ApiRestaurantsResponse>> =
        restaurantSearchService.getRestaurantsByLatLng(latitude, longitude, qualifyAcceptLanguageHeaderValue())
            .executeWithHttpErrorHandling()
            .doOnNext { handleResponseParsingErrors() }

    // Checks each Response and passes successful ones through unchanged. Any other status becomes
    // a RetrofitException built from the request URL, the response and retrofit, ending the stream
    // with that error, so later steps only see successful responses.
    private fun <T> Observable<Response<T>>.executeWithHttpErrorHandling(): Observable<Response<T>> = this.flatMap {
        if (it.isSuccessful) Observable.just(it) else Observable.error<Response<T>>(
            RetrofitException.httpError(
                it.raw().request.url.toString(), it, retrofit
            )
        )
    }

    // Runs after each successful restaurant response.
    private fun handleResponseParsingErrors() {
        with(preferences) {
            // If no errors are stored, nothing is logged or written.
            if (searchParsingErrors.isNotEmpty()) {
                searchKibanaLogger.sendResponseParsingErrorLog(searchParsingErrors)
                // Clearing after sending means each stored batch is logged once, not again on the
                // next response.
                updateSearchParsingErrors(emptySet())
            }
        }
    }

    // If the dish query will be looked up separately, it is withheld from the restaurant request.
    // For example, with the flag on and a query present, the restaurant API gets none() and the
    // dish service gets the query, unless coordinates are missing and the postcode fallback runs.
    override fun getRestaurants(postcode: String, searchDishQuery: Option<String>): Observable<SerpResponse> =
        experimentApiManager.refreshExperimentsIfNeeded()
            .onErrorReturnItem(false)
            .flatMap {
                // Runs after the experiment refresh, including when the refresh failed.
                getRestaurantsFromApi(
                    postcode,
                    if (shouldFetchDishInfoSeparately(searchDishQuery)) none() else searchDishQuery
                )
            }
            .flatMap { apiRestaurantsResponse ->
                getDishes(searchDishQuery, apiRestaurantsResponse, postcode)
            }
            .compose(resultTransformer)

    // The refresh, error mapping and result transformation match the postcode overload; only the
    // fetch and the dish lookup differ.
    override fun getRestaurants(
        latitude: Double,
        longitude: Double,
        searchDishQuery: Option<String>
    ): Observable<SerpResponse> =
        experimentApiManager.refreshExperimentsIfNeeded()
            .onErrorReturnItem(false)
            .flatMap { getRestaurantsFromApi(latitude, longitude) }
            .flatMap { apiRestaurantsResponse ->
                getDishes(searchDishQuery, latitude, longitude, apiRestaurantsResponse)
            }
            .compose(resultTransformer)
}
