/*
 * Drives a restaurant search results screen: UI events enter through dispatchUiEvent, and
 * restaurants are fetched from the repository, stripped of hidden restaurants and run through one
 * RxJava pipeline. That pipeline filters by name, cuisine and global filters, then sorts, applies
 * promoted placement, maps to display models and publishes a Result<SerpResult> on
 * restaurantsResult. Filter state goes out on filtersResult, and a MediatorLiveData merges both
 * streams into restaurantsAndFiltersResult. The pipeline steps read mutable fields such as
 * sortingType, restaurantNameFilter and dishSearchQuery at the moment each step runs, so a handler
 * must update those fields before it re-runs the pipeline. Dish search suggestions run as a
 * separate coroutine flow fed by a conflated channel. Viewed restaurant impressions are buffered
 * and then flushed whenever the user changes the list or leaves it.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.renvalio.serp.screen.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Option
import arrow.core.none
import arrow.core.some
import com.renvalio.basketapi.repository.BasketRepository
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.coroutines.DefaultCoroutineContexts
import com.renvalio.experiment.fullstack.SerpImpressionAnalyticsDataFeature
import com.renvalio.logging.performance.PerformanceLogger
import com.renvalio.network.RetrofitException
import com.renvalio.serp.basketindicator.model.BasketIndicatorManager
import com.renvalio.serp.cuisinesfilters.model.DisplayCuisineTypeExtractor
import com.renvalio.serp.dishsearch.model.DishSearchSuggestionsApiClient
import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.otherfilters.model.GlobalFiltersHandler
import com.renvalio.serp.promotedplacement.PromotedPlacementParameter
import com.renvalio.serp.restaurantslist.model.RestaurantImpressionsCreator
import com.renvalio.serp.screen.model.awaitFirst
import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.logger.ImpressionsInput
import com.renvalio.serp.screen.model.logger.SearchKibanaLogger
import com.renvalio.serp.screen.model.mapper.mapSeoNamesToCuisineNames
import com.renvalio.serp.screen.model.models.data.Position
import com.renvalio.serp.screen.model.models.data.PromotedPlacement
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.data.SerpResponse
import com.renvalio.serp.screen.model.models.data.SuggestionResponse
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import com.renvalio.serp.screen.ui.event.ActivateDishSearch
import com.renvalio.serp.screen.ui.event.ActivateDishSearchSuggestionsEvent
import com.renvalio.serp.screen.ui.event.ActiveBasketFinderClickedEvent
import com.renvalio.serp.screen.ui.event.ActiveBasketFinderDismissedEvent
import com.renvalio.serp.screen.ui.event.CheekyTuesdayBannerClicked
import com.renvalio.serp.screen.ui.event.CheekyTuesdayBannerDisplayed
import com.renvalio.serp.screen.ui.event.ClearActiveBasketEvent
import com.renvalio.serp.screen.ui.event.DeactivateDishSearch
import com.renvalio.serp.screen.ui.event.DishSearchEvent
import com.renvalio.serp.screen.ui.event.DishSearchFromDeeplink
import com.renvalio.serp.screen.ui.event.DishSearchQuerySource
import com.renvalio.serp.screen.ui.event.GetDishSearchSuggestions
import com.renvalio.serp.screen.ui.event.GlobalFilterChanged
import com.renvalio.serp.screen.ui.event.GoBackToHomeScreen
import com.renvalio.serp.screen.ui.event.GoToActiveBasketRestaurantScreenEvent
import com.renvalio.serp.screen.ui.event.GoToRefineScreenEvent
import com.renvalio.serp.screen.ui.event.GoToRestaurantScreenEvent
import com.renvalio.serp.screen.ui.event.GoToSearchScreenEvent
import com.renvalio.serp.screen.ui.event.LogUiAction
import com.renvalio.serp.screen.ui.event.NameFilterChangedEvent
import com.renvalio.serp.screen.ui.event.NavigationEvent
import com.renvalio.serp.screen.ui.event.RefreshRestaurantsEvent
import com.renvalio.serp.screen.ui.event.RenderingPerformanceTimer
import com.renvalio.serp.screen.ui.event.RequestSetupForBasketFinderButtonEvent
import com.renvalio.serp.screen.ui.event.ResetCuisinesFilters
import com.renvalio.serp.screen.ui.event.RestaurantChosenEvent
import com.renvalio.serp.screen.ui.event.RestaurantImpressionEvent
import com.renvalio.serp.screen.ui.event.RetrySearchEvent
import com.renvalio.serp.screen.ui.event.SearchAgainEvent
import com.renvalio.serp.screen.ui.event.SearchQuery
import com.renvalio.serp.screen.ui.event.SearchRestaurantsEvent
import com.renvalio.serp.screen.ui.event.SelectedCuisinesChangedEvent
import com.renvalio.serp.screen.ui.event.SortingChangedEvent
import com.renvalio.serp.screen.ui.event.SortingType
import com.renvalio.serp.screen.ui.event.StartRenderingPerformanceTimers
import com.renvalio.serp.screen.ui.event.StopRenderingPerformanceTimer
import com.renvalio.serp.screen.ui.event.UiEvent
import com.renvalio.serp.screen.viewmodel.exception.DishSearchException
import com.renvalio.serp.screen.viewmodel.exception.RefreshRestaurantsException
import com.renvalio.serp.screen.viewmodel.exception.RestaurantChosenException
import com.renvalio.serp.screen.viewmodel.exception.RetrySearchException
import com.renvalio.serp.shared.impressions.model.ImpressionsAnalyticsData
import com.renvalio.serp.shared.impressions.model.RestaurantImpression
import com.renvalio.utilities.formatting.Strings
import com.renvalio.utilities.livedata.MutableSingleLiveData
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import com.optimizely.ab.event.internal.serializer.SerializationException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.time.Clock
import java.time.ZonedDateTime
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

/**
 * Basket, impression and promoted-placement behaviour arrives as plain function values, which this
 * class calls with its own collaborators as arguments. promotedPlacementState keeps the promoted
 * placement of the latest response and of the last search without a dish query, and defaults to a
 * new instance.
 */
