/*
 * Shows a row of global filter labels (open now, free delivery, collection and so on) and keeps
 * them in step with the SERP view model. Each label is tagged with its `GlobalFilter`. A tap sends
 * a `GlobalFilterChanged` event with the inverse of the label's current look. The label is redrawn
 * only when `filtersResult` emits a new set, which clears every label and then marks the active
 * ones. A second observer on `restaurantsResult` shows or hides the good-hygiene option when the
 * FSA feature is enabled. Both observers use the fragment's lifecycle and are also detached and
 * re-added as the item view leaves and rejoins the window.
 */
package com.renvalio.serp.cuisinesfilters.ui.adapter.viewholder

import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.serp.R
import com.renvalio.serp.cuisinesfilters.ui.RefineFragment
import com.renvalio.serp.featureflags.FsaFilterFeature
import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.otherfilters.ui.GoodHygieneFilterVisibilityChecker
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import com.renvalio.serp.screen.ui.event.GlobalFilterChanged
import com.renvalio.serp.screen.viewmodel.FiltersResult
import com.renvalio.serp.screen.viewmodel.Result
import com.renvalio.serp.screen.viewmodel.SerpResult
import com.renvalio.serp.screen.viewmodel.SerpViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class FiltersListItemViewHolder(view: View,
                                refineFragment: RefineFragment,
                                serpViewModel: SerpViewModel,
                                fsaFilterFeature: FsaFilterFeature
) : RecyclerView.ViewHolder(view) {

    private val fivePlusStarsLabel: TextView = view.findViewById(R.id.globalFilterFivePlusStarsLabel)
    private val openNowLabel: TextView = view.findViewById(R.id.globalFilterOpenNowLabel)
    private val freeDeliveryLabel: TextView = view.findViewById(R.id.globalFilterFreeDeliveryLabel)
    private val withDiscountsLabel: TextView = view.findViewById(R.id.globalFilterWithDiscountsLabel)
    private val deliveryLabel: TextView = view.findViewById(R.id.globalFilterDeliveryLabel)
    private val collectionLabel: TextView = view.findViewById(R.id.globalFilterCollectionLabel)
    private val newRestaurantsLabel: TextView = view.findViewById(R.id.globalFilterNewRestaurantLabel)
    private val goodHygieneLabel: TextView = view.findViewById(R.id.globalFilterGoodHygieneRestaurantLabel)
    private val goodHygieneContainer: LinearLayout = view.findViewById(R.id.globalFilterGoodHygieneRestaurant)

    /**
     * Kept as a property because `dispatchFilterChange` needs the view model after init.
     */
    private val viewModel: SerpViewModel = serpViewModel

    /**
     * Read by the companion's restaurants handler to decide whether hygiene visibility is updated
     * at all.
     */
    private val fsaFilterFeature: FsaFilterFeature = fsaFilterFeature

    /**
     * Loaded once per holder and reused on every redraw of the labels.
     */
    private val regularTypeface: Typeface? = ResourcesCompat.getFont(view.context, R.font.just_eat_basis_regular)
    private val boldTypeface: Typeface? = ResourcesCompat.getFont(view.context, R.font.just_eat_basis_bold)

    companion object {
        // A null emission is ignored, so the labels keep their last drawn state.
        private fun onFiltersResult(holder: FiltersListItemViewHolder, filtersResult: FiltersResult?) {
            if (filtersResult != null) {
                holder.applyGlobalFilters(filtersResult.globalFilters)
            }
        }

        private fun onRestaurantsResult(holder: FiltersListItemViewHolder, result: Result<SerpResult>?) {
            // Only successful results update the container. Loading or error results leave its
            // visibility as it was. `data` is dereferenced with `!!`, so a SUCCESS result without
            // data throws.
            if (result != null && result.status === Result.Status.SUCCESS && holder.fsaFilterFeature.isFeatureEnabled()) {

                holder.updateGoodHygieneVisibility(result.data!!.displayRestaurants)
            }
        }

        private fun onFilterLabelClick(holder: FiltersListItemViewHolder, view: View?) {
            // This is reached only through the listeners set in `attachFilterClickListeners`,
            // which are all on `TextView`s.
            holder.toggleFilterLabel(view as TextView)
        }
    }


    init {
        attachFilterClickListeners(view)
        // Tags must be set before observing. `LiveData` delivers its latest value as soon as the
        // owner is active, and `applyGlobalFilters` finds labels by tag.
        tagFilterLabels()

        // The observers are held as fixed instances so the attach listener can remove and re-add
        // exactly these objects.
        val filtersObserver = Observer<FiltersResult?> { onFiltersResult(this, it) }
        val restaurantsObserver = Observer<Result<SerpResult>?> { onRestaurantsResult(this, it) }
        serpViewModel.filtersResult.observe(refineFragment, filtersObserver)
        serpViewModel.restaurantsResult.observe(refineFragment, restaurantsObserver)

        // Observers follow the item view's window attachment so a discarded holder stops being updated.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            // Re-adding an observer makes `LiveData` deliver the latest value again, so a
            // reattached row redraws its labels and the hygiene option.
            override fun onViewAttachedToWindow(v: View) {
                serpViewModel.filtersResult.observe(refineFragment, filtersObserver)
                serpViewModel.restaurantsResult.observe(refineFragment, restaurantsObserver)
            }

            override fun onViewDetachedFromWindow(v: View) {
                serpViewModel.filtersResult.removeObserver(filtersObserver)
                serpViewModel.restaurantsResult.removeObserver(restaurantsObserver)
            }
        })
    }

    /**
     * The checker returns a `View` visibility constant, and it is applied to the whole container
     * rather than to the label alone.
     */
    private fun updateGoodHygieneVisibility(displayRestaurants: List<DisplayRestaurant>) {
        val visibility = GoodHygieneFilterVisibilityChecker.checkGoodHygieneFilterVisibility(displayRestaurants)
        goodHygieneContainer.visibility = visibility
    }

    private fun attachFilterClickListeners(view: View) {
        listOf(R.id.globalFilterCollectionLabel,
                    R.id.globalFilterDeliveryLabel,
                    R.id.globalFilterFivePlusStarsLabel,
                    R.id.globalFilterFreeDeliveryLabel,
                    R.id.globalFilterOpenNowLabel,
                    R.id.globalFilterWithDiscountsLabel,
                    R.id.globalFilterNewRestaurantLabel,
                    R.id.globalFilterGoodHygieneRestaurantLabel
        ).forEach {
            // Inside this listener, `it` is the clicked view, not the id from the outer loop.
            view.findViewById<TextView>(it).setOnClickListener { onFilterLabelClick(this, it) }
        }
    }

    /**
     * These tags link each label to its filter in both directions. Taps read them to build events,
     * and `applyGlobalFilters` looks labels up by them.
     */
    private fun tagFilterLabels() {
        collectionLabel.tag = GlobalFilter.COLLECTION
        deliveryLabel.tag = GlobalFilter.DELIVERY
        freeDeliveryLabel.tag = GlobalFilter.FREE_DELIVERY
        fivePlusStarsLabel.tag = GlobalFilter.FIVE_STAR
        withDiscountsLabel.tag = GlobalFilter.WITH_DISCOUNTS
        openNowLabel.tag = GlobalFilter.OPEN_NOW
        newRestaurantsLabel.tag = GlobalFilter.NEW_RESTAURANTS
        goodHygieneLabel.tag = GlobalFilter.GOOD_HYGIENE
    }

    /**
     * The label is not changed here. For example, an untagged-drawable OPEN_NOW label sends
     * `GlobalFilterChanged(true, OPEN_NOW)` and gets its tick only when `filtersResult` emits
     * again.
     */
    private fun toggleFilterLabel(filter: TextView) {
        // A selected label shows the tick as its start compound drawable
        val currentlyChecked = filter.compoundDrawables[0] != null

        dispatchFilterChange(filter, !currentlyChecked)
    }

    private fun dispatchFilterChange(filter: View, isChecked: Boolean) {
        val tag = filter.tag
        // A label with no `GlobalFilter` tag sends no event, so the tap has no effect.
        if (tag == null || tag !is GlobalFilter) {
            return
        }

        val changeEvent = GlobalFilterChanged(isChecked, tag)
        viewModel.dispatchUiEvent(changeEvent)
    }


    /**
     * Clearing all eight labels first means a filter missing from the new set loses its tick.
     */
    private fun resetFilterLabels() {
        listOf(R.id.globalFilterFivePlusStarsLabel,
                    R.id.globalFilterOpenNowLabel,
                    R.id.globalFilterFreeDeliveryLabel,
                    R.id.globalFilterWithDiscountsLabel,
                    R.id.globalFilterDeliveryLabel,
                    R.id.globalFilterCollectionLabel,
                    R.id.globalFilterNewRestaurantLabel,
                    R.id.globalFilterGoodHygieneRestaurantLabel).forEach {
            val filterLabel = itemView.findViewById<View>(it) as TextView

            resetFilterLabel(filterLabel)
        }
    }

    private fun resetFilterLabel(filterLabel: TextView) {
        // Resource id 0 removes all four compound drawables, which is what makes
        // `toggleFilterLabel` read the label as unchecked.
        filterLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        TextViewCompat.setTextAppearance(filterLabel,
                R.style.TextAppearance)
        filterLabel.typeface = regularTypeface
    }

    /**
     * An empty set leaves every label in its reset, unselected look.
     */
    private fun applyGlobalFilters(globalFilters: Set<GlobalFilter>) {
        resetFilterLabels()
        globalFilters.forEach {
            // `findViewWithTag` matches the tag by `equals` and returns null when no view carries
            // it, so a filter with no label here is skipped.
            val filter = itemView.findViewWithTag<View>(it)

            if (filter != null) {
                val filterLabel = filter as TextView
                // Only the left drawable is set, matching index 0 that `toggleFilterLabel` reads
                // as the checked state.
                filterLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.iconography_tick_success_glaze, 0, 0, 0)
                TextViewCompat.setTextAppearance(filterLabel,
                                                 R.style.TextAppearance_Medium_Selected)
                filterLabel.typeface = boldTypeface
            }
        }
    }
}
