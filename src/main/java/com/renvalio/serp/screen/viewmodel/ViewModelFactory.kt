/*
 * Builds the search results view model for the Android lifecycle framework. Its dependencies
 * arrive through an injected constructor and are kept as private fields. Each call to create
 * passes those same instances on, together with references to top-level functions that serve as
 * use cases for the basket indicator, impressions and promoted placement. No state is changed
 * between calls, so every view model it returns shares the same injected objects.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.renvalio.serp.screen.viewmodel

import com.renvalio.serp.basketindicator.model.clearCurrentBasket
import com.renvalio.serp.basketindicator.model.logDismissBasketBottomSheet
import com.renvalio.serp.basketindicator.model.logGoToRestaurantWithCurrentlyActiveBasket
import com.renvalio.serp.basketindicator.model.setBasketBottomSheetAsOpen
import com.renvalio.serp.basketindicator.model.setCurrentBasketData
import com.renvalio.serp.promotedplacement.handlePromotedPlacement
import com.renvalio.serp.screen.model.logger.sendImpressions
import com.renvalio.serp.shared.impressions.createImpressionsAnalyticsData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvalio.basketapi.repository.BasketRepository
import com.renvalio.experiment.fullstack.SerpImpressionAnalyticsDataFeature
import com.renvalio.logging.performance.PerformanceLogger
import com.renvalio.serp.basketindicator.model.BasketIndicatorManager
import com.renvalio.serp.cuisinesfilters.model.DisplayCuisineTypeExtractor
import com.renvalio.serp.dishsearch.model.DishSearchSuggestionsApiClient
import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.logger.SearchKibanaLogger
import java.time.Clock
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Marks this class with the experimental coroutines opt-in requirement, which then extends to code
 * that uses the factory.
 */
@ExperimentalCoroutinesApi
class ViewModelFactory @Inject constructor(
    private val restaurantsSorter: Model.RestaurantsSorter,
    private val restaurantsFilter: Model.RestaurantsFilter,
    private val restaurantsRepository: Model.RestaurantsRepository,
    private val domainToDisplayMapper: Model.DomainToDisplayMapper,
    private val eventLogger: Model.SerpEventLogger,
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
) : ViewModelProvider.Factory {

    /**
     * modelClass is never consulted. The built object is cast to T without a check, so a
     * SerpViewModel is returned whatever class the caller names, and the suppression silences the
     * warning for that cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each constructor field maps one-to-one to a named argument. Each :: reference passes a
        // top-level function as a function-typed value, so the view model receives these use cases
        // as plain functions rather than as injected class instances.
        return SerpViewModel(
            sorter = restaurantsSorter,
            filter = restaurantsFilter,
            repository = restaurantsRepository,
            domainToDisplayMapper = domainToDisplayMapper,
            serpEventLogger = eventLogger,
            errorLogger = errorLogger,
            searchKibanaLogger = searchKibanaLogger,
            cuisineFiltersStateManager = cuisineFiltersStateManager,
            displayCuisineTypeExtractor = displayCuisineTypeExtractor,
            performanceLogger = performanceLogger,
            basketRepository = basketRepository,
            dishSearchSuggestionsApiClient = dishSearchSuggestionsApiClient,
            clock = clock,
            basketIndicatorManager = basketIndicatorManager,
            impressionAnalyticsDataFeature = impressionAnalyticsDataFeature,
            setCurrentBasketDataUseCase = ::setCurrentBasketData,
            setBasketBottomSheetAsOpenUseCase = ::setBasketBottomSheetAsOpen,
            logGoToRestaurantWithCurrentlyActiveBasketUseCase = ::logGoToRestaurantWithCurrentlyActiveBasket,
            logDismissBasketBottomSheetUseCase = ::logDismissBasketBottomSheet,
            clearCurrentBasketUseCase = ::clearCurrentBasket,
            sendImpressionsUseCase = ::sendImpressions,
            createImpressionsAnalyticsDataFunction = ::createImpressionsAnalyticsData,
            promotedPlacementUseCase = ::handlePromotedPlacement,
        ) as T
    }
}
