/*
 * Builds the search results screen. onCreate first obtains a SearchResultComponent and injects the
 * fields, then inflates the layout and sets up the toolbar, search view and cuisine carousel. It
 * then hands one view holder, view model, fragment manager wrapper and UI state to both the input
 * processor and the renderer. Fragments are set up, and the intent's search dispatched, only on a
 * fresh start, while onNewIntent reruns the search for each new intent. Menu clicks go to the menu
 * input processor, and the carousel's filters callback opens the cuisine filters screen.
 */
package com.renvalio.serp.screen.ui

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.di.AppComponent
import com.renvalio.di.getComponent
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.experiment.fullstack.CuisineCarouselSeeMoreFeature
import com.renvalio.media.ImageLoader
import com.renvalio.serp.R
import com.renvalio.serp.cuisinescarousel.CuisineCarouselAdapter
import com.renvalio.serp.cuisinescarousel.CuisinesFiltersScreenOpener
import com.renvalio.serp.databinding.ActivitySerpBinding
import com.renvalio.serp.dishsearch.DishSearchFeatureHandler
import com.renvalio.serp.dishsearch.PredictiveDishSearchFeatureHandler
import com.renvalio.serp.screen.di.DaggerSearchResultComponent
import com.renvalio.serp.screen.di.SearchResultComponent
import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.mapper.SearchQueryMapper
import com.renvalio.serp.screen.ui.event.DishSearchFromDeeplink
import com.renvalio.serp.screen.ui.event.SearchRestaurantsEvent
import com.renvalio.serp.screen.ui.inputprocessor.SearchActivityInputContext
import com.renvalio.serp.screen.ui.inputprocessor.SearchActivityInputProcessor
import com.renvalio.serp.screen.ui.inputprocessor.SearchActivityMenuInputProcessor
import com.renvalio.serp.screen.ui.renderer.SearchActivityRenderContext
import com.renvalio.serp.screen.ui.renderer.SearchActivityRenderer
import com.renvalio.serp.screen.viewmodel.SerpViewModel
import com.renvalio.serp.screen.viewmodel.ViewModelFactory
import com.renvalio.utilities.ui.ScreenUtils
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import javax.inject.Inject

/**
 * The search results screen (dispatcher://serp, built by SerpDispatcher): the restaurants found
 * for a postcode or a position, with the cuisine carousel, the search overlay and the basket
 * button. The list and the filter screens are fragments (SearchActivityFragmentManager); the
 * input processors bind the views to the view model and the renderers show its results.
 */
