/*
 * Builds the refine screen's cuisine list for a RecyclerView laid out by FlexboxLayoutManager.
 * setCuisineTypes wraps the incoming cuisines with synthetic header and filters rows and hands the
 * result to ListAdapter's diffing. getItemViewType classifies each row from its data,
 * onCreateViewHolder makes the matching holder, and the bind methods fill it and set its flex
 * basis. Cuisine holders call back into onItemClick, which sends a SelectedCuisinesChangedEvent to
 * SerpViewModel. Partial rebinds with a Boolean payload only toggle the checked state.
 */
package com.renvalio.serp.cuisinesfilters.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayoutManager
import com.renvalio.media.ImageLoader
import com.renvalio.serp.R
import com.renvalio.serp.cuisinesfilters.ui.CuisineFiltersDiffItemCallback
import com.renvalio.serp.cuisinesfilters.ui.RefineFragment
import com.renvalio.serp.cuisinesfilters.ui.adapter.viewholder.CuisineFilterListItemViewHolder
import com.renvalio.serp.cuisinesfilters.ui.adapter.viewholder.CuisineHeaderListItemViewHolder
import com.renvalio.serp.cuisinesfilters.ui.adapter.viewholder.FiltersListItemViewHolder
import com.renvalio.serp.cuisinesfilters.ui.adapter.viewholder.TopCuisineFilterListItemViewHolder
import com.renvalio.serp.featureflags.FsaFilterFeature
import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType
import com.renvalio.serp.screen.ui.event.SelectedCuisinesChangedEvent
import com.renvalio.serp.screen.viewmodel.SerpViewModel
import com.renvalio.serp.screen.viewmodel.exception.UnknownCuisineTypeException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

// Adapter view types
private const val VIEW_TYPE_HEADER = 0
private const val VIEW_TYPE_TOP_CUISINE = 1
private const val VIEW_TYPE_CUISINE = 2
private const val VIEW_TYPE_FILTERS = 3