@ExperimentalCoroutinesApi
class SerpViewModel(
    private val sorter: Model.RestaurantsSorter,
    private val filter: Model.RestaurantsFilter,
    private val repository: Model.RestaurantsRepository,
    private val domainToDisplayMapper: Model.DomainToDisplayMapper,
    private val serpEventLogger: Model.SerpEventLogger,
    private val errorLogger: Model.ErrorLogger,
    private val searchKibanaLogger: SearchKibanaLogger,
    private val cuisineFiltersStateManager: Model.CuisineFiltersStateManager,
    private val displayCuisineTypeExtractor: DisplayCuisineTypeExtractor,
    private val performanceLogger: PerformanceLogger,
    private val basketRepository: BasketRepository,
    private val dishSearchSuggestionsApiClient: DishSearchSuggestionsApiClient,
    private val clock: Clock,
    private val basketIndicatorManager: BasketIndicatorManager,
    private val impressionAnalyticsDataFeature: SerpImpressionAnalyticsDataFeature,
    private val dispatchers: CoroutineContexts = DefaultCoroutineContexts,
    private val setCurrentBasketDataUseCase: suspend (List<Restaurant>, BasketRepository, BasketIndicatorManager, Model.SerpEventLogger) -> Unit,
    private val setBasketBottomSheetAsOpenUseCase: (BasketIndicatorManager, Model.SerpEventLogger) -> Unit,
    private val logGoToRestaurantWithCurrentlyActiveBasketUseCase: (BasketIndicatorManager, Model.SerpEventLogger) -> Unit,
    private val logDismissBasketBottomSheetUseCase: (Model.SerpEventLogger) -> Unit,
    private val clearCurrentBasketUseCase: suspend (BasketRepository, BasketIndicatorManager, Model.SerpEventLogger) -> Unit,
    private val sendImpressionsUseCase: suspend (
        ImpressionsInput,
        () -> Single<List<String>>,
        (ImpressionsAnalyticsData) -> Unit,
        (List<RestaurantImpression>, String?, String, String, List<String>, List<String>, String, String, String) -> ImpressionsAnalyticsData
    ) -> Unit,
    private val createImpressionsAnalyticsDataFunction: (List<RestaurantImpression>, String?, String, String, List<String>, List<String>, String, String, String) -> ImpressionsAnalyticsData,
    private val promotedPlacementUseCase: (Model.ErrorLogger, PromotedPlacementParameter) -> Observable<List<Restaurant>>,
    private val promotedPlacementState: PromotedPlacementState = PromotedPlacementState()
) : ViewModel() {

    // Stays null until a SearchRestaurantsEvent or a deeplink sets it. Restaurant choice, refresh,
    // retry and dish search all throw while it is null.
    private var searchQuery: SearchQuery? = null
    // Taken from the latest SerpResponse. The suggestions client receives it as an empty string
    // while it is still null.
    private var addressDistrict: String? = null
    // Taken from the latest SerpResponse and passed to the suggestions client with each suggestion
    // query.
    private var position: Position? = null
    // Empty until the first response arrives. updateCuisineFiltersFromResult logs no serp event
    // while this is empty.
    private var conversationId = ""
    // Read by filterByNameStep each time the pipeline runs. It is preset from
    // searchQuery.preFilter when a new search starts.
    private var restaurantNameFilter = ""
    // Starts at BEST_MATCH and is forced back to BEST_MATCH whenever a dish search response
    // arrives. A selectedSort carried by the search query overrides it.
    private var sortingType = SortingType.BEST_MATCH
    private val globalFiltersHandler = GlobalFiltersHandler()
    // Besides being copied into SerpResult, this flag gates the success and no-results dish search
    // logging in logDishSearchResult.
    private var dishSearchActivated = false
    // An empty string means no dish search is active. loadRestaurants then sends none() to the
    // repository instead of some(query).
    private var dishSearchQuery = ""
    private var dishSearchUserInput = "" // value which is stored in the search view the user interacts with
    // Mirrored into the SerpResult and, through setDishSearchSuggestionsActivated, into
    // basketIndicatorManager.
    private var dishSearchSuggestionsActivated = false
    // Assigned at the start of every loadRestaurants and read only by logRestaurantSelect. Reading
    // a lateinit property before it is assigned throws.
    private lateinit var lastSearchApiCallTime: ZonedDateTime

    // Holds the visible restaurants from the latest response, or allRestaurants re-filtered after
    // a dish search is cleared. Every local re-filter feeds this list into the pipeline.
    private var restaurants: List<Restaurant> = emptyList()
    // Updated only by responses fetched without a dish query. It serves as the baseline restored
    // when the dish query is cleared and as the list handed to the basket use case.
    private var allRestaurants: List<Restaurant> = emptyList()

    // impressions reported since they were last logged; a set keeps out duplicates
    private val restaurantImpressions: HashSet<Pair<Long, Long>> = hashSetOf()

    // Declared before dishSearchSuggestions because that initializer reads the channel, and Kotlin
    // runs property initializers in source order. CONFLATED keeps only the newest query, so send
    // never waits for the consumer.
    private val dishSearchQueryChannel = BroadcastChannel<String>(Channel.CONFLATED)

    // Written on the main thread through .value. Its getter restaurantsResult exposes it
    // read-only.
    private val mutableRestaurantsResult: MutableLiveData<Result<SerpResult>> = MutableLiveData()
    private val mutableFiltersResult: MutableLiveData<FiltersResult> = MutableLiveData()
    // Carries one-off navigation, such as opening a restaurant or the search screen. It is written
    // with postValue.
    private val mutableNavigationEvents = MutableSingleLiveData<NavigationEvent>()

    // Built once at construction. It starts collecting the channel only while the LiveData has an
    // active observer, as asLiveData does.
    @FlowPreview
    val dishSearchSuggestions: LiveData<com.renvalio.utilities.result.Result<Unit, SuggestionResponse>> =
        createDishSearchSuggestionsLiveData()
    // Combines the restaurants and filters results. observeResults attaches the sources during
    // init, which runs after this initializer.
    private val mutableRestaurantsAndFiltersResult = MediatorLiveData<RestaurantAndFilterResult>()

    // A single transformer reused by every load and re-filter, so all of them share the same step
    // order and error mapping.
    private val restaurantsTransformer =
        ObservableTransformer<List<Restaurant>, Result<SerpResult>> { restaurants -> buildRestaurantsPipeline(restaurants) }

    init {
        // Seeds an empty success with HIDE_ALL_REFINEMENT, so observers have a value before the
        // first load finishes.
        mutableRestaurantsResult.value = Result.success(
            SerpResult(
                displayRestaurants = emptyList(),
                selectedCuisineFilters = emptyList(),
                sortingType = sortingType,
                serpUiState = SerpResult.SerpUiState.HIDE_ALL_REFINEMENT,
                filterByNameQuery = restaurantNameFilter,
                searchQuery = searchQuery
            )
        )
        // The last argument is true only in this seed and false in every postFiltersResult, so it
        // separates the initial value from computed filter states.
        mutableFiltersResult.value = FiltersResult(
            emptyList(),
            emptyList(),
            emptySet(),
            false,
            true
        )
        // Runs after both values are seeded, so the mediator delivers an initial combined result
        // as soon as it gains an observer.
        observeResults()
    }

    // The single entry point for screen events. Several branches need searchQuery to be set first
    // and throw a specific exception otherwise, and several flush the impression buffer before the
    // list changes or the user leaves.
    @SuppressLint("CheckResult")
    @Throws(RestaurantChosenException::class, RetrySearchException::class, RefreshRestaurantsException::class)
    fun dispatchUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is SelectedCuisinesChangedEvent -> handleSelectedCuisinesChanged(uiEvent)
            is RestaurantChosenEvent ->
                if (searchQuery != null) {
                    // Destructures the event into its list position and the chosen display
                    // restaurant.
                    val (pos, restaurantDisplayDomainModel) = uiEvent
                    // Navigation is posted before any logging. Passing true also logs the
                    // restaurant selection with conversationId and lastSearchApiCallTime.
                    goToRestaurant(restaurantDisplayDomainModel, searchQuery!!, true)
                    // These values are captured now because the subscription below delivers on the
                    // computation scheduler later, when the fields may already have changed.
                    val currentConversationId = conversationId
                    val currentSortingType = sortingType.analyticsValue
                    val globalFilters = globalFiltersHandler.globalFilters
                    cuisineFiltersStateManager.selectedCuisineFiltersNames
                        .subscribeOn(Schedulers.computation())
                        .subscribe { selectedCuisineFilters: List<String> ->
                            logGoToMenuView(
                                restaurantDisplayDomainModel, pos,
                                currentConversationId, currentSortingType, globalFilters, selectedCuisineFilters
                            )
                        }
                    // The menu log and the impression flush happen synchronously, while the menu
                    // view log follows asynchronously once the cuisine names arrive.
                    searchKibanaLogger.sendGoToMenuLog()
                    logPendingImpressions()
                } else {
                    throw RestaurantChosenException()
                }
            is NameFilterChangedEvent -> {
                // The new name is stored before the pipeline re-runs because filterByNameStep
                // reads the field. Passing false skips the serp event log.
                restaurantNameFilter = uiEvent.restaurantName
                handleRestaurantsSubscription(false)
            }
            is ResetCuisinesFilters -> resetCuisineFilters(true)
            is SortingChangedEvent -> {
                // Impressions are flushed before the sort changes because their recorded positions
                // refer to the old ordering.
                logPendingImpressions()
                sortingType = uiEvent.sortingType
                // Passing true logs a serp event for the newly sorted list.
                handleRestaurantsSubscription(true)
            }
            is RefreshRestaurantsEvent -> if (searchQuery != null) {
                logPendingImpressions()
                // Passing refreshing=true makes the stream emit Result.refreshing() before the new
                // data, and an active dish query is kept.
                loadRestaurants(true, searchQuery!!, false, dishSearchQuery)
            } else {
                throw RefreshRestaurantsException()
            }
            is RetrySearchEvent -> if (searchQuery != null) {
                logPendingImpressions()
                // The same as refresh, except that the first emission is Result.loading().
                loadRestaurants(false, searchQuery!!, false, dishSearchQuery)
            } else {
                throw RetrySearchException()
            }
            is SearchAgainEvent -> mutableNavigationEvents.postValue(GoToSearchScreenEvent)
            is SearchRestaurantsEvent ->
                if (!isSameSearch(uiEvent.searchQuery)) {
                    searchQuery = uiEvent.searchQuery
                    // A preFilter in the query replaces the name filter. Without one, the previous
                    // name filter stays.
                    searchQuery!!.preFilter?.let { preFilter -> restaurantNameFilter = preFilter }
                    serpEventLogger.logScreenEventSerpMain()
                    // Passing true makes handleSerpResponse apply the query's cuisines, filters
                    // and sort once the response arrives.
                    loadRestaurants(false, searchQuery!!, true, dishSearchQuery)
                }
            is GlobalFilterChanged -> {
                // The filter is changed and the list re-filtered before the buffered impressions
                // are logged.
                handleGlobalFilterChanged(uiEvent)
                logPendingImpressions()
            }
            is GoToRefineScreenEvent -> serpEventLogger.logScreenEventSerpRefine()
            is GoBackToHomeScreen -> handleGoBackToHome()
            is RestaurantImpressionEvent -> handleRestaurantImpressionEvent(uiEvent)
            is DishSearchEvent -> handleDishSearch(uiEvent)
            is DishSearchFromDeeplink -> handleDishSearchDeeplink(uiEvent.searchQuery)
            is ActivateDishSearch -> setDishSearchActivated(true)
            is DeactivateDishSearch -> deactivateDishSearch()
            is ActivateDishSearchSuggestionsEvent -> activateDishSearchSuggestions()
            is RequestSetupForBasketFinderButtonEvent -> setCurrentBasketData()
            is ActiveBasketFinderClickedEvent -> setBasketBottomSheetAsOpenUseCase(basketIndicatorManager, serpEventLogger)
            is GoToActiveBasketRestaurantScreenEvent -> handleGoToActiveBasketRestaurant()
            is ClearActiveBasketEvent -> clearCurrentBasket()
            is ActiveBasketFinderDismissedEvent -> dismissActiveBasketFinder()
            is GetDishSearchSuggestions -> handleDishSearchSuggestionsRequest(uiEvent)
            is StartRenderingPerformanceTimers -> startRenderingTimers(uiEvent.timers)
            is StopRenderingPerformanceTimer -> stopRenderingTimer(uiEvent.timer)
            is LogUiAction -> serpEventLogger.logUiAction(uiEvent.action)
            is CheekyTuesdayBannerDisplayed -> serpEventLogger.logCheekyTuesdayBannerDisplayed()
            is CheekyTuesdayBannerClicked -> serpEventLogger.logCheekyTuesdayBannerClicked()
        }
    }

    // Timers are keyed by name, so stopRenderingTimer must use the same name to end each one.
    private fun startRenderingTimers(timers: List<RenderingPerformanceTimer>) {
        timers.forEach { performanceLogger.startTimer(it.name) }
    }

    private fun stopRenderingTimer(timer: RenderingPerformanceTimer) {
        performanceLogger.stopTimer(timer.name)
    }

    // Runs only before any search is set. It stores the query without loading restaurants. When
    // the query holds a dish query, dish search is turned on and that query is searched as if the
    // user had typed it.
    private fun handleDishSearchDeeplink(query: SearchQuery) {
        if(searchQuery == null) {
            searchQuery = query
            query.dishQuery?.let {
                setDishSearchActivated(true)
                setDishSearchUserInput(it)
                handleDishSearch(DishSearchEvent(it, DishSearchQuerySource.DEEPLINK))
            }
        }
    }

    // True only for a RetrofitException of kind HTTP. Such errors are kept out of the error logs
    // by logError.
    private fun isHttpError(error: Throwable): Boolean = (error is RetrofitException && error.kind == RetrofitException.Kind.HTTP)

    private fun isSerializationError(cause: Throwable?): Boolean = (cause != null && cause is SerializationException)

    // Throws when no search exists yet. A non-empty query starts a network dish search. An empty
    // query restores the list from before the dish search.
    private fun handleDishSearch(dishSearchEvent: DishSearchEvent) {
        if (searchQuery == null) {
            throw DishSearchException()
        }
        if (dishSearchEvent.dishSearchQuery.isNotEmpty()) {
            // Stored before loadRestaurants so that handleSerpResponse and the pipeline see the
            // new query.
            dishSearchQuery = dishSearchEvent.dishSearchQuery
            logDishSearchSource(dishSearchEvent)
            setDishSearchSuggestionsActivated(false)
            setDishSearchUserInput(dishSearchQuery)
            loadRestaurants(false, searchQuery!!, false, dishSearchQuery)
        } else {
            // Cleared before reloadPromotedRestaurants, so a fallback load requests no dish query
            // and the promoted placement step gets an empty query.
            dishSearchQuery = dishSearchEvent.dishSearchQuery
            reloadPromotedRestaurants()
        }
    }

    private fun logDishSearchSource(dishSearchEvent: DishSearchEvent) {
        // Each query source maps to its own analytics label. Any other source logs nothing.
        when(dishSearchEvent.dishSearchQuerySource) {
            DishSearchQuerySource.USER_INPUT -> serpEventLogger.logDishSearchEvent("submit")
            DishSearchQuerySource.SUGGESTION -> serpEventLogger.logDishSearchEvent("submit_predicted")
            DishSearchQuerySource.DEEPLINK -> serpEventLogger.logDishSearchEvent("deeplink_q_param")
            else -> {}
        }
    }

    // Keyed by the id and list position pair, so repeated reports of one restaurant at one
    // position are stored once. The same restaurant at a new position adds a second entry.
    private fun handleRestaurantImpressionEvent(event: RestaurantImpressionEvent) {
        val (restaurantId, restaurantListPosition) = event
        restaurantImpressions.add(Pair(restaurantId, restaurantListPosition))
    }

    // Runs on the single scheduler inside loadRestaurants and copies the response into the shared
    // fields. Only a response without a dish query becomes the new baseline in allRestaurants and
    // the initial promoted placement. A dish search response instead resets sorting to BEST_MATCH
    // and clears cuisine filters without re-running the pipeline, since this load's pipeline
    // follows.
    private fun handleSerpResponse(dishSearchQuery: String, setInitialFiltersAndSorting: Boolean, searchQuery: SearchQuery, serpResponse: SerpResponse): List<Restaurant> {
        val loadedRestaurants = serpResponse.restaurants
        val loadedPersonalisedCuisines = serpResponse.personalisedCuisines
        val loadedAddressDistrict = serpResponse.addressDistrict
        val loadedConversationId = serpResponse.conversationId
        val loadedPromotedPlacement = serpResponse.promotedPlacement
        val loadedPosition = serpResponse.position
        restaurants = loadedRestaurants
        addressDistrict = loadedAddressDistrict
        conversationId = loadedConversationId
        position = loadedPosition
        promotedPlacementState.promotedPlacement = loadedPromotedPlacement
        if (dishSearchQuery.isEmpty()) {
            allRestaurants = loadedRestaurants
            promotedPlacementState.promotedPlacementInitialSearch = loadedPromotedPlacement
        } else {
            sortingType = SortingType.BEST_MATCH
            resetCuisineFilters(false)
        }
        // Only a new search (SearchRestaurantsEvent, or the fallback load in
        // reloadPromotedRestaurants) applies the query's cuisines, filters and sort. Refresh,
        // retry and dish search keep the current ones.
        if (setInitialFiltersAndSorting) {
            applySearchQuery(loadedRestaurants, searchQuery, loadedPersonalisedCuisines)
        }
        return loadedRestaurants
    }

    // The timer name must match the one started in loadRestaurants. Pipeline results are only
    // SUCCESS or ERROR, so the check stops the timer once per result and skips any other status.
    private fun stopCacheableLoadTimer(timerId: Long, result: Result<SerpResult>) {
        if (result.status == Result.Status.SUCCESS || result.status == Result.Status.ERROR) {
            performanceLogger.stopTimer("serp cacheable load\$" + timerId)
        }
    }

    // Runs on the main thread. On success, the filter state is refreshed before the new result is
    // published, then the serp event and the dish search outcome are logged.
    private fun handleRestaurantsResult(result: Result<SerpResult>) {
        if (result.status == Result.Status.SUCCESS) {
            updateFiltersState()
        }
        this.mutableRestaurantsResult.value = result
        updateCuisineFiltersFromResult(result)
        logDishSearchResult(result)
    }

    @SuppressLint("CheckResult")
    private fun handleSelectedCuisinesChanged(selectedCuisinesChangedEvent: SelectedCuisinesChangedEvent) {
        cuisineFiltersStateManager.chooseFilter(
            selectedCuisinesChangedEvent.cuisineFilterName,
            selectedCuisinesChangedEvent.selected
        )
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { refreshAfterCuisineChoice() }
    }

    // No serp event is logged here because handleRestaurantsSubscription receives false.
    private fun refreshAfterCuisineChoice() {
        updateFiltersState()
        handleRestaurantsSubscription(false)
        logPendingImpressions()
    }

    // Each response is passed through filterClosedRestaurants before anything else sees it.
    private fun getSerpResponse(searchQuery: SearchQuery, dishSearchQuery: Option<String>): Observable<SerpResponse> =
        repository.getRestaurants(searchQuery, dishSearchQuery)
            .flatMap { filterClosedRestaurants(it) }

    // Keeps the order of the response, drops hidden restaurants and copies every other response
    // field unchanged. An empty list gives an empty restaurants list.
    private fun filterClosedRestaurants(serpResponse: SerpResponse): ObservableSource<SerpResponse> =
        Observable.fromIterable(serpResponse.restaurants)
            .filter { isRestaurantVisible(it) }
            .toList()
            .toObservable()
            .map { copyWithRestaurants(serpResponse, it) }

    private fun copyWithRestaurants(serpResponse: SerpResponse, filteredRestaurants: List<Restaurant>): SerpResponse {
        return serpResponse.copy(restaurants = filteredRestaurants)
    }

    // Closed restaurants stay only when they accept preorders, and offline ones are always
    // dropped. For example, CLOSED with preorder stays, CLOSED without preorder goes, and OFFLINE
    // with preorder goes.
    private fun isRestaurantVisible(restaurant: Restaurant): Boolean {
        return (restaurant.status != Restaurant.Status.CLOSED || restaurant.preorder) &&
            restaurant.status != Restaurant.Status.OFFLINE
    }

    // Logs only while dish search is active. A success with no display restaurants counts as no
    // results, even when filters rather than the search emptied the list.
    private fun logDishSearchResult(result: Result<SerpResult>) {
        if (dishSearchActivated && result.status == Result.Status.SUCCESS) {
            if (result.data!!.displayRestaurants.isNotEmpty()) {
                serpEventLogger.logDishSearchEvent("success")
            } else {
                serpEventLogger.logDishSearchEvent("error_noresults")
            }
        }
    }

    private fun logDisplayedRestaurantsNumber(result: Result<SerpResult>) {
        if (result.status == Result.Status.SUCCESS) {
            searchKibanaLogger.sendDisplayedRestaurantsNumberLog(result.data!!.displayRestaurants.size)
        }
    }

    // The serp event is only logged once a response has supplied a non-empty conversationId and
    // the result holds data.
    private fun updateCuisineFiltersFromResult(result: Result<SerpResult>) {
        val isSuccess = Result.Status.SUCCESS == result.status
        if (isSuccess && result.data != null && !conversationId.isEmpty()) {
            // log the serp event for the restaurants now displayed on the screen
            restaurantsFilterByCuisine(result.data.displayRestaurants)
        }
    }

    @SuppressLint("CheckResult")
    private fun resetCuisineFilters(updateRestaurants: Boolean) {
        cuisineFiltersStateManager.resetCuisineFilters()
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateFiltersState()

                if (updateRestaurants) handleRestaurantsSubscription(false)

                logPendingImpressions()
            }
    }

    @SuppressLint("CheckResult")
    private fun restaurantsFilterByCuisine(displayRestaurants: List<DisplayRestaurant>) {
        searchQuery?.let { searchQuery ->
            cuisineFiltersStateManager.selectedCuisineFiltersNames
                .subscribeOn(Schedulers.computation())
                .subscribe { selectedCuisineFilters ->
                    logSerpEvent(displayRestaurants, searchQuery, selectedCuisineFilters)
                }
        }
    }

    // Sort, name filter, global filters, dish search values and conversationId are read when the
    // cuisine names arrive, not when the result was produced.
    private fun logSerpEvent(displayRestaurants: List<DisplayRestaurant>, searchQuery: SearchQuery, selectedCuisineFilters: List<String>) {
        serpEventLogger.logSerpEvent(
            displayRestaurants,
            searchQuery.postcode,
            sortingType.analyticsValue,
            selectedCuisineFilters,
            restaurantNameFilter,
            globalFiltersHandler.globalFilters,
            dishSearchQuery,
            dishSearchUserInput,
            conversationId
        )
    }

    // This overload takes no event and always logs "start". It is called when suggestions are
    // activated.
    private fun logDishSearchSource() {
        serpEventLogger.logDishSearchEvent("start")
    }

    private fun deactivateDishSearch() {
        setDishSearchSuggestionsActivated(false)
        setDishSearchActivated(false)
    }

    @SuppressLint("CheckResult")
    private fun reloadPromotedRestaurants() {
        if (allRestaurants.isEmpty()) {
            loadRestaurants(false, searchQuery!!, true, dishSearchQuery)
        } else {
            // The same visibility rule as isRestaurantVisible, written negated: && binds tighter
            // than ||, so a restaurant is dropped when it is closed without preorder, or offline.
            restaurants = allRestaurants.filter { !((it.status == Restaurant.Status.CLOSED) && !it.preorder || it.status == Restaurant.Status.OFFLINE) }
            promotedPlacementState.promotedPlacement = promotedPlacementState.promotedPlacementInitialSearch

            // fromCallable reads restaurants at subscription, after the assignment above.
            Observable.fromCallable { restaurants }
                .compose(restaurantsTransformer)
                .subscribe { result ->
                    mutableRestaurantsResult.value = result
                    updateCuisineFiltersFromResult(result)
                }
        }
    }

    // An empty restaurants field hides all refinement. Otherwise distance sorting is offered only
    // when some displayed restaurant has a driveDistance. For example, when filters leave zero
    // display restaurants out of a non-empty list, the result is SHOW_ALL_BUT_SORT_BY_DISTANCE.
    private fun getSerpUiState(displayRestaurants: List<DisplayRestaurant>): SerpResult.SerpUiState {
        if (restaurants.isEmpty()) {
            return SerpResult.SerpUiState.HIDE_ALL_REFINEMENT
        }
        return if (displayRestaurants.any { it.driveDistance != null }) {
            SerpResult.SerpUiState.SHOW_ALL_REFINEMENT
        } else {
            SerpResult.SerpUiState.SHOW_ALL_BUT_SORT_BY_DISTANCE
        }
    }

    private fun promotedPlacementStep(restaurants: List<Restaurant>): Observable<List<Restaurant>> {
        return getPromotedPlacementRestaurants(restaurants, promotedPlacementState.promotedPlacement)
    }

    private fun getPromotedPlacementRestaurants(
        restaurants: List<Restaurant>, promotedPlacement: PromotedPlacement?
    ): Observable<List<Restaurant>> {
        // Snapshots the current filters, dish query, name filter and sort for the promoted
        // placement use case. Errors are reported through errorLogger, which is passed alongside.
        val input = PromotedPlacementParameter(
            restaurants,
            promotedPlacement,
            globalFiltersHandler.globalFilters,
            cuisineFiltersStateManager.cuisineFilters,
            dishSearchQuery,
            restaurantNameFilter,
            sortingType
        )
        return promotedPlacementUseCase(
            errorLogger,
            input
        )
    }

    @SuppressLint("CheckResult")
    private fun updateFiltersState() {
        // Filter state is read on the computation scheduler, while mutableFiltersResult.value is only set
        // from the main thread.
        Single.fromCallable { Triple(globalFiltersHandler.globalFilters,
            globalFiltersHandler.hasWithDiscountsFilterBeenUsed,
            cuisineFiltersStateManager.cuisineFilters) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->
                postFiltersResult(it.first, it.second, it.third)
            }
    }

    // cuisineFiltersThatWereSelected is read here on the main thread, while the other values come
    // from the computation-scheduler snapshot.
    private fun postFiltersResult(
        globalFilters: Set<GlobalFilter>,
        hasWithDiscountsFilterBeenUsed: Boolean,
        cuisineFilters: List<DisplayCuisineType>
    ) {
        mutableFiltersResult.value = FiltersResult(
            cuisineFilters,
            cuisineFiltersStateManager.cuisineFiltersThatWereSelected,
            globalFilters,
            hasWithDiscountsFilterBeenUsed,
            false
        )
    }

    // The typed text is recorded at once, while the query only reaches the suggestions flow
    // through the channel. launch is needed because send suspends, although the conflated channel
    // returns without waiting.
    private fun handleDishSearchSuggestionsRequest(uiEvent: GetDishSearchSuggestions) {
        setDishSearchUserInput(uiEvent.dishSearchQuery)

        viewModelScope.launch {
            dishSearchQueryChannel.send(uiEvent.dishSearchQuery)
        }
    }

    private fun observeResults() {
        // Each source updates only its own half of the combined value and keeps the other half
        // from the last combined value.
        mutableRestaurantsAndFiltersResult.addSource(mutableRestaurantsResult) { result ->
            combineRestaurantsResult(result)
        }
        mutableRestaurantsAndFiltersResult.addSource(mutableFiltersResult) { result ->
            combineFiltersResult(result)
        }
    }

    private fun combineRestaurantsResult(result: Result<SerpResult>) {
        // Before any filters result arrives, filtersResult is null in the combined value.
        mutableRestaurantsAndFiltersResult.value = RestaurantAndFilterResult(
            result,
            mutableRestaurantsAndFiltersResult.value?.filtersResult
        )
    }

    private fun combineFiltersResult(result: FiltersResult) {
        mutableRestaurantsAndFiltersResult.value = RestaurantAndFilterResult(
            mutableRestaurantsAndFiltersResult.value?.restaurantsResult,
            result
        )
    }

    // The filter UI refresh runs asynchronously, while the list re-runs at once with the changed
    // handler state. No serp event is logged.
    private fun handleGlobalFilterChanged(event: GlobalFilterChanged) {
        globalFiltersHandler.change(event.globalFilter, event.checked)
        updateFiltersState()
        handleRestaurantsSubscription(false)
    }

    // The flag changes on the single scheduler, and the current result is then republished on the
    // main thread with the same flag.
    private fun setDishSearchActivated(activated: Boolean) {
        updateRestaurantsResultWith(
            { dishSearchActivated = activated },
            { mutableRestaurantsResult.value?.let {
                // When the current value is null, the property stays null. When it has no data,
                // its data stays null.
                it.copy(data = mutableRestaurantsResult.value?.data?.copy(dishSearchActivated = activated))
            } }
        )
    }

    // Keeps the query field and the copy in the current SerpResult in step, so the search view can
    // show the text.
    private fun setDishSearchUserInput(dishSearchQuery: String) {
        updateRestaurantsResultWith(
            { dishSearchUserInput = dishSearchQuery },
            { mutableRestaurantsResult.value?.let {
                it.copy(data = mutableRestaurantsResult.value?.data?.copy(dishSearchUserInput = dishSearchQuery))
            } }
        )
    }

    private fun setDishSearchSuggestionsActivated(activated: Boolean) {
        updateRestaurantsResultWith(
            { dishSearchSuggestionsActivated = activated },
            { mutableRestaurantsResult.value?.let {
                // Unlike the two setters above, this reads data from the captured result, which is
                // the same value.
                it.copy(data = it.data?.copy(dishSearchSuggestionsActivated = activated)) }
            }
        )
        // The basket indicator is told synchronously, before the asynchronous field update and
        // republish finish.
        basketIndicatorManager.setDishSearchSuggestionsActivationStatus(activated)
    }

    // Writing the field on the single scheduler orders it with the pipeline steps that read it
    // there. The rebuilt result is assigned only afterwards, on the main thread.
    @SuppressLint("CheckResult")
    private fun updateRestaurantsResultWith(
        updateVariable: () -> Unit,
        getUpdatedRestaurantsResult: ()-> Result<SerpResult>?) {
        Completable.fromCallable {
            updateVariable()
        }.subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mutableRestaurantsResult.value = getUpdatedRestaurantsResult()
            }
    }

    // Runs within handleSerpResponse. Without usable selected cuisines, the personalised cuisines
    // seed the filters; otherwise the query's SEO names are mapped to cuisine names found in the
    // loaded restaurants, then trimmed. The stored query is then replaced by a copy with only
    // postcode, position and preFilter, so later loads send a query without these selections.
    private fun applySearchQuery(
        restaurants: List<Restaurant>,
        searchQuery: SearchQuery,
        personalisedCuisines: List<String>
    ) {
        searchQuery.run {

            // The returned streams are subscribed without waiting, so the cuisine filters may not
            // be set when the pipeline's cuisine step runs.
            if (areCuisinesEmpty(selectedCuisines)) {
                cuisineFiltersStateManager.setCuisineFilters(restaurants, personalisedCuisines)
                    .subscribe()
            } else {
                cuisineFiltersStateManager.setCuisineFilters(
                    restaurants,
                    mapSeoNamesToCuisineNames(
                        selectedCuisines,
                        displayCuisineTypeExtractor.extractDisplayCuisineTypes(restaurants)
                    ).map { it.trim() },
                    personalisedCuisines
                )
                    .subscribe()
            }

            // Global filters
            globalFiltersHandler.change(selectedFilters, true)

            // Custom sort type
            selectedSort?.run { sortingType = this }
        }

        this.searchQuery = SearchQuery(
            postcode = searchQuery.postcode,
            position = searchQuery.position,
            preFilter = searchQuery.preFilter
        )
    }

    // Null, empty and all-blank lists count as empty. For example, ["", "  "] gives true, while ["
    // sushi"] gives false.
    private fun areCuisinesEmpty(selectedCuisines: List<String>?): Boolean {
        return selectedCuisines == null || selectedCuisines.filter { !Strings.isNullOrEmptyTrimmed(it) }.isEmpty()
    }

    @SuppressLint("CheckResult")
    private fun loadRestaurants(
        refreshing: Boolean,
        searchQuery: SearchQuery,
        setInitialFiltersAndSorting: Boolean,
        dishSearchQuery: String
    ) {
        lastSearchApiCallTime = clock.instant().atZone(clock.zone)

        // The current millisecond value gives the timer a distinct name per load, which
        // stopCacheableLoadTimer reuses to stop it.
        val timerId = System.currentTimeMillis()
        Observable.fromCallable { performanceLogger.startTimer("serp cacheable load\$" + timerId) }
            .flatMap { getSerpResponse(searchQuery, if (dishSearchQuery.isEmpty()) none() else dishSearchQuery.some()) }
            .observeOn(Schedulers.single())
            .map { handleSerpResponse(dishSearchQuery, setInitialFiltersAndSorting, searchQuery, it) }
            .compose(restaurantsTransformer)
            .observeOn(Schedulers.single())
            .doOnNext { result ->
                stopCacheableLoadTimer(
                    timerId,
                    result
                )
            }
            .startWith(if (refreshing) Result.refreshing() else Result.loading())
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result -> handleRestaurantsResult(result) }
    }

    // Restaurant selection is logged only when requested, so the active-basket path navigates
    // without that log.
    private fun goToRestaurant(
        restaurantDisplayDomainModel: DisplayRestaurant,
        searchQuery: SearchQuery,
        logRestaurantSelect: Boolean = false
    ) {
        val event = GoToRestaurantScreenEvent(
            restaurantDisplayDomainModel.id,
            restaurantDisplayDomainModel.seoName,
            searchQuery,
            restaurantDisplayDomainModel.deliveryPostcode,
            restaurantDisplayDomainModel.name,
            restaurantDisplayDomainModel.logo,
            restaurantDisplayDomainModel.cuisineTypes,
            restaurantDisplayDomainModel.ratingStars,
            restaurantDisplayDomainModel.numberOfRatings,
            restaurantDisplayDomainModel.isSponsored,
            getTopDishId(restaurantDisplayDomainModel)
        )
        // postValue hands the event to the main thread, and the single-live-data wrapper delivers
        // it as a one-off.
        mutableNavigationEvents.postValue(event)
        if (logRestaurantSelect) {
            logRestaurantSelect(event)
        }
    }

    private fun logRestaurantSelect(event: GoToRestaurantScreenEvent) {
        serpEventLogger.logRestaurantSelect(
            event,
            conversationId,
            lastSearchApiCallTime
        )
    }

    // blockingFirst blocks the calling thread until the mapper emits. Mapping a one-element list
    // and taking its first item gives one display restaurant.
    private fun mapToDisplayRestaurant(restaurant: Restaurant): DisplayRestaurant =
        domainToDisplayMapper.mapRestaurantsToDisplayModel(listOf(restaurant)).blockingFirst().first()

    // Returns the product id of the first best product, or null when there are no dishes or no
    // best products.
    private fun getTopDishId(restaurant: DisplayRestaurant): String? {
        return restaurant.dishes?.bestProducts?.map { product -> product.productId }?.firstOrNull()
    }

    // False while there is no current search. Otherwise it is true only when both the postcode and
    // the position match.
    private fun isSameSearch(latestQuery: SearchQuery) =
        searchQuery?.run {
            postcode == latestQuery.postcode &&
                isSamePosition(latestQuery)
        } ?: false

    // Positions match when both are null or when they are equal by ==.
    private fun isSamePosition(latestQuery: SearchQuery): Boolean {
        return searchQuery?.let {
            it.position == null && latestQuery.position == null ||
                it.position == latestQuery.position
        } ?: false
    }

    private fun logGoToMenuView(
        restaurantDisplayDomainModel: DisplayRestaurant,
        pos: Int,
        currentConversationId: String,
        currentSortingType: String,
        globalFilters: Set<GlobalFilter>,
        selectedCuisineFilters: List<String>
    ) {
        serpEventLogger.logGoToMenuView(restaurantDisplayDomainModel,
            pos,
            currentConversationId,
            currentSortingType,
            globalFilters,
            selectedCuisineFilters)
    }

    // Logs the error, then maps RetrofitException kinds to result error types: NETWORK to NETWORK,
    // HTTP to SERVER, and anything else to UNKNOWN. Other throwables become UNKNOWN with no code.
    // Each error carries an empty SerpResult so the screen keeps its current settings.
    private fun mapErrorToResult(error: Throwable): Result<SerpResult> {
        logError(error)

        if (error is RetrofitException) {
            val errorType = when (error.kind) {
                RetrofitException.Kind.NETWORK -> Result.ErrorType.NETWORK
                RetrofitException.Kind.HTTP -> Result.ErrorType.SERVER
                RetrofitException.Kind.UNEXPECTED -> Result.ErrorType.UNKNOWN
                else -> Result.ErrorType.UNKNOWN
            }
            // Only a RetrofitException with a response contributes an HTTP status code. Otherwise
            // the code is null.
            val serverErrorCode = if (error.response == null) null else error.response!!.code()
            return Result.error(error, errorType, serverErrorCode, emptySerpResult())
        }
        return Result.error(error, Result.ErrorType.UNKNOWN, null, emptySerpResult())
    }

    // HTTP errors are not logged. An error whose cause is the imported SerializationException goes
    // to the response-parsing log, and everything else goes to errorLogger.
    private fun logError(error: Throwable) {
        if (!isHttpError(error)) {
            if (isSerializationError(error.cause)) {
                searchKibanaLogger.sendResponseParsingErrorLog(error)
            } else {
                errorLogger.logThrowable(error)
            }
        }
    }

    // Keeps the current sort, name filter, search and dish search state, so an error result does
    // not reset the UI controls.
    private fun emptySerpResult(): SerpResult{
        return SerpResult(
            displayRestaurants = emptyList(),
            selectedCuisineFilters = emptyList(),
            sortingType = sortingType,
            serpUiState = SerpResult.SerpUiState.HIDE_ALL_REFINEMENT,
            filterByNameQuery = restaurantNameFilter,
            searchQuery = searchQuery,
            dishSearchActivated = dishSearchActivated,
            dishSearchSuggestionsActivated = dishSearchSuggestionsActivated,
            dishSearchQuery = dishSearchQuery,
            dishSearchUserInput = dishSearchUserInput
        )
    }

    @FlowPreview
    private fun createDishSearchSuggestionsLiveData(): LiveData<com.renvalio.utilities.result.Result<Unit, SuggestionResponse>> {
        return dishSearchQueryChannel.asFlow()
            .sample(200)
            .mapLatest<String, com.renvalio.utilities.result.Result<Unit, SuggestionResponse>> {
                try {
                    val response = dishSearchSuggestionsApiClient.getDishSearchSuggestions(it, addressDistrict ?: "", position)
                    searchKibanaLogger.sendDisplayedSuggestionsNumberLog(response.suggestions.size)
                    response.success()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    logError(e)
                    Unit.error()
                }
            }
            .catch {
                logError(it)
                emit(Unit.error())
            }
            .flowOn(dispatchers.io)
            .asLiveData()
    }

    // Turning suggestions on also logs the dish search "start" event.
    private fun activateDishSearchSuggestions() {
        setDishSearchSuggestionsActivated(true)
        logDishSearchSource()
    }

    // Impressions are flushed before the home-navigation log.
    private fun handleGoBackToHome() {
        logPendingImpressions()
        searchKibanaLogger.sendGoBackToHomeLog()
    }

    @SuppressLint("CheckResult")
    private fun logPendingImpressions() {
        if (restaurantImpressions.isNotEmpty()) {
            // Copy the current restaurants and impressions so they can be logged after the buffer is cleared
            val currentRestaurants = ArrayList(restaurants)
            // A copy is needed because the original set is cleared on the next step while the
            // subscriber reads it later.
            val currentRestaurantImpressions = HashSet(restaurantImpressions)
            val currentSortingType = sortingType.analyticsValue

            restaurantImpressions.clear()

            cuisineFiltersStateManager.selectedCuisineFiltersNames
                .subscribeOn(Schedulers.computation())
                .subscribe { selectedCuisineFilters ->
                    logRestaurantsImpressions(currentRestaurants, currentRestaurantImpressions, selectedCuisineFilters, currentSortingType)
                }
        }
    }

    // Runs on the computation scheduler. Global filters and conversationId are read at that moment
    // rather than captured, unlike the restaurants, impressions and sort.
    private fun logRestaurantsImpressions(
        currentRestaurants: ArrayList<Restaurant>,
        currentRestaurantImpressions: HashSet<Pair<Long, Long>>,
        selectedCuisineFilters: List<String>,
        currentSortingType: String
    ) { // Create RestaurantImpression objects from the copied restaurants and impressions
        // Pairs the copied restaurants with the buffered id and position pairs to build the
        // impression objects.
        val restaurantsImpression = RestaurantImpressionsCreator.createRestaurantImpressions(currentRestaurants, currentRestaurantImpressions)

        serpEventLogger.logRestaurantsImpressions(
            restaurantsImpression,
            currentSortingType,
            globalFiltersHandler.globalFilters,
            selectedCuisineFilters,
            conversationId
        )
    }

    private fun setCurrentBasketData() {
        viewModelScope.launch {
            // wait for the first matching restaurants result before setting up the basket data
            mutableRestaurantsResult.awaitFirst { it.status == Result.Status.SUCCESS && it.data?.searchQuery != null }
            // The baseline list goes to the basket use case, never a dish search result.
            setCurrentBasketDataUseCase(
                allRestaurants,
                basketRepository,
                basketIndicatorManager,
                serpEventLogger
            )
        }
    }

    private fun clearCurrentBasket() {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            clearCurrentBasketUseCase(
                basketRepository,
                basketIndicatorManager,
                serpEventLogger
            )
        }
    }

    private fun dismissActiveBasketFinder() {
        logDismissBasketBottomSheetUseCase(serpEventLogger)
    }

    // Navigates only when a search exists and the basket indicator holds a restaurant, mapping it
    // synchronously. The click is logged in every case.
    private fun handleGoToActiveBasketRestaurant() {
        searchQuery?.let { query ->
            basketIndicatorManager.state.restaurant?.let { restaurant ->
                goToRestaurant(mapToDisplayRestaurant(restaurant), query)
            }
        }

        logGoToRestaurantWithCurrentlyActiveBasketUseCase(
            basketIndicatorManager,
            serpEventLogger
        )
    }

    val filtersResult: LiveData<FiltersResult> get() = mutableFiltersResult

    // Exposed with the mutable mediator type rather than LiveData.
    val restaurantsAndFiltersResult: MediatorLiveData<RestaurantAndFilterResult> get() =
        mutableRestaurantsAndFiltersResult

    val restaurantsResult: LiveData<Result<SerpResult>> get() = mutableRestaurantsResult
    val navigationEvents: LiveData<NavigationEvent> get() = mutableNavigationEvents
    // Passes basketIndicatorManager's LiveData through unchanged.
    internal val basketIndicatorResult: LiveData<com.renvalio.utilities.result.Result<Unit, BasketFinderResult>> get() =
        basketIndicatorManager.basketIndicatorResult

    @SuppressLint("CheckResult")
    private fun handleRestaurantsSubscription(shouldLog: Boolean) {
        Observable.just(restaurants)
            .compose(restaurantsTransformer)
            .subscribe { result ->
                mutableRestaurantsResult.value = result
                // Only sort changes pass true here, which is what makes a serp event get logged.
                if (shouldLog) {
                    updateCuisineFiltersFromResult(result)
                }
            }
    }

    // The steps run in this order on the single scheduler: name, cuisine, global filter, sort,
    // promoted placement, display mapping, SerpResult. An error in any step becomes one error
    // Result through mapErrorStep, after which the stream ends. Output arrives on the main thread.
    private fun buildRestaurantsPipeline(restaurants: Observable<List<Restaurant>>): Observable<Result<SerpResult>> =
        restaurants
            .flatMap { filterByNameStep(it) }
            .observeOn(Schedulers.single())
            .flatMap { filterByCuisineStep(it) }
            .flatMap { filterByGlobalFilterStep(it) }
            .flatMap { sortStep(it) }
            .flatMap { promotedPlacementStep(it) }
            .flatMap { mapToDisplayModelStep(it) }
            .flatMap { toSerpResultStep(it) }
            .map { wrapSuccess(it) }
            .doOnNext { logDisplayedRestaurantsNumber(it) }
            .onErrorReturn { mapErrorStep(it) }
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())

    // Waits for the selected cuisine names, then builds the SerpResult from the fields as they are
    // at that moment. The UI state compares the full restaurants field with the display list.
    private fun toSerpResultObservable(displayRestaurants: List<DisplayRestaurant>): Observable<SerpResult> =
        cuisineFiltersStateManager.selectedCuisineFiltersNames
            .map {
                SerpResult(
                    displayRestaurants = displayRestaurants,
                    selectedCuisineFilters = it,
                    sortingType = sortingType,
                    serpUiState = getSerpUiState(displayRestaurants),
                    filterByNameQuery = restaurantNameFilter,
                    searchQuery = searchQuery,
                    dishSearchActivated = dishSearchActivated,
                    dishSearchSuggestionsActivated = dishSearchSuggestionsActivated,
                    dishSearchQuery = dishSearchQuery,
                    dishSearchUserInput = dishSearchUserInput
                )
            }.toObservable()

    ///////////////////////////////////////////
    // BODY OF STEPS
    ///////////////////////////////////////////
    private fun filterByNameStep(restaurants: List<Restaurant>): Observable<List<Restaurant>> = filter.filterByName(restaurants, restaurantNameFilter)

    // Uses the cuisine filters currently held by cuisineFiltersStateManager.
    private fun filterByCuisineStep(restaurants: List<Restaurant>): Observable<List<Restaurant>> = filter.filter(restaurants, cuisineFiltersStateManager.cuisineFilters)

    // Uses the handler's current global filter set.
    private fun filterByGlobalFilterStep(restaurants: List<Restaurant>): Observable<List<Restaurant>> = filter.filterByGlobalFilter(restaurants, globalFiltersHandler.globalFilters)

    // Sorts by the sortingType field as it is when the step runs.
    private fun sortStep(restaurants: List<Restaurant>): Observable<List<Restaurant>> = sorter.sort(restaurants, sortingType)

    // Error results still count as emitted values, so the subscribers receive them and assign them
    // like successes.
    private fun mapErrorStep(error: Throwable): Result<SerpResult> = mapErrorToResult(error)

    private fun wrapSuccess(serpResult: SerpResult): Result<SerpResult> {
        return Result.success(serpResult)
    }

    private fun toSerpResultStep(displayRestaurants: List<DisplayRestaurant>): Observable<SerpResult> {
        return toSerpResultObservable(displayRestaurants)
    }

    // The display mapper is the last step before the SerpResult is built. Restaurants it drops
    // never reach the UI.
    private fun mapToDisplayModelStep(restaurants: List<Restaurant>): Observable<List<DisplayRestaurant>> {
        return domainToDisplayMapper.mapRestaurantsToDisplayModel(restaurants)
    }

    // Closing the channel completes the suggestions flow.
    override fun onCleared() {
        dishSearchQueryChannel.close()
    }
}