@ExperimentalCoroutinesApi
@FlowPreview
class SearchResultsActivity : AppCompatActivity(), MenuChangerCallback, CuisinesFiltersScreenOpener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var screenUtils: ScreenUtils

    @Inject
    lateinit var restaurantDispatcher: Dispatcher.Restaurant

    @Inject
    lateinit var menuDispatcher: Dispatcher.Menu

    @Inject
    lateinit var homeDispatcher: Dispatcher.Home

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var cuisineCarouselSeeMoreFeature: CuisineCarouselSeeMoreFeature

    @Inject
    lateinit var refineWidgetExperimentHandler: Model.RefineWidgetExperimentHandler

    @Inject
    lateinit var dishSearchFeatureHandler: DishSearchFeatureHandler

    @Inject
    lateinit var predictiveDishSearchFeatureHandler: PredictiveDishSearchFeatureHandler

    /** The screen's graph; its fragments inject themselves from it. A caller (such as a test) may set it first. */
    lateinit var featureComponent: SearchResultComponent

    /**
     * Both are assigned in onCreate. Reading isSearchOverlayVisible earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: SearchActivityViewHolder
    private lateinit var searchActivityFragmentManager: SearchActivityFragmentManager
    /**
     * One instance is passed to both the input processor and the renderer, so a flag set by one is
     * seen by the other. Both flags start false on each new activity instance.
     */
    private val uiState = SearchActivityUiState(ignoreSearchOverlayFocusChange = false, skipInitialSearchOverlayQueryTextChange = false)

    /**
     * The factory is read on first access, which happens when the carousel adapter is built, after
     * injection.
     */
    private val viewModel: SerpViewModel by viewModels { viewModelFactory }

    val isSearchOverlayVisible: Boolean
        get() = viewHolder.searchOverlay.isVisible

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only built if no caller set it, so a prepared component is kept.
        if (!::featureComponent.isInitialized) {
            featureComponent = DaggerSearchResultComponent.builder()
                .activity(this)
                .appComponent(application.getComponent<AppComponent>())
                .build()
        }
        // viewModelFactory stands in as the check for all injected fields. If it is already set,
        // no injection runs, and every other @Inject field must already be set too.
        if (!::viewModelFactory.isInitialized) {
            featureComponent.inject(this)
        }
        // The component and the injected fields are ready before super.onCreate, which re-creates
        // saved fragments.
        super.onCreate(savedInstanceState)
        val binding = ActivitySerpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewHolder = SearchActivityViewHolder(binding)
        viewHolder.setupToolbar(this)
        supportActionBar?.title = SearchQueryMapper.map(intent).title
        // dishSearchView is nullable; when it is null, its visibility is left unset.
        viewHolder.dishSearchView?.visibility = dishSearchFeatureHandler.dishSearchViewVisibility
        viewHolder.searchOverlay.searchView.queryHint = dishSearchFeatureHandler.getSearchViewHint(resources)
        viewHolder.cuisinesCarouselRecyclerView.apply {
            // A horizontal carousel that is not reversed.
            layoutManager = LinearLayoutManager(this@SearchResultsActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = CuisineCarouselAdapter(this@SearchResultsActivity, viewModel, imageLoader)
        }

        // Created before the processors and the renderer, which both receive this instance.
        searchActivityFragmentManager = SearchActivityFragmentManager(supportFragmentManager)
        SearchActivityInputProcessor.configureInputProcessor(
            SearchActivityInputContext(
                viewHolder,
                viewModel,
                this,
                uiState,
                searchActivityFragmentManager,
                dishSearchFeatureHandler,
                homeDispatcher
            )
        )
        SearchActivityRenderer.renderSearchActivity(
            SearchActivityRenderContext(
                viewHolder,
                viewModel,
                this,
                searchActivityFragmentManager,
                uiState,
                dishSearchFeatureHandler,
                predictiveDishSearchFeatureHandler,
                refineWidgetExperimentHandler,
                resources,
                screenUtils
            )
        )
        handleNavigation(viewModel, this, featureFlagManager, menuDispatcher)
        // On a restored activity this adds nothing; the two-pane check reads refineContainer from
        // the inflated layout.
        searchActivityFragmentManager.setUpFragments(savedInstanceState, isRefineFragmentEmbedded())

        // A restored activity does not dispatch SearchRestaurantsEvent from onCreate.
        if (savedInstanceState == null) {
            search(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return the new one rather than the launch intent.
        setIntent(intent)
        supportActionBar?.title = SearchQueryMapper.map(intent).title
        search(intent)
    }

    /** Runs the search the intent asks for; a dish in a deep link searches for that dish. */
    private fun search(intent: Intent) {
        val searchQuery = SearchQueryMapper.map(intent)
        // When dishQuery is present, both events are sent: the dish event first, then the
        // restaurant search.
        if (searchQuery.dishQuery != null) {
            viewModel.dispatchUiEvent(DishSearchFromDeeplink(searchQuery))
        }
        viewModel.dispatchUiEvent(SearchRestaurantsEvent(searchQuery))
    }

    /** Two panes: the cuisine filters sit beside the results instead of opening over them. */
    fun isRefineFragmentEmbedded(): Boolean = isTabletModeOn(viewHolder.refineContainer)

    /**
     * Returning true lets the inflated menu be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_serp, menu)
        return true
    }

    /**
     * Falls through to super only when the menu processor returns false for the item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        SearchActivityMenuInputProcessor.configureMenuInputProcessor(
            item,
            viewHolder,
            viewModel,
            this,
            searchActivityFragmentManager
        ) || super.onOptionsItemSelected(item)

    /** The filters menu item opens the other-filters screen, which the two-pane layout shows beside the list. */
    override fun changeMenu(menu: Menu) {
        // findItem returns null when the menu has no refine item, and then nothing is changed.
        menu.findItem(R.id.menu_refine)?.isVisible = !isRefineFragmentEmbedded()
    }

    /**
     * Opens RefineFragment full screen with a back stack entry, even when the same instance was
     * embedded at setup.
     */
    override fun openCuisinesFiltersScreen() {
        searchActivityFragmentManager.openCuisineFiltersScreen()
    }
}
