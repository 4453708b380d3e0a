/*
 * Shows a dialog fragment that lists cuisine filters as a wrapping flexbox list and can relabel a
 * button with the matching restaurant count. It shares a SerpViewModel scoped to the host
 * activity. filtersResult feeds the list adapter, and restaurantsResult feeds the button title.
 * onCreateView sets things up in order: it injects dependencies, binds views, sets up the optional
 * toolbar, builds the list and then observes the view model. With a toolbar present, the fragment
 * becomes the action bar and offers a reset item that dispatches ResetCuisinesFilters.
 */
package com.renvalio.serp.cuisinesfilters.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.renvalio.media.ImageLoader
import com.renvalio.serp.R
import com.renvalio.serp.cuisinesfilters.ui.adapter.CuisineFilterListAdapter
import com.renvalio.serp.featureflags.FsaFilterFeature
import com.renvalio.serp.screen.ui.SearchResultsActivity
import com.renvalio.serp.screen.ui.event.ResetCuisinesFilters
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

@ExperimentalCoroutinesApi
@FlowPreview
class RefineFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view model is scoped to the activity, so filter state is shared with the host screen.
     * The factory is read lazily on first access, so injection must happen before that.
     */
    private val viewModel: SerpViewModel by viewModels({ activity as FragmentActivity }, { viewModelFactory })

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var fsaFilterFeature: FsaFilterFeature

    private lateinit var recyclerViewCuisines: RecyclerView
    private lateinit var cuisineFilterListAdapter: CuisineFilterListAdapter
    /**
     * These views are nullable because the layout may not contain them. A null toolbar puts the
     * fragment and its adapter into toolbar-less mode.
     */
    private var viewRestaurantsButton: Button? = null
    private var viewRestaurantsFrameLayout: FrameLayout? = null
    private var toolbar: Toolbar? = null
    private lateinit var screenTitle: String

    /**
     * Row direction with wrapping lays the cuisine items out left to right and starts a new line
     * when a row is full, with every item aligned to the start.
     */
    private fun createLayoutManager(): FlexboxLayoutManager {
        return FlexboxLayoutManager(activity).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }
    }

    private fun goBack() {
        activity?.onBackPressed()
    }

    private fun isToolbarMissing() = toolbar == null

    /**
     * The restaurants observer is attached only when the button exists, because
     * updateRestaurantsButton needs both the button and its frame layout.
     */
    private fun observeViewModel() {
        viewModel.filtersResult.observe(this) { result ->
            updateCuisineList(result)
        }

        if (viewRestaurantsButton != null) {
            viewModel.restaurantsResult.observe(this) { result ->
                updateRestaurantsButton(result)
            }
        }
    }

    /**
     * A null result is ignored. An empty list collapses the RecyclerView with GONE instead of
     * leaving blank space.
     */
    private fun updateCuisineList(result: FiltersResult?) {
        result?.let {
            cuisineFilterListAdapter.setCuisineTypes(it.displayCuisineTypes)
            if (it.displayCuisineTypes.isNotEmpty()) {
                recyclerViewCuisines.visibility = View.VISIBLE
            } else {
                recyclerViewCuisines.visibility = View.GONE
            }
        }
    }

    /**
     * Only SUCCESS results change the title, and the data is expected to be a SerpResult. The
     * transition starts before the text is set so that ChangeText fades the old title out and the
     * new one in. For example, 3 restaurants picks the plural form for quantity 3 and also formats
     * 3 into the text.
     */
    private fun updateRestaurantsButton(result: Result<*>?) {
        if (result != null && result.status == Result.Status.SUCCESS) {
            // This assumes the frame layout is always present when the button is.
            TransitionManager.beginDelayedTransition(viewRestaurantsFrameLayout!!,
                ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN).addTarget(viewRestaurantsButton))
            val restaurantsCount = (result.data as SerpResult).displayRestaurants.size
            val buttonTitle = resources.getQuantityString(
                R.plurals.refine_screen_view_restaurants_button_title,
                restaurantsCount,
                restaurantsCount
            )
            viewRestaurantsButton?.text = buttonTitle
        }
    }

    /**
     * The adapter is told whether the toolbar is missing, so bindViews must run before this.
     */
    private fun setUpCuisineList() {
        cuisineFilterListAdapter =
            CuisineFilterListAdapter(viewModel, resources, this,
                isToolbarMissing(), imageLoader, fsaFilterFeature
            )

        recyclerViewCuisines.adapter = cuisineFilterListAdapter
        recyclerViewCuisines.layoutManager = createLayoutManager()
        recyclerViewCuisines.setBackgroundResource(R.color.background_secondary)
    }

    private fun updateApplyMenuItem(menu: Menu, @StringRes title: Int) {
        with(menu.findItem(R.id.menu_apply_filters)) {
            setTitle(title)
            // Clearing the icon makes the item show its text title instead.
            setIcon(0) // hide icon
        }
    }

    private fun bindViews(view: View) {
        recyclerViewCuisines = view.findViewById(R.id.serp_refine_list_cuisines)

        toolbar = view.findViewById(R.id.toolbar)
        viewRestaurantsButton = view.findViewById(R.id.serp_refine_view_restaurants_button)
        viewRestaurantsFrameLayout = view.findViewById(R.id.serp_refine_view_restaurants_frame_layout)
        // The lambda parameter shadows the outer view and refers to the clicked button.
        viewRestaurantsButton?.setOnClickListener { view -> onViewRestaurantsClicked(view) }
    }

    private fun onViewRestaurantsClicked(view: View?) {
        goBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This assumes the host is a SearchResultsActivity whose featureComponent is already set.
        // Injection comes first because setUpCuisineList uses imageLoader and fsaFilterFeature.
        val featureComponent = (activity as SearchResultsActivity).featureComponent!!
        featureComponent.inject(this)

        val view = inflater.inflate(R.layout.fragment_serp_refine, container, false)
        bindViews(view)

        screenTitle = view.resources.getString(R.string.refine_screen_title)

        // The fragment takes the action bar and menu only when its layout has a toolbar.
        if (!isToolbarMissing()) {
            (activity as AppCompatActivity).setSupportActionBar(toolbar)
            (activity as AppCompatActivity).supportActionBar?.run {
                title = screenTitle
                setDisplayHomeAsUpEnabled(true)
                // Passing 0 restores the theme's default up indicator.
                setHomeAsUpIndicator(0)
            }
            setHasOptionsMenu(true)
        }

        setUpCuisineList()

        // Observing starts last, so early emissions find the adapter and views already bound.
        observeViewModel()

        return view
    }

    /**
     * Home consumes the event. The apply item dispatches a reset but still falls through and
     * returns super's result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                goBack()
                return true
            }
            R.id.menu_apply_filters -> {
                viewModel.dispatchUiEvent(ResetCuisinesFilters)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The base menu group is swapped for the refine group, and the apply item is relabelled as
     * reset.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.setGroupVisible(R.id.menu_serp_group_base, false)
        menu.setGroupVisible(R.id.menu_serp_group_refine, true)
        updateApplyMenuItem(menu, R.string.title_menu_reset)
    }

    companion object {

        /**
         * Exposed as a static method for Java callers. It takes no arguments.
         */
        @JvmStatic
        fun newInstance(): RefineFragment {
            return RefineFragment()
        }
    }
}