@FlowPreview
@ExperimentalCoroutinesApi
class CuisineFilterListAdapter(
    private val serpViewModel: SerpViewModel,
    resources: Resources,
    private val refineFragment: RefineFragment,
    private val isThisViewEmbedded: Boolean,
    private val imageLoader: ImageLoader,
    private val fsaFilterFeature: FsaFilterFeature
) :
    ListAdapter<DisplayCuisineType, RecyclerView.ViewHolder>(CuisineFiltersDiffItemCallback()),
    CuisineFilterListItemClickListener {

    companion object {
        /**
         * Name that marks the synthetic filters row; getItemViewType recognises that row by this
         * name alone.
         */
        const val VIEW_TYPE_FILTERS_NAME = "filters"
    }

    private val allCuisineName: String =
        resources.getString(R.string.refine_cuisine_item_name_all)
    private val popularHeaderTitle = resources.getString(R.string.refine_screen_popular_cuisines_header)
    private val othersHeaderTitle = resources.getString(R.string.refine_screen_others_cuisines_header)
    /**
     * Integer percent from resources, turned into a 0..1 fraction in applyFlexBasis for
     * top-cuisine tiles.
     */
    private val topCuisineFlexBasisPercent = resources.getInteger(R.integer.top_cuisine_item_flex_basis_percent)
    /**
     * Last non-empty list given to setCuisineTypes, without headers or the filters row;
     * bindTopCuisineItem takes indexes in it.
     */
    private var cuisineTypes = emptyList<DisplayCuisineType>()

    init {
        // Stable ids come from getItemId; the synthetic rows use the distinct negative ids -2, -3
        // and -4.
        setHasStableIds(true)
    }

    /**
     * An empty input is ignored, so the list already shown stays. Example: [A(top), B(top), C, D]
     * gives index 2, then [Popular, A, B, C, D], then Others inserted at 3: [Popular, A, B,
     * Others, C, D]; an embedded view also prepends the filters row.
     */
    fun setCuisineTypes(displayCuisineTypes: List<DisplayCuisineType>) {
        if (displayCuisineTypes.isNotEmpty()) {
            cuisineTypes = displayCuisineTypes
            // Is -1 when every cuisine has a priority and 0 when the first has none; in both cases
            // no header is added.
            val firstNonTopCuisineIndex = displayCuisineTypes.indexOfFirst { it.topCuisinePriority == null }

            var list = cuisineTypes.toList()

            if (firstNonTopCuisineIndex > 0) {
                list = addPopularHeader(list)

                // The popular header shifted every item by one, hence the +1.
                if (firstNonTopCuisineIndex + 1 < list.size) {
                    list = insertOthersHeader(list, firstNonTopCuisineIndex + 1)
                }
            }

            list = addFiltersItem(list)
            submitList(list)
        }
    }

    private fun insertOthersHeader(
        cuisineTypes: List<DisplayCuisineType>,
        firstNonTopCuisineIndex: Int
    ): List<DisplayCuisineType> {
        // Headers carry a restaurant count of 0, which is what getItemViewType uses to render them
        // as headers.
        val othersHeader = DisplayCuisineType(-3, othersHeaderTitle, othersHeaderTitle, 0, false)
        return cuisineTypes.slice(0 until firstNonTopCuisineIndex) +
            othersHeader +
            cuisineTypes.slice(firstNonTopCuisineIndex until cuisineTypes.size)
    }

    private fun addPopularHeader(cuisineTypes: List<DisplayCuisineType>) =
        listOf(DisplayCuisineType(-2, popularHeaderTitle, popularHeaderTitle, 0, false)) +
            cuisineTypes

    private fun addFiltersItem(cuisineTypesWithoutTypeAll: List<DisplayCuisineType>) =
        if (isThisViewEmbedded) {
            // The filters row goes first, ahead of any header.
            listOf(
                DisplayCuisineType(
                    -4,
                    VIEW_TYPE_FILTERS_NAME,
                    VIEW_TYPE_FILTERS_NAME,
                    0,
                    false
                )
            ) + cuisineTypesWithoutTypeAll
        } else {
            cuisineTypesWithoutTypeAll
        }

    override fun getItemId(position: Int): Long {
        return getItem(position).id
    }

    override fun getItemViewType(position: Int): Int {
        val cuisineType = getItem(position)
        // Order matters: the filters row also has a count of 0, so it must be matched before the
        // header test; a real cuisine with 0 restaurants would also show as a header.
        return when {
            cuisineType.name == VIEW_TYPE_FILTERS_NAME -> VIEW_TYPE_FILTERS
            cuisineType.restaurantsCount == 0 -> VIEW_TYPE_HEADER
            cuisineType.topCuisinePriority != null -> VIEW_TYPE_TOP_CUISINE
            else -> VIEW_TYPE_CUISINE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val displayCuisineType = getItem(position)
        // Filters rows get no binding here; their holder receives what it needs at construction.
        when (holder.itemViewType) {
            VIEW_TYPE_CUISINE -> bindCuisineItem(holder as CuisineFilterListItemViewHolder, position, displayCuisineType)
            VIEW_TYPE_HEADER -> bindHeaderItem(holder as CuisineHeaderListItemViewHolder, displayCuisineType)
            VIEW_TYPE_TOP_CUISINE -> bindTopCuisineItem(holder as TopCuisineFilterListItemViewHolder, displayCuisineType)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any view type other than the four constants throws UnknownCuisineTypeException.
        return when (viewType) {
            VIEW_TYPE_HEADER -> CuisineHeaderListItemViewHolder(layoutInflater.inflate(R.layout.item_header, parent, false))
            VIEW_TYPE_CUISINE -> CuisineFilterListItemViewHolder(layoutInflater.inflate(R.layout.item_cuisine_filter, parent, false), this)
            VIEW_TYPE_TOP_CUISINE -> TopCuisineFilterListItemViewHolder(
                layoutInflater.inflate(R.layout.item_top_cuisine_filter, parent, false),
                this,
                imageLoader
            )

            VIEW_TYPE_FILTERS -> FiltersListItemViewHolder(
                layoutInflater.inflate(R.layout.item_filters, parent, false),
                refineFragment,
                serpViewModel,
                fsaFilterFeature
            )
            else -> throw UnknownCuisineTypeException()
        }
    }

    private fun applyFlexBasis(holder: RecyclerView.ViewHolder, flexBasisPercent: Int) {
        // The cast needs the RecyclerView to use FlexboxLayoutManager; other layout params throw
        // ClassCastException.
        val lp = holder.itemView.layoutParams as FlexboxLayoutManager.LayoutParams
        lp.flexGrow = 0f
        lp.flexShrink = 1f
        // Percent to fraction: 100 gives 1.0, a full-width row; grow 0 keeps narrower tiles from
        // stretching to fill the line.
        lp.flexBasisPercent = flexBasisPercent / 100f
        lp.alignSelf = AlignSelf.FLEX_START
    }

    override fun onItemClick(cuisineFilterAdapterPosition: Int, selected: Boolean) {
        val item = getItem(cuisineFilterAdapterPosition)
        // The item whose name equals the "All" string resource is sent as an empty name, any other
        // by its own name; the position must index the current list.
        serpViewModel.dispatchUiEvent(
            SelectedCuisinesChangedEvent(
                if (item.name == allCuisineName) "" else item.name,
                selected
            )
        )
    }

    private fun bindHeaderItem(holder: CuisineHeaderListItemViewHolder, displayCuisineType: DisplayCuisineType) {
        holder.setHeaderTitle(displayCuisineType.name)
        applyFlexBasis(holder, 100)
    }

    private fun bindCuisineItem(
        holder: CuisineFilterListItemViewHolder,
        position: Int,
        displayCuisineType: DisplayCuisineType
    ) {
        holder.setName(getCuisineNameAt(position))
        holder.setChecked(displayCuisineType.isSelected)
        applyFlexBasis(holder, 100)
    }

    private fun bindTopCuisineItem(
        holder: TopCuisineFilterListItemViewHolder,
        displayCuisineType: DisplayCuisineType
    ) {
        holder.setName(displayCuisineType.name)
        holder.setChecked(displayCuisineType.isSelected)
        // The index is taken in cuisineTypes, which lacks headers and the filters row, so it
        // differs from the adapter position once headers are present.
        displayCuisineType.seoName?.let { holder.setTopCuisineImage(it, cuisineTypes.indexOf(displayCuisineType)) }
        applyFlexBasis(holder, topCuisineFlexBasisPercent)
    }

    private fun getCuisineNameAt(position: Int) = getItem(position).name

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // No payload means a full bind; otherwise the first payload is taken as the Boolean
        // checked state and only that is updated.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val isChecked = payloads[0] as Boolean
            when (holder.itemViewType) {
                VIEW_TYPE_CUISINE -> (holder as CuisineFilterListItemViewHolder).setChecked(isChecked)
                VIEW_TYPE_TOP_CUISINE -> (holder as TopCuisineFilterListItemViewHolder).setChecked(isChecked)
            }
        }
    }
}
