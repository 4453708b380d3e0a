/*
 * Shows the restaurant search results screen. It observes the combined restaurants-and-filters
 * result from the view model and switches between loading placeholders, a fade-in of restaurant
 * cards, and several empty or error views, some specific to dish search. Sort menu picks,
 * swipe-to-refresh, card selections and banner actions become UI events dispatched to the view
 * model. Dependencies are injected in onAttach, and the lazily built adapter, decorator and labels
 * are first read from onViewCreated onwards. Each non-refreshing result updates serpUiState and
 * invalidates the options menu, which is then rebuilt from that state.
 */
package com.renvalio.serp.restaurantslist.ui

import android.content.Context
import android.os.Bundle
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renvalio.analytics.EventLogger
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.di.stampcards.StampCardsFeature
import com.renvalio.experiment.fullstack.SerpEtaOnCardsFeature
import com.renvalio.media.ImageLoader
import com.renvalio.serp.R
import com.renvalio.serp.campaigns.CheekyTuesdayFeatureHelper
import com.renvalio.serp.cuisinesfilters.ui.RefineFragment
import com.renvalio.serp.databinding.FragmentSearchResultListBinding
import com.renvalio.serp.dishsearch.DishSearchFeatureHandler
import com.renvalio.serp.featureflags.OpenRestaurantsHeaderClearFiltersFeature
import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.otherfilters.ui.GlobalFiltersFragment
import com.renvalio.serp.restaurantslist.ui.adapter.AdapterDataModifiedObserver
import com.renvalio.serp.restaurantslist.ui.adapter.RestaurantCardAdapter
import com.renvalio.serp.restaurantslist.ui.adapter.RestaurantCardFilters
import com.renvalio.serp.restaurantslist.ui.adapter.binder.CheekyTuesdayBannerBinder
import com.renvalio.serp.restaurantslist.ui.adapter.binder.RestaurantCardBinder
import com.renvalio.serp.restaurantslist.ui.adapter.binder.SectionHeaderBinder
import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import com.renvalio.serp.screen.ui.MenuChangerCallback
import com.renvalio.serp.screen.ui.SearchResultsActivity
import com.renvalio.serp.screen.ui.event.CheekyTuesdayBannerClicked
import com.renvalio.serp.screen.ui.event.CheekyTuesdayBannerDisplayed
import com.renvalio.serp.screen.ui.event.DishSearchEvent
import com.renvalio.serp.screen.ui.event.DishSearchQuerySource
import com.renvalio.serp.screen.ui.event.GlobalFilterChanged
import com.renvalio.serp.screen.ui.event.RefreshRestaurantsEvent
import com.renvalio.serp.screen.ui.event.RenderingPerformanceTimer
import com.renvalio.serp.screen.ui.event.RestaurantChosenEvent
import com.renvalio.serp.screen.ui.event.SortingChangedEvent
import com.renvalio.serp.screen.ui.event.SortingType
import com.renvalio.serp.screen.ui.event.StopRenderingPerformanceTimer
import com.renvalio.serp.screen.viewmodel.FiltersResult
import com.renvalio.serp.screen.viewmodel.RestaurantAndFilterResult
import com.renvalio.serp.screen.viewmodel.Result
import com.renvalio.serp.screen.viewmodel.SerpResult
import com.renvalio.serp.screen.viewmodel.SerpViewModel
import com.renvalio.serp.screen.viewmodel.ViewModelFactory
import com.renvalio.utilities.formatting.DistanceFormatter
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.ui.binding
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import androidx.annotation.StringRes

/**
 * The fragment is its own swipe-refresh listener and registers itself on the swipe container in
 * onViewCreated.
 */
