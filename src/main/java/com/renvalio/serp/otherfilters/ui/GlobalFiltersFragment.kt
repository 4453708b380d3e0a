/*
 * Shows a screen of global search filters and keeps it in step with the SerpViewModel it shares
 * with the hosting activity. Each row is a LinearLayout whose first child is a check icon and
 * whose second is a label. onViewCreated tags the rows, wires their clicks and subscribes to the
 * view model. A tap only sends a GlobalFilterChanged event; the rows are restyled when the view
 * model publishes a new FiltersResult. Restaurant results update the count on the view-restaurants
 * button and, when the feature allows, whether the hygiene row is shown.
 */
package com.renvalio.serp.otherfilters.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.serp.R
import com.renvalio.serp.databinding.FragmentGlobalFiltersBinding
import com.renvalio.serp.featureflags.FsaFilterFeature
import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import com.renvalio.serp.screen.ui.SearchResultsActivity
import com.renvalio.serp.screen.ui.event.GlobalFilterChanged
import com.renvalio.serp.screen.viewmodel.FiltersResult
import com.renvalio.serp.screen.viewmodel.Result
import com.renvalio.serp.screen.viewmodel.SerpResult
import com.renvalio.serp.screen.viewmodel.SerpViewModel
import com.renvalio.serp.screen.viewmodel.ViewModelFactory
import com.transitionseverywhere.ChangeText
import com.transitionseverywhere.TransitionManager
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Dependencies come from the hosting activity's component in onAttach, so the fragment must be
 * hosted by SearchResultsActivity.
 */
