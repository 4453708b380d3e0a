/*
 * Redraws the search screen's filter area each time the view model's filters result changes, on
 * non-tablet layouts only. Each step is a Reader over SearchActivityRenderContext that reads its
 * views, activity, view model and experiment handler from that context and does nothing until run.
 * One emission sizes the collapsing toolbar, may start the carousel's entry animation, fills the
 * cuisine carousel, then updates the Delivery/Collection refine widget.
 */
package com.renvalio.serp.screen.ui.renderer

import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import com.renvalio.serp.R
import com.renvalio.serp.cuisinescarousel.CuisineCarouselAdapter
import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import com.renvalio.serp.screen.ui.isTabletModeOn
import com.renvalio.serp.screen.viewmodel.FiltersResult
import com.renvalio.utilities.fp.Reader
import com.renvalio.utilities.fp.doBlock
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
object FilterResultRenderer {

    /**
     * Chains two Readers: the height is chosen first, then applied to the collapsing toolbar
     * layout in the same context.
     */
    private fun adjustToolbarHeight(cuisinesNumber: Int): Reader<SearchActivityRenderContext, Unit> =
        chooseToolbarHeightReader(cuisinesNumber).andThen { height -> setToolbarHeight(height) }

    private fun createCollapsibleToolbarHeightReader(): Reader<SearchActivityRenderContext, Int> =
        Reader {
            // The pixel height comes from the experiment handler and the screen's resources, not
            // from a fixed value here.
            it.refineWidgetExperimentHandler.getCollapsibleToolbarHeight(it.resources)
        }

    // The collapsible toolbar height is used only when more than one cuisine is shown. Otherwise no carousel shows,
    // and the bar wraps the toolbar and the rows shown under it (dish search, Delivery/Collection).
    private fun chooseToolbarHeightReader(cuisinesNumber: Int): Reader<SearchActivityRenderContext, Int> =
        if (cuisinesNumber > 1) {
            createCollapsibleToolbarHeightReader()
        } else {
            Reader { ViewGroup.LayoutParams.WRAP_CONTENT }
        }

    private fun renderCuisinesCarousel(cuisineFilters: List<DisplayCuisineType>,
                                       cuisineFiltersThatWereSelected: List<String>,
                                       screenInitialisation: Boolean): Reader<SearchActivityRenderContext, Unit> =
        Reader {
            val cuisinesCarouselRecyclerView = it.viewHolder.cuisinesCarouselRecyclerView!!
            // With exactly one cuisine the carousel is hidden, but the adapter below still
            // receives the list.
            cuisinesCarouselRecyclerView.isVisible = cuisineFilters.size > 1
            val adapter = cuisinesCarouselRecyclerView.adapter as CuisineCarouselAdapter
            adapter.setCuisineTypes(cuisineFilters, cuisineFiltersThatWereSelected, screenInitialisation)
        }

    private fun renderDeliveryAndCollectionFilterWidget(globalFilters: Set<GlobalFilter>): Reader<SearchActivityRenderContext, Unit> = Reader {
        val experimentHandler = it.refineWidgetExperimentHandler
        val activity = it.activity
        val viewHolder = it.viewHolder
        // The refine widget is set up and updated only when the handler allows it for this
        // activity and layout mode and the widget view exists. Otherwise nothing happens.
        val shouldShowRefineWidget = experimentHandler.shouldRefineWidgetBeDisplayed(activity, isTabletModeOn(viewHolder.refineContainer))
        if (shouldShowRefineWidget) {
            viewHolder.refineWidgetView?.let { refineWidget ->
                refineWidget.setup(it.viewModel)
                refineWidget.updateState(globalFilters)
            }
        }
    }

    private fun renderUiObservingFiltersData(filtersResult: FiltersResult): Reader<SearchActivityRenderContext, Unit> = doBlock {
        // The steps are handed to doBlock in this order. The animation check reads the adapter
        // count, so it can only see an empty adapter if it runs before the carousel step fills it.
        listOf(
                adjustToolbarHeight(filtersResult.displayCuisineTypes.size),
                runInitialCarouselAnimation(filtersResult.displayCuisineTypes.size),
                renderCuisinesCarousel(filtersResult.displayCuisineTypes, filtersResult.cuisineFiltersThatWereSelected, filtersResult.screenInitialisation),
                renderDeliveryAndCollectionFilterWidget(filtersResult.globalFilters)
        )
    }

    private fun runInitialCarouselAnimation(cuisinesNumber: Int): Reader<SearchActivityRenderContext, Unit> = Reader {
        val cuisinesCarouselRecyclerView = it.viewHolder.cuisinesCarouselRecyclerView!!
        val adapter = cuisinesCarouselRecyclerView.adapter as CuisineCarouselAdapter
        val isStateRestored = it.activity.savedStateRegistry.isRestored
        // The animation plays only when the adapter is still empty, at least one cuisine is coming
        // and the saved-state registry is not restored. For example, 0 items, 4 cuisines and no
        // restore gives the animation, but a second emission finds items already there.
        if (adapter.itemCount == 0 && cuisinesNumber > 0 && !isStateRestored) {
            val controller = AnimationUtils.loadLayoutAnimation(it.activity, R.anim.carousel_initial_animation)
            cuisinesCarouselRecyclerView.layoutAnimation = controller
            cuisinesCarouselRecyclerView.scheduleLayoutAnimation()
        }
    }

    private fun setToolbarHeight(toolbarHeight: Int): Reader<SearchActivityRenderContext, Unit> = Reader {
        val collapsingToolbarLayout = it.viewHolder.collapsingToolbarLayout!!
        val params = collapsingToolbarLayout.layoutParams
        params.height = toolbarHeight
        // Assigning the params back makes the view take the new height. Changing the height field
        // alone would not request a new layout.
        collapsingToolbarLayout.layoutParams = params
    }

    fun renderUiDependingOnFiltersModelChanges(): Reader<SearchActivityRenderContext, Unit> = Reader {
        if (!isTabletModeOn(it.viewHolder.refineContainer)) {
            // The activity is the lifecycle owner, so updates stop with it. Each emission runs the
            // whole render again with the same context. In tablet mode nothing is observed here.
            it.viewModel.filtersResult.observe(it.activity, { filtersResult ->
                renderUiObservingFiltersData(filtersResult).run(it)
            })
        }
    }
}
