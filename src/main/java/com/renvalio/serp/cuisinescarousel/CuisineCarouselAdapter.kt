/*
 * Feeds a RecyclerView carousel of cuisine filters followed by a see-more card. setCuisineTypes
 * keeps the full list, asks CuisineCarouselContentExtractor for the carousel subset and submits
 * it, so the ListAdapter diffs it with CarouselCuisineFiltersDiffItemCallback. Filter holders
 * report taps back through onItemClick, which sends SelectedCuisinesChangedEvent to SerpViewModel.
 * The see-more holder opens the filters screen through the opener. Binding position 0 stops the
 * first-carousel rendering timer.
 */
package com.renvalio.serp.cuisinescarousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.media.ImageLoader
import com.renvalio.serp.R
import com.renvalio.serp.cuisinesfilters.ui.adapter.CuisineFilterListItemClickListener
import com.renvalio.serp.cuisinesfilters.ui.adapter.viewholder.TopCuisineFilterListItemViewHolder
import com.renvalio.serp.databinding.ItemCuisinesCarouselSeeMoreBinding
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import com.renvalio.serp.screen.ui.event.RenderingPerformanceTimer
import com.renvalio.serp.screen.ui.event.SelectedCuisinesChangedEvent
import com.renvalio.serp.screen.ui.event.StopRenderingPerformanceTimer
import com.renvalio.serp.screen.viewmodel.SerpViewModel

class CuisineCarouselAdapter(
    private val cuisinesFiltersScreenOpener: CuisinesFiltersScreenOpener,
    private val serpViewModel: SerpViewModel,
    private val imageLoader: ImageLoader,
) : ListAdapter<DisplayCuisineType, RecyclerView.ViewHolder>(
    CarouselCuisineFiltersDiffItemCallback()
),
    CuisineFilterListItemClickListener {
    /**
     * Holds the full list from the last setCuisineTypes call. It is read only to find an item's
     * image index, so it can differ from the submitted carousel list.
     */
    private var cuisineTypes: List<DisplayCuisineType>

    init {
        // Stable ids come from getItemId, which returns each item's id. The see-more item uses
        // CUISINE_TYPE_ID_SEE_MORE_ITEM.
        setHasStableIds(true)
        cuisineTypes = emptyList()
    }

    fun setCuisineTypes(
        cuisineTypes: List<DisplayCuisineType>,
        cuisineNamesThatWereSelected: List<String>,
        screenInitialisation: Boolean
    ) {
        this.cuisineTypes = cuisineTypes
        val cuisinesForTheCarousel = CuisineCarouselContentExtractor.extractCuisinesForCuisineCarousel(
            cuisineTypes,
            cuisineNamesThatWereSelected
        )

        // An empty carousel never binds position 0, so the timer is stopped here instead. During
        // screen initialisation it is left running.
        if (!screenInitialisation && cuisinesForTheCarousel.isEmpty()) {
            serpViewModel.dispatchUiEvent(
                StopRenderingPerformanceTimer(RenderingPerformanceTimer.FIRST_CAROUSEL_CUISINE_FILTER_TIMER)
            )
        }

        submitList(cuisinesForTheCarousel)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).id
    }

    private fun isSeeMoreItem(displayCuisineType: DisplayCuisineType): Boolean {
        return displayCuisineType.name == SEE_MORE_ITEM_NAME
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The see-more item is recognised by its name, not its id.
            isSeeMoreItem(getItem(position)) -> VIEW_TYPE_SEE_MORE
            else -> VIEW_TYPE_CONTENT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is TopCuisineFilterListItemViewHolder) {
            holder.setName(item.name)
            holder.setChecked(item.isSelected)
            // The index is taken in the full cuisineTypes list, not in the carousel. For example,
            // a selected cuisine ranked 9th gets 8, although it shows at carousel position 6.
            item.seoName?.let { seoName ->
                holder.setTopCuisineImage(seoName, cuisineTypes.indexOf(item))
            }
        }

        // Every later bind of position 0 dispatches the same stop event again.
        if (position == 0) {
            serpViewModel.dispatchUiEvent(
                StopRenderingPerformanceTimer(RenderingPerformanceTimer.FIRST_CAROUSEL_CUISINE_FILTER_TIMER)
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when {
            // Without payloads the holder is fully rebound. Otherwise only the checked state
            // changes, so the name and image are not reloaded, and only the first payload is read.
            payloads.isEmpty() -> onBindViewHolder(holder, position)
            else -> {
                // The payload carries only the new checked state
                val checked = payloads[0] as Boolean
                if (holder is TopCuisineFilterListItemViewHolder) {
                    holder.setChecked(checked)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VIEW_TYPE_CONTENT gets the see-more holder.
        return if (viewType == VIEW_TYPE_CONTENT) {
            TopCuisineFilterListItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_cuisines_carousel,
                    parent,
                    false
                ),
                this,
                imageLoader,
            )
        } else {
            SeeMoreListItemViewHolder(
                ItemCuisinesCarouselSeeMoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                cuisinesFiltersScreenOpener,
            )
        }
    }

    override fun onItemClick(cuisineFilterAdapterPosition: Int, selected: Boolean) {
        // getItem indexes the currently submitted carousel list, so this must be a current adapter
        // position.
        val filterName = getItem(cuisineFilterAdapterPosition).name

        serpViewModel.dispatchUiEvent(
            SelectedCuisinesChangedEvent(
                cuisineFilterName = filterName,
                selected = selected
            )
        )
    }

    companion object {
        const val SEE_MORE_ITEM_NAME = "see more"
    }
}