@FlowPreview
@ExperimentalCoroutinesApi
class SearchResultListFragment : Fragment(R.layout.fragment_search_result_list), SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var cheekyTuesdayFeatureHelper: CheekyTuesdayFeatureHelper

    @Inject
    lateinit var colorParser: Model.ColorParser

    @Inject
    lateinit var dishSearchFeatureHandler: DishSearchFeatureHandler

    @Inject
    lateinit var distanceFormatter: DistanceFormatter

    @Inject
    lateinit var etaOnCardsFeature: SerpEtaOnCardsFeature

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var openRestaurantsHeaderClearFiltersFeature: OpenRestaurantsHeaderClearFiltersFeature

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var stampCardsFeature: StampCardsFeature

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val binding by binding(FragmentSearchResultListBinding::bind)
    /**
     * Each label is resolved on first read through lazyStringResource, so the fragment must be
     * attached when it is first used.
     */
    private val sortBestMatchLabel by lazyStringResource(R.string.title_menu_sort_best_match)
    private val sortDeliveryFeeLabel by lazyStringResource(R.string.title_menu_sort_delivery_fee)
    private val sortDistanceLabel by lazyStringResource(R.string.title_menu_sort_distance)
    private val sortMinOrderLabel by lazyStringResource(R.string.title_menu_sort_minimum_order)
    private val sortOfferLabel by lazyStringResource(R.string.title_menu_sort_offer)
    private val sortRatingLabel by lazyStringResource(R.string.title_menu_sort_rating)
    private val noResultsForDishSearchLabel by lazyStringResource(R.string.no_results_for_dish_search_label)
    private val viewAllResultsLabel by lazyStringResource(R.string.view_all_results_label)
    private val allergenSearchNotSupportedLabel by lazyStringResource(R.string.allergen_search_not_supported_label)
    private val allergenSearchSuggestionLabel by lazyStringResource(R.string.allergen_search_suggestion_label)
    private val networkErrorForDishSearchLabel by lazyStringResource(R.string.network_error_for_dish_search_label)
    private val networkErrorSuggestionLabel by lazyStringResource(R.string.network_error_suggestion_label)

    // The view model is shared with the hosting activity
    private val serpViewModel by viewModels<SerpViewModel>(ownerProducer = { activity as FragmentActivity }) { viewModelFactory }
    /**
     * Read once from an integer resource, so the value can differ by configuration but stays fixed
     * for this fragment instance.
     */
    private val columnCount by lazy { requireContext().resources.getInteger(R.integer.restaurant_list_column_count) }
    /**
     * Controls which items onPrepareOptionsMenu shows. It starts hidden, takes its value from each
     * SUCCESS result, and is reset to hidden by ERROR and LOADING.
     */
    private var serpUiState = SerpResult.SerpUiState.HIDE_ALL_REFINEMENT

    /**
     * When this observer fires, the list jumps back to the top and the decorator rebuilds its
     * header positions before offsets are computed again.
     */
    private val adapterDataObserver: AdapterDataModifiedObserver = AdapterDataModifiedObserver {
        binding.recyclerSerp.scrollToPosition(0)
        spacingDecorator.findHeaderPositions(restaurantCardAdapter)
    }

    /**
     * Lazy because columnCount and the padding dimension both need resources from an attached
     * fragment.
     */
    private val spacingDecorator: RestaurantsRecyclerViewSpacingDecorator by lazy {
        RestaurantsRecyclerViewSpacingDecorator(
            columnCount,
            resources.getDimension(R.dimen.restaurant_card_horizontal_padding).toInt(),
        )
    }

    /**
     * Created on first use in setupRecyclerView. It needs the injected fields and the
     * RecyclerView's context, so it must not be touched before the view exists, and the same
     * instance is reused when the view is recreated.
     */
    private val restaurantCardAdapter by lazy {
        RestaurantCardAdapter(
            picasso,
            moneyFormatter,
            distanceFormatter,
            RestaurantCardBinder(etaOnCardsFeature, colorParser, stampCardsFeature),
            SectionHeaderBinder(),
            CheekyTuesdayBannerBinder(::onCheekyTuesdayBannerDisplayed, ::onCheekyTuesdayBannerClicked),
            LayoutInflater.from(binding.recyclerSerp.context),
            object : RestaurantSelectedListener {
                // Passes the adapter position through unchanged in a RestaurantChosenEvent.
                override fun restaurantSelected(adapterPosition: Int, restaurant: DisplayRestaurant) {
                    serpViewModel.dispatchUiEvent(RestaurantChosenEvent(adapterPosition, restaurant))
                }
            },
            imageLoader,
            serpViewModel,
            cheekyTuesdayFeatureHelper,
            dishSearchFeatureHandler,
            openRestaurantsHeaderClearFiltersFeature
        )
    }

    override fun onAttach(context: Context) {
        // Injection happens here so every lateinit field is set before onCreate and view creation;
        // the host must be a SearchResultsActivity or the cast throws.
        super.onAttach(context)
        (activity as SearchResultsActivity).featureComponent.inject(this)
    }

    /**
     * Shows the base menu group and hides the refine group before the activity adjusts the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.apply {
            setGroupVisible(R.id.menu_serp_group_base, true)
            setGroupVisible(R.id.menu_serp_group_refine, false)
        }
        (activity as MenuChangerCallback).changeMenu(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the registration in setupRecyclerView, so the long-lived adapter stops calling
        // into a destroyed view's binding.
        restaurantCardAdapter.unregisterAdapterDataObserver(adapterDataObserver)
    }

    /**
     * Each sort item dispatches SortingChangedEvent and updates the subtitle right away instead of
     * waiting for the next result; any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_sort_submenu_best_match -> {
                val sortingType = SortingType.BEST_MATCH
                serpViewModel.dispatchUiEvent(SortingChangedEvent(sortingType))
                updateSubtitle(sortingType)
                true
            }
            R.id.menu_sort_submenu_offer -> {
                val sortingType = SortingType.OFFERS
                serpViewModel.dispatchUiEvent(SortingChangedEvent(sortingType))
                updateSubtitle(sortingType)
                true
            }
            R.id.menu_sort_submenu_distance -> {
                val sortingType = SortingType.NEAREST
                serpViewModel.dispatchUiEvent(SortingChangedEvent(sortingType))
                updateSubtitle(sortingType)
                true
            }
            R.id.menu_sort_submenu_rating -> {
                val sortingType = SortingType.RATING
                serpViewModel.dispatchUiEvent(SortingChangedEvent(sortingType))
                updateSubtitle(sortingType)
                true
            }
            R.id.menu_sort_submenu_min_order -> {
                val sortingType = SortingType.MIN_ORDER
                serpViewModel.dispatchUiEvent(SortingChangedEvent(sortingType))
                updateSubtitle(sortingType)
                true
            }
            R.id.menu_sort_submenu_delivery_fee -> {
                val sortingType = SortingType.DELIVERY_FEE
                serpViewModel.dispatchUiEvent(SortingChangedEvent(sortingType))
                updateSubtitle(sortingType)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs only when the sort submenu exists. HIDE_ALL_REFINEMENT hides refine, sort and name
     * filtering. The two SHOW states both show sort and differ only in sort-by-distance. The
     * name-filter item is optional, hence the safe calls, and its visibility is left to the dish
     * search handler.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        if (menu.findItem(R.id.menu_sort_submenu_distance) != null) {
            when (serpUiState) {
                SerpResult.SerpUiState.HIDE_ALL_REFINEMENT -> {
                    menu.findItem(R.id.menu_refine).isVisible = false
                    menu.findItem(R.id.menu_sort).isVisible = false
                    menu.findItem(R.id.menu_filter_by_name)?.isVisible = false
                }
                SerpResult.SerpUiState.SHOW_ALL_BUT_SORT_BY_DISTANCE -> {
                    (activity as MenuChangerCallback).changeMenu(menu)
                    menu.findItem(R.id.menu_sort).isVisible = true
                    menu.findItem(R.id.menu_sort_submenu_distance).isVisible = false
                    menu.findItem(R.id.menu_filter_by_name)?.isVisible = dishSearchFeatureHandler.shouldSearchMenuItemBeVisible(isRefineFragmentEmbedded())
                }
                SerpResult.SerpUiState.SHOW_ALL_REFINEMENT -> {
                    (activity as MenuChangerCallback).changeMenu(menu)
                    menu.findItem(R.id.menu_sort).isVisible = true
                    menu.findItem(R.id.menu_sort_submenu_distance).isVisible = true
                    menu.findItem(R.id.menu_filter_by_name)?.isVisible = dishSearchFeatureHandler.shouldSearchMenuItemBeVisible(isRefineFragmentEmbedded())
                }
            }
        }
    }

    override fun onRefresh() {
        // Only dispatches the event; the spinner is cleared when a later SUCCESS or ERROR result
        // arrives.
        serpViewModel.dispatchUiEvent(RefreshRestaurantsEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be set before results are observed, because result handling casts
        // recyclerSerp.adapter to RestaurantCardAdapter.
        setupRecyclerView()
        binding.serpEmptyOrErrorButton.setOnClickListener { onEmptyOrErrorButtonClicked(it) }
        observeRestaurantsResults()
        binding.swipeContainer.setColorSchemeResources(R.color.theme_primary)
        setHasOptionsMenu(true)
        binding.swipeContainer.setOnRefreshListener(this)
    }

    private fun observeRestaurantsResults() {
        // Tied to the view lifecycle, so delivery stops with the view and restarts with the next
        // view.
        serpViewModel.restaurantsAndFiltersResult.observe(viewLifecycleOwner, Observer { result ->
            handleRestaurantsResult(result)
        })
    }

    /**
     * A null restaurants result is ignored. SUCCESS and ERROR each install a new card layout
     * manager that replaces the non-scrolling placeholder one set during LOADING.
     */
    private fun handleRestaurantsResult(result: RestaurantAndFilterResult) {
        val restaurantsResult = result.restaurantsResult
        val filtersResult = result.filtersResult
        if (restaurantsResult != null) {
            when (restaurantsResult.status) {
                Result.Status.SUCCESS -> {
                    // SUCCESS is expected to carry data; a null here throws NullPointerException.
                    val serpResult = restaurantsResult.data!!
                    showSerpResult(serpResult)
                    // A missing filter result is treated as screen initialisation.
                    updateRestaurantList(serpResult, filtersResult, filtersResult?.screenInitialisation ?: true)
                    updateSubtitle(serpResult.sortingType)
                    serpUiState = serpResult.serpUiState
                    binding.recyclerSerp.layoutManager = createLayoutManager()
                    binding.recyclerSerp.setBackgroundColor(whiteColor)
                    binding.swipeContainer.isEnabled = true
                    binding.swipeContainer.isRefreshing = false
                }
                Result.Status.ERROR -> {
                    // The state is reset so the next menu preparation hides refine and sort.
                    showEmptyOrError()
                    serpUiState = SerpResult.SerpUiState.HIDE_ALL_REFINEMENT
                    showError(restaurantsResult)
                    binding.recyclerSerp.layoutManager = createLayoutManager()
                    binding.recyclerSerp.setBackgroundColor(whiteColor)
                    binding.swipeContainer.isEnabled = true
                    binding.swipeContainer.isRefreshing = false
                    // On error, the first-card and cuisine-carousel rendering timers are stopped
                    // through view model events.
                    stopRenderingTimers()
                }
                Result.Status.LOADING -> {
                    serpUiState = SerpResult.SerpUiState.HIDE_ALL_REFINEMENT
                    // Loading uses the placeholder grid on a secondary background and disables
                    // swipe, so no refresh gesture can start until SUCCESS or ERROR re-enables it.
                    val layoutManager =
                        RestaurantCardsLayoutManagerProvider.createRestaurantPlaceholdersGridLayoutManager(
                            binding.recyclerSerp.context,
                            columnCount
                        )
                    val backgroundColor = ContextCompat.getColor(binding.recyclerSerp.context, R.color.background_secondary)
                    binding.recyclerSerp.layoutManager = layoutManager
                    binding.recyclerSerp.setBackgroundColor(backgroundColor)
                    binding.swipeContainer.isEnabled = false
                    showRestaurantPlaceholders()
                }
                Result.Status.REFRESHING -> {
                    // Refreshing only shows the spinner and leaves the list, layout manager and
                    // menu state unchanged.
                    binding.swipeContainer.isRefreshing = true
                }
                else -> {
                }
            }
            // Invalidating the menu makes onPrepareOptionsMenu run again with the serpUiState just
            // set.
            if (Result.Status.REFRESHING != restaurantsResult.status) {
                activity?.invalidateOptionsMenu()
            }
        }
    }

    private fun onCheekyTuesdayBannerDisplayed() {
        serpViewModel.dispatchUiEvent(CheekyTuesdayBannerDisplayed)
    }

    private fun onCheekyTuesdayBannerClicked() {
        // The with-discounts global filter is switched on before the click itself is reported.
        serpViewModel.dispatchUiEvent(GlobalFilterChanged(true, GlobalFilter.WITH_DISCOUNTS))
        serpViewModel.dispatchUiEvent(CheekyTuesdayBannerClicked)
    }

    private fun onEmptyOrErrorButtonClicked(view: View) {
        requireActivity().onBackPressed()
    }

    /**
     * Runs for every new view, so a recreated view adds the decorator again and registers the
     * observer again on the same adapter.
     */
    private fun setupRecyclerView() {
        binding.recyclerSerp.setBackgroundColor(whiteColor)
        binding.recyclerSerp.adapter = restaurantCardAdapter
        configureRecyclerView()
        binding.recyclerSerp.layoutManager = createLayoutManager()
        restaurantCardAdapter.registerAdapterDataObserver(adapterDataObserver)
    }

    private fun showDishSearchAction(address: CharSequence?) {
        binding.dishSearchEmptyOrError.dishSearchActionMessage.setOnClickListener { onDishSearchActionClicked(it) }
        // viewAllResultsLabel is a format string filled with the address.
        binding.dishSearchEmptyOrError.dishSearchActionMessage.text = String.format(viewAllResultsLabel, address)
    }

    private fun onDishSearchActionClicked(view: View) {
        // Dispatches a dish-search event with an empty user-input query, then leaves the screen
        // through the activity's back handling.
        serpViewModel.dispatchUiEvent(DishSearchEvent("", DishSearchQuerySource.USER_INPUT))
        (activity as SearchResultsActivity).onBackPressed()
    }

    private fun showConnectionError() {
        binding.serpEmptyOrErrorImage.setImageResource(R.drawable.icon_connection_error)
        binding.serpEmptyOrErrorImage.visibility = View.VISIBLE

        binding.serpEmptyOrErrorText.setText(R.string.error_connection_message)
    }

    private fun showServerError() {
        binding.serpEmptyOrErrorImage.setImageResource(R.drawable.restaurant_illustration)
        binding.serpEmptyOrErrorImage.visibility = View.VISIBLE

        binding.serpEmptyOrErrorText.setText(R.string.error_server_message)
    }

    private fun showNoRestaurantsFound() {
        binding.serpEmptyOrErrorImage.setImageResource(R.drawable.restaurant_illustration)
        binding.serpEmptyOrErrorImage.visibility = View.VISIBLE

        binding.serpEmptyOrErrorText.setText(R.string.no_restaurants_found_label)
    }

    private fun showUnknownError() {
        // Unknown errors show text only, and the image is removed from the layout.
        binding.serpEmptyOrErrorImage.visibility = View.GONE

        binding.serpEmptyOrErrorText.setText(R.string.error_unknown_message)
    }

    /**
     * Each dish-search view hides both the list container and the generic empty/error panel, shows
     * the dish-search panel, and adds the view-all-results action.
     */
    private fun showDishSearchAllergenNotSupported(address: CharSequence?) {
        binding.swipeContainer.visibility = View.GONE
        binding.serpEmptyOrError.visibility = View.GONE
        binding.dishSearchEmptyOrError.root.visibility = View.VISIBLE
        binding.dishSearchEmptyOrError.dishSearchErrorPrimaryMessage.text = allergenNotSupportedMessage
        binding.dishSearchEmptyOrError.dishSearchErrorSecondaryMessage.visibility = View.VISIBLE
        binding.dishSearchEmptyOrError.dishSearchErrorSecondaryMessage.text = allergenSuggestionMessage
        showDishSearchAction(address)
    }

    private fun showDishSearchNetworkError(address: CharSequence?) {
        binding.swipeContainer.visibility = View.GONE
        binding.serpEmptyOrError.visibility = View.GONE
        binding.dishSearchEmptyOrError.root.visibility = View.VISIBLE
        binding.dishSearchEmptyOrError.dishSearchErrorPrimaryMessage.text = networkErrorMessage
        binding.dishSearchEmptyOrError.dishSearchErrorSecondaryMessage.visibility = View.VISIBLE
        binding.dishSearchEmptyOrError.dishSearchErrorSecondaryMessage.text = networkErrorSuggestionMessage
        showDishSearchAction(address)
    }

    private fun showDishSearchNoResults(address: CharSequence?, dishSearchQuery: String?) {
        binding.swipeContainer.visibility = View.GONE
        binding.serpEmptyOrError.visibility = View.GONE
        binding.dishSearchEmptyOrError.root.visibility = View.VISIBLE
        binding.dishSearchEmptyOrError.dishSearchErrorPrimaryMessage.text = String.format(dishSearchNoResultsMessage, dishSearchQuery)
        binding.dishSearchEmptyOrError.dishSearchErrorSecondaryMessage.visibility = View.GONE
        showDishSearchAction(address)
    }

    /**
     * Placeholders replace the adapter's items, and the list container becomes the only visible
     * panel.
     */
    private fun showRestaurantPlaceholders() {
        (binding.recyclerSerp.adapter as RestaurantCardAdapter).showRestaurantPlaceholders()
        binding.swipeContainer.visibility = View.VISIBLE
        binding.serpEmptyOrError.visibility = View.GONE
        binding.dishSearchEmptyOrError.root.visibility = View.GONE
    }

    /**
     * Together with showEmptyOrError and showRestaurantPlaceholders, this leaves exactly one of
     * the three panels visible.
     */
    private fun showResults() {
        binding.swipeContainer.visibility = View.VISIBLE
        binding.serpEmptyOrError.visibility = View.GONE
        binding.dishSearchEmptyOrError.root.visibility = View.GONE
    }

    private fun showEmptyOrError() {
        binding.swipeContainer.visibility = View.GONE
        binding.serpEmptyOrError.visibility = View.VISIBLE
        binding.dishSearchEmptyOrError.root.visibility = View.GONE
    }

    private fun showSerpResult(serpResult: SerpResult) {
        // An empty list shows either the dish-search no-results view or the generic no-restaurants
        // view, as the dish search handler decides. The view model's initial placeholder has no
        // search query: nothing has been searched yet, so it shows neither.
        if (serpResult.displayRestaurants.isEmpty() && serpResult.searchQuery != null) {
            // Whether the dish-search version of the empty view is used depends on the handler and
            // whether dish search is active.
            if (dishSearchFeatureHandler.shouldDishSearchNoResultsViewBePresented(serpResult.dishSearchActivated)) {
                // The search query's postcode becomes the address text in the view-all-results
                // action.
                showDishSearchNoResults(serpResult.searchQuery?.postcode, serpResult.dishSearchQuery)
            } else {
                showEmptyOrError()
                showNoRestaurantsFound()
            }
        } else {
            // The delayed transition has to begin before showResults changes visibility so that
            // the change fades in. This branch also handles an empty list that has no search
            // query.
            TransitionManager.beginDelayedTransition(
                view as ViewGroup,
                TransitionSet()
                    .addTransition(Fade().addTarget(binding.recyclerSerp))
                    .setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
            )
            showResults()
        }
    }

    private fun showError(restaurantsResult: Result<SerpResult>) {
        // The action bar title serves as the address for the dish-search views and is null when
        // there is no AppCompat action bar.
        val searchAddress = (activity as? AppCompatActivity)?.supportActionBar?.title
        when (restaurantsResult.errorType) {
            Result.ErrorType.SERVER -> {
                // A server error shows the allergen view only when the handler accepts the error
                // code; otherwise the generic server error is shown.
                if (dishSearchFeatureHandler.shouldNoAllergenSearchSupportedViewBePresented(restaurantsResult.errorCode)) {
                    showDishSearchAllergenNotSupported(searchAddress)
                } else {
                    showServerError()
                }
            }
            Result.ErrorType.NETWORK -> {
                // The network branch asks the handler using the host activity, which must be a
                // SearchResultsActivity.
                if (dishSearchFeatureHandler.shouldDishSearchNetworkErrorViewBePresented(activity as SearchResultsActivity)) {
                    showDishSearchNetworkError(searchAddress)
                } else {
                    showConnectionError()
                }
            }
            Result.ErrorType.UNKNOWN -> showUnknownError()
            else -> showUnknownError()
        }
    }

    private fun stopRenderingTimers() {
        serpViewModel.dispatchUiEvent(StopRenderingPerformanceTimer(RenderingPerformanceTimer.FIRST_RESTAURANT_CARD_TIMER))
        serpViewModel.dispatchUiEvent(StopRenderingPerformanceTimer(RenderingPerformanceTimer.FIRST_CAROUSEL_CUISINE_FILTER_TIMER))
    }

    private fun configureRecyclerView() {
        // Only vertical padding is set here; horizontal spacing comes from the decorator.
        val padding = binding.recyclerSerp.resources.getDimension(R.dimen.grid_0).toInt()
        binding.recyclerSerp.setPadding(0, padding, 0, padding)
        binding.recyclerSerp.addItemDecoration(spacingDecorator)
    }

    private fun createLayoutManager(): GridLayoutManager {
        // Each call builds a new manager. It reads the adapter from the RecyclerView when it runs,
        // so it works with whichever adapter is currently set.
        return RestaurantCardsLayoutManagerProvider.createRestaurantCardsGridLayoutManager(
            context,
            columnCount,
            binding.recyclerSerp,
            serpViewModel
        )
    }

    private fun isRefineFragmentEmbedded() = (activity as SearchResultsActivity).isRefineFragmentEmbedded()

    /**
     * A null filter result counts as false, as it does in hasWithDiscountsGlobalFilter.
     */
    private fun isWithDiscountsFilterUsed(filterResult: FiltersResult?) =
        filterResult?.hasWithDiscountsFilterBeenUsed ?: false

    private fun hasWithDiscountsGlobalFilter(filterResult: FiltersResult?) =
        filterResult?.globalFilters?.contains(GlobalFilter.WITH_DISCOUNTS) ?: false

    private fun updateSubtitle(sortingType: SortingType) {
        // The subtitle shows the sort label only when neither filter fragment is present, or when
        // the refine fragment is embedded.
        if (isNoFilterFragmentShown() || isRefineFragmentEmbedded()) {
            val supportActionBar = (activity as? AppCompatActivity)?.supportActionBar
            supportActionBar?.subtitle = sortingType.sortingLabel
        }
    }

    private fun isNoFilterFragmentShown(): Boolean {
        // Both filter fragments are found by a tag equal to their class's simple name.
        val refineFragment = activity?.supportFragmentManager?.findFragmentByTag(RefineFragment::class.java.simpleName)
        val globalFilterFragment =
            activity?.supportFragmentManager?.findFragmentByTag(GlobalFiltersFragment::class.java.simpleName)
        return refineFragment == null && globalFilterFragment == null
    }

    private fun updateRestaurantList(
        serpResult: SerpResult,
        filterResult: FiltersResult?,
        screenInitialisation: Boolean
    ) {
        val adapter = binding.recyclerSerp.adapter as RestaurantCardAdapter
        // A null filter result gives an empty global filter set and false for both discount flags.
        val filters = RestaurantCardFilters(
            serpResult.dishSearchActivated,
            serpResult.dishSearchQuery,
            serpResult.filterByNameQuery,
            serpResult.selectedCuisineFilters,
            filterResult?.globalFilters ?: emptySet(),
            hasWithDiscountsGlobalFilter(filterResult),
            isWithDiscountsFilterUsed(filterResult)
        )
        adapter.updateList(serpResult.displayRestaurants, filters, screenInitialisation, requireContext())
    }

    /**
     * The when is used as an expression, so it must cover every SortingType and a new constant
     * will not compile without a label.
     */
    private val SortingType.sortingLabel: String
        get() = when (this) {
            SortingType.BEST_MATCH -> sortBestMatchLabel
            SortingType.DELIVERY_FEE -> sortDeliveryFeeLabel
            SortingType.NEAREST -> sortDistanceLabel
            SortingType.MIN_ORDER -> sortMinOrderLabel
            SortingType.OFFERS -> sortOfferLabel
            SortingType.RATING -> sortRatingLabel
        }

    /**
     * Resolved on each read, so it needs an attached context each time.
     */
    private val whiteColor
        get() = ContextCompat.getColor(requireContext(), R.color.white)

    /**
     * These getters just forward to the lazily loaded labels.
     */
    private val allergenNotSupportedMessage
        get() = allergenSearchNotSupportedLabel

    private val allergenSuggestionMessage
        get() = allergenSearchSuggestionLabel

    private val networkErrorMessage
        get() = networkErrorForDishSearchLabel

    private val networkErrorSuggestionMessage
        get() = networkErrorSuggestionLabel

    private val dishSearchNoResultsMessage
        get() = noResultsForDishSearchLabel

    companion object {
        @JvmStatic
        fun newInstance(): SearchResultListFragment {
            // No arguments are set, so the fragment carries no Bundle state.
            return SearchResultListFragment()
        }
    }
}


/**
 * LazyThreadSafetyMode.NONE means the first read must happen on a single thread, and getString
 * throws IllegalStateException if the fragment is not attached at that moment.
 */
private fun Fragment.lazyStringResource(@StringRes stringId: Int): Lazy<String> {
    return lazy(LazyThreadSafetyMode.NONE) {
        getString(stringId)
    }
}