@ExperimentalCoroutinesApi
@FlowPreview
class GlobalFiltersFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    /**
     * When enabled, each successful restaurant result also decides whether the good-hygiene row is
     * shown.
     */
    @Inject
    lateinit var fsaFilterFeature: FsaFilterFeature

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * on the !! below.
     */
    private var _binding: FragmentGlobalFiltersBinding? = null
    private val binding get() = _binding!!

    // Shared with the hosting activity
    private val viewModel: SerpViewModel by viewModels({ activity as FragmentActivity }) { viewModelFactory }

    /**
     * Holds every filter row and is filled in onViewCreated; it is used only to attach the click
     * listeners.
     */
    private lateinit var globalFiltersLayouts: List<LinearLayout>

    /**
     * Both typefaces are lateinit and read by styleFilterItem, so loadFonts must run before any
     * filter result is observed.
     */
    private lateinit var fontPrimaryLight: Typeface
    private lateinit var fontPrimaryMedium: Typeface

    override fun onAttach(context: Context) {
        // Injection has to finish before viewModel is first read, because the lazy viewModels
        // delegate needs viewModelFactory.
        super.onAttach(context)
        (activity as SearchResultsActivity).featureComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentGlobalFiltersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy, since the fragment instance can outlive its view.
        _binding = null
    }

    private fun loadFonts() {
        fontPrimaryLight = ResourcesCompat.getFont(requireActivity(), R.font.just_eat_basis_regular)!!
        fontPrimaryMedium = ResourcesCompat.getFont(requireActivity(), R.font.just_eat_basis_bold)!!
    }

    private fun observeResults() {
        // Tying the observers to viewLifecycleOwner stops updates once the view is destroyed,
        // which is when binding would throw.
        viewModel.filtersResult.observe(viewLifecycleOwner) {
            onFiltersResult(it)
        }
        viewModel.restaurantsResult.observe(viewLifecycleOwner) {
            onRestaurantsResult(it)
        }
    }

    private fun onFiltersResult(data: FiltersResult?) {
        // A null result or a null filter set leaves the rows as they are.
        applyGlobalFilters(data?.globalFilters)
    }

    private fun onRestaurantsResult(result: Result<*>?) {
        // Loading and error results are ignored, so the button keeps the last successful count.
        if (result != null && result.status == Result.Status.SUCCESS) {
            // A successful restaurant result is assumed to carry a SerpResult; any other payload
            // throws ClassCastException.
            val restaurants = (result.data as SerpResult).displayRestaurants
            updateViewRestaurantsButton(restaurants)
            if (fsaFilterFeature.isFeatureEnabled()) {
                updateGoodHygieneVisibility(result.data.displayRestaurants)
            }
        }
    }

    private fun onFilterClick(view: View) {
        // The icon's visibility is the only record of the row's state. A hidden icon means the row
        // is off, so a tap asks for true, and the reverse.
        val selected = (view as ViewGroup).getChildAt(0).visibility != View.VISIBLE
        dispatchFilterChange(view, selected)
    }

    private fun dispatchFilterChange(filter: View, checked: Boolean) {
        // The tag is set in tagFilterViews; an untagged view would fail this cast.
        val globalFilter = filter.tag as GlobalFilter
        viewModel.dispatchUiEvent(GlobalFilterChanged(checked, globalFilter))
    }

    private fun onBackClick(view: View) {
        // Filter changes have already been dispatched on each tap, so the view-restaurants button
        // just goes back.
        activity?.onBackPressed()
    }

    private fun bindFilterClicks() {
        globalFiltersLayouts.forEach {
            it.setOnClickListener { view -> onFilterClick(view) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            activity?.onBackPressed()
            true
        }
        R.id.menu_apply_filters -> {
            // The item is shown as reset. It sends an unchecked NONE event, and the view model's
            // handling of GlobalFilterChanged decides what that clears.
            viewModel.dispatchUiEvent(GlobalFilterChanged(false, GlobalFilter.NONE))
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Swaps the activity's base menu group for the refine group while this screen is showing.
        menu.setGroupVisible(R.id.menu_serp_group_base, false)
        menu.setGroupVisible(R.id.menu_serp_group_refine, true)

        val applyFilterItem = menu.findItem(R.id.menu_apply_filters)
        applyFilterItem.setTitle(R.string.title_menu_reset)
        // An icon id of 0 clears the icon, so the item appears as its reset title.
        applyFilterItem.setIcon(0)
    }

    private fun showDeliveryFilters() {
        // Both delivery rows become visible only under this flag; otherwise they keep the
        // visibility set in the layout.
        if (featureFlagManager.isFlagEnabled(Flag.BRANDED_DELIVERY_BANNER)) {
            binding.includeRefineGlobalFilters.globalFilterDeliveryMenuLog.isVisible = true
            binding.includeRefineGlobalFilters.globalFilterDeliveryRestaurant.isVisible = true
        }
    }

    private fun tagFilterViews() {
        with(binding.includeRefineGlobalFilters) {
            // The tags serve two purposes. dispatchFilterChange reads them to learn which filter
            // was tapped, and styleFilters finds rows by them. Every GlobalFilter value other than
            // NONE therefore needs a tagged row.
            globalFilterCollection.tag = GlobalFilter.COLLECTION
            globalFilterDelivery.tag = GlobalFilter.DELIVERY
            globalFilterFreeDelivery.tag = GlobalFilter.FREE_DELIVERY
            globalFilterFivePlusStars.tag = GlobalFilter.FIVE_STAR
            globalFilterWithDiscounts.tag = GlobalFilter.WITH_DISCOUNTS
            globalFilterOpenNow.tag = GlobalFilter.OPEN_NOW
            globalFilterDeliveryMenuLog.tag = GlobalFilter.DELIVERY_MENULOG
            globalFilterDeliveryRestaurant.tag = GlobalFilter.DELIVERY_RESTAURANT
            globalFilterNewRestaurant.tag = GlobalFilter.NEW_RESTAURANTS
            globalFilterGoodHygieneRestaurant.tag = GlobalFilter.GOOD_HYGIENE
        }
    }

    private fun updateGoodHygieneVisibility(restaurants: List<DisplayRestaurant>) {
        // The checker returns the View visibility constant for the row, computed from the current
        // restaurant list.
        binding.includeRefineGlobalFilters.globalFilterGoodHygieneRestaurant.visibility = GoodHygieneFilterVisibilityChecker
            .checkGoodHygieneFilterVisibility(restaurants)
    }

    private fun updateViewRestaurantsButton(restaurants: List<DisplayRestaurant>) {
        // The transition has to begin before the text is set below. The out-in behaviour fades the
        // old count out and the new one in.
        TransitionManager.beginDelayedTransition(
            binding.serpRefineViewRestaurantsFrameLayout,
            ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN).addTarget(binding.serpRefineViewRestaurantsButton)
        )
        // The size is passed twice: once to choose the plural form and once as the format
        // argument. For example, 1 selects the singular string, while 12 selects the plural one
        // filled with 12.
        binding.serpRefineViewRestaurantsButton.text = resources.getQuantityString(
            R.plurals.refine_screen_view_restaurants_button_title,
            restaurants.size,
            restaurants.size
        )
    }

    private fun setupToolbar(): AppCompatActivity {
        val activity = (activity as AppCompatActivity)
        // By onViewCreated the fragment's view exists; if it contains no toolbar, the support
        // action bar is set to null.
        activity.setSupportActionBar(view?.findViewById<Toolbar>(R.id.toolbar))
        activity.supportActionBar?.let {
            it.setHomeButtonEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.iconography_navigation_up_active)
            // Runs only when an action bar exists. Without it, onPrepareOptionsMenu and
            // onOptionsItemSelected are not called for this fragment.
            setHasOptionsMenu(true)
            it.title = activity.getString(R.string.refine_filter_global_filters_section_title)
        }
        return activity
    }

    private fun styleFilterItem(filter: LinearLayout, checked: Boolean) {
        val icon = filter.getChildAt(0)
        val label = filter.getChildAt(1) as TextView
        icon.visibility = if (checked) View.VISIBLE else View.GONE
        // The typeface is applied after the text appearance, so the bold or regular font wins over
        // any font the style sets.
        TextViewCompat.setTextAppearance(label,
            if (checked) R.style.TextAppearance_Medium_Selected
            else R.style.TextAppearance
        )
        val font = if (checked) fontPrimaryMedium else fontPrimaryLight
        label.setTypeface(font)
    }

    private fun styleFilters(filters: Set<GlobalFilter>, checked: Boolean) {
        filters
            .asSequence()
            .map { view?.findViewWithTag<LinearLayout>(it) as LinearLayout }
            .forEach { styleFilterItem(it, checked) }
    }

    private fun applyGlobalFilters(filters: Set<GlobalFilter>?) {
            if (filters != null) {
            // Every value outside the set, except NONE, is unchecked and every value in the set is
            // checked. For example, {DELIVERY, OPEN_NOW} leaves only those two rows marked, and an
            // empty set clears all rows.
            val toDeselect = GlobalFilter.values().subtract(filters).minus(GlobalFilter.NONE)
            styleFilters(toDeselect, false)
            styleFilters(filters, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lists the rows that bindFilterClicks attaches listeners to.
        globalFiltersLayouts = listOf(
            binding.includeRefineGlobalFilters.globalFilterCollection,
            binding.includeRefineGlobalFilters.globalFilterDelivery,
            binding.includeRefineGlobalFilters.globalFilterFreeDelivery,
            binding.includeRefineGlobalFilters.globalFilterFivePlusStars,
            binding.includeRefineGlobalFilters.globalFilterWithDiscounts,
            binding.includeRefineGlobalFilters.globalFilterOpenNow,
            binding.includeRefineGlobalFilters.globalFilterDeliveryMenuLog,
            binding.includeRefineGlobalFilters.globalFilterDeliveryRestaurant,
            binding.includeRefineGlobalFilters.globalFilterNewRestaurant,
            binding.includeRefineGlobalFilters.globalFilterGoodHygieneRestaurant
        )
        // Fonts and tags must be ready before observeResults, because styling needs both fonts and
        // finds rows by tag.
        loadFonts()
        setupToolbar()
        tagFilterViews()
        showDeliveryFilters()
        bindFilterClicks()
        observeResults()

        binding.serpRefineViewRestaurantsButton.setOnClickListener { onBackClick(it) }
    }

    companion object {
        /**
         * Takes no arguments; the screen's state comes entirely from the shared view model.
         */
        fun newInstance() = GlobalFiltersFragment()
    }
}
