/*
 * Shows the restaurant search results as one RecyclerView list that mixes restaurant cards,
 * section headers, an optional promo banner and, while loading, a fixed run of shimmer
 * placeholders. updateList builds that list from plain restaurants by inserting the banner, an
 * open-restaurants header and an optional preorder header at computed indices, then hands it to
 * ListAdapter for diffing. The showingPlaceholders flag overrides item count and view type, so
 * placeholder mode and real data never mix. Binding dispatches impression and rendering-timer
 * events to the shared SerpViewModel, and header links and the clear-all action send filter-reset
 * events back through it.
 */
package com.renvalio.serp.restaurantslist.ui.adapter

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import arrow.core.Option
import arrow.core.none
import arrow.core.some
import com.renvalio.media.ImageLoader
import com.renvalio.serp.R
import com.renvalio.serp.campaigns.CheekyTuesdayFeatureHelper
import com.renvalio.serp.databinding.ItemRestaurantCardBinding
import com.renvalio.serp.databinding.ItemRestaurantCardPlaceholderBinding
import com.renvalio.serp.databinding.ItemSectionHeaderBinding
import com.renvalio.serp.dishsearch.DishSearchFeatureHandler
import com.renvalio.serp.featureflags.OpenRestaurantsHeaderClearFiltersFeature
import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.restaurantslist.ui.RestaurantSelectedListener
import com.renvalio.serp.restaurantslist.ui.adapter.binder.CheekyTuesdayBannerBinder
import com.renvalio.serp.restaurantslist.ui.adapter.binder.RestaurantCardBinder
import com.renvalio.serp.restaurantslist.ui.adapter.binder.SectionHeaderBinder
import com.renvalio.serp.restaurantslist.ui.adapter.viewholder.CheekyTuesdayBannerViewHolder
import com.renvalio.serp.restaurantslist.ui.adapter.viewholder.RestaurantCardViewHolder
import com.renvalio.serp.restaurantslist.ui.adapter.viewholder.RestaurantPlaceholderViewHolder
import com.renvalio.serp.restaurantslist.ui.adapter.viewholder.SectionHeaderViewHolder
import com.renvalio.serp.screen.model.models.displaydata.CheekyTuesdayBanner
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import com.renvalio.serp.screen.model.models.displaydata.RestaurantListViewType
import com.renvalio.serp.screen.model.models.displaydata.SectionHeader
import com.renvalio.serp.screen.ui.event.DeactivateDishSearch
import com.renvalio.serp.screen.ui.event.DishSearchEvent
import com.renvalio.serp.screen.ui.event.DishSearchQuerySource
import com.renvalio.serp.screen.ui.event.GetDishSearchSuggestions
import com.renvalio.serp.screen.ui.event.GlobalFilterChanged
import com.renvalio.serp.screen.ui.event.LogUiAction
import com.renvalio.serp.screen.ui.event.NameFilterChangedEvent
import com.renvalio.serp.screen.ui.event.RenderingPerformanceTimer
import com.renvalio.serp.screen.ui.event.ResetCuisinesFilters
import com.renvalio.serp.screen.ui.event.RestaurantImpressionEvent
import com.renvalio.serp.screen.ui.event.StopRenderingPerformanceTimer
import com.renvalio.serp.screen.ui.event.UiAction
import com.renvalio.serp.screen.viewmodel.SerpViewModel
import com.renvalio.utilities.formatting.DistanceFormatter
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.ui.SpannableBuilder
import com.squareup.picasso.Picasso
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
internal class RestaurantCardAdapter(
    private val picasso: Picasso,
    private val moneyFormatter: MoneyFormatter,
    private val distanceFormatter: DistanceFormatter,
    private val restaurantCardBinder: RestaurantCardBinder,
    private val sectionHeaderBinder: SectionHeaderBinder,
    private val cheekyTuesdayBannerBinder: CheekyTuesdayBannerBinder,
    private val inflater: LayoutInflater,
    private val selectionListener: RestaurantSelectedListener,
    private val imageLoader: ImageLoader,
    private val serpViewModel: SerpViewModel,
    private val cheekyTuesdayFeatureHelper: CheekyTuesdayFeatureHelper,
    private val dishSearchFeatureHandler: DishSearchFeatureHandler,
    private val openRestaurantsHeaderClearFiltersFeature: OpenRestaurantsHeaderClearFiltersFeature
) : ListAdapter<RestaurantListViewType, RecyclerView.ViewHolder>(RestaurantCardDiffItemCallback()) {

    /**
     * Number of shimmer rows shown in placeholder mode, no matter how many items the backing list
     * holds.
     */
    private val numberOfPlaceholders = 10
    /**
     * Set by showRestaurantPlaceholders and cleared by updateList; while true, count, view type
     * and getRestaurantListItem all ignore the submitted list.
     */
    private var showingPlaceholders = false

    /**
     * View type ids; each RestaurantListViewType.viewTypeId must equal one of these or
     * onCreateViewHolder throws.
     */
    companion object {
        private const val RESTAURANT_CARD = 0
        private const val SECTION_HEADER = 1
        private const val PLACEHOLDER_ITEM = 2
        private const val CHEEKY_TUESDAY_BANNER = 3
    }

    /**
     * In placeholder mode the submitted list is empty, so this reports 10 rows that have no
     * backing items.
     */
    override fun getItemCount(): Int {
        return if (showingPlaceholders) {
            numberOfPlaceholders
        } else {
            super.getItemCount()
        }
    }

    /**
     * In placeholder mode every row is a placeholder, which keeps getItem from being called on the
     * empty backing list.
     */
    override fun getItemViewType(position: Int):
        Int = if (showingPlaceholders) {
            PLACEHOLDER_ITEM
        } else {
            getItem(position).viewTypeId
        }

    /**
     * Made public so code outside the adapter can read items by position; unlike
     * getRestaurantListItem it does not check placeholder mode.
     */
    public override fun getItem(position: Int): RestaurantListViewType =
        super.getItem(position)

    /**
     * Option-wrapped access for callers: returns none in placeholder mode instead of reading a
     * position the empty backing list does not have.
     */
    fun getRestaurantListItem(position: Int): Option<RestaurantListViewType> =
        if (showingPlaceholders) none() else getItem(position).some()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            RESTAURANT_CARD -> {
                val viewBinding = ItemRestaurantCardBinding.inflate(inflater, parent, false)
                RestaurantCardViewHolder(
                    viewBinding,
                    picasso,
                    selectionListener,
                    moneyFormatter,
                    distanceFormatter,
                    imageLoader,
                    parent.resources
                )
            }
            SECTION_HEADER -> {
                // Uses an inflater from the parent's context rather than the injected one, so the
                // header picks up the parent's theme.
                val viewBinding = ItemSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SectionHeaderViewHolder(viewBinding)
            }
            CHEEKY_TUESDAY_BANNER -> {
                // Inflates the banner from a plain layout id through the system inflater service
                // rather than through a view binding.
                val bannerView = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.item_cheeky_tuesday_banner, parent, false)
                CheekyTuesdayBannerViewHolder(bannerView, picasso)
            }
            PLACEHOLDER_ITEM -> {
                val placeholderBinding = ItemRestaurantCardPlaceholderBinding.inflate(inflater, parent, false)
                RestaurantPlaceholderViewHolder(placeholderBinding)
            }
            else -> throw Exception("${RestaurantCardAdapter::class.simpleName}: Unknown list item type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder type picks the branch, so the casts below rely on the item's viewTypeId
        // matching its model class; a mismatch throws ClassCastException.
        when (holder) {
            is RestaurantCardViewHolder -> {
                val restaurant = getItem(position) as DisplayRestaurant
                bindRestaurantCard(restaurant, holder)
            }
            is SectionHeaderViewHolder -> sectionHeaderBinder.bind(getItem(position) as SectionHeader, holder)
            is CheekyTuesdayBannerViewHolder -> cheekyTuesdayBannerBinder.bind(holder)
            is RestaurantPlaceholderViewHolder -> holder.startPlaceholderShimmerAnimation()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // Only the first payload is read, and it is cast to CharSequence before the holder type is
        // checked; only section headers apply it, and other holders keep their current contents.
        val message = payloads[0] as CharSequence
        when (holder) {
            is SectionHeaderViewHolder ->
                holder.setMessage(message)
        }
    }

    private fun bindRestaurantCard(
        restaurant: DisplayRestaurant,
        holder: RestaurantCardViewHolder
    ) {
        // The impression is reported on every bind, so a card scrolled off and back on screen
        // reports again with its current adapter position.
        serpViewModel.dispatchUiEvent(RestaurantImpressionEvent(restaurant.id, holder.bindingAdapterPosition.toLong()))
        restaurantCardBinder.bind(restaurant, holder, dishSearchFeatureHandler)
        // The first card sits at position 1 or 2 because updateList always puts the open header
        // first, after the banner when one is shown: no banner gives header 0, card 1; banner
        // gives banner 0, header 1, card 2.
        if (holder.bindingAdapterPosition == 1 || holder.bindingAdapterPosition == 2) {
            serpViewModel.dispatchUiEvent(
                StopRenderingPerformanceTimer(RenderingPerformanceTimer.FIRST_RESTAURANT_CARD_TIMER)
            )
        }
    }

    /**
     * Builds the display list and submits it, turning placeholder mode off first so the count and
     * view types come from the new list again.
     */
    fun updateList(
        restaurants: List<DisplayRestaurant>,
        filters: RestaurantCardFilters,
        screenInitialisation: Boolean,
        context: Context
    ) {
        showingPlaceholders = false
        // Restaurants open for either delivery or collection count as open; all the rest are
        // treated as preorder.
        val openRestaurants = restaurants.count {
            it.isOpenNowForDelivery || it.isOpenNowForCollection
        }
        // Insertion indices below assume the input already lists every open restaurant before
        // every preorder one; the preorder header goes after the first openRestaurants entries.
        val preorderRestaurants = restaurants.size - openRestaurants
        val restaurantItemList = restaurants.toMutableList<RestaurantListViewType>()
        // Running count of items ahead of the next insertion point; each add returns how many
        // items it inserted.
        var numberOfAddedItems = 0
        numberOfAddedItems += addCheekyTuesdayBanner(
            openRestaurants,
            restaurantItemList,
            filters.specialOffersFilterIsCurrentlySelected,
            filters.specialOffersFilterHasBeenUsed
        )
        numberOfAddedItems += addOpenRestaurantsHeader(
            context,
            openRestaurants,
            restaurantItemList,
            filters,
            numberOfAddedItems
        )
        // Skips past the open restaurants. Example: 5 restaurants, 3 open, banner shown gives 1 +
        // 1 + 3 = 5, so the list becomes banner, header, three open cards, preorder header, two
        // preorder cards.
        numberOfAddedItems += openRestaurants
        addPreorderRestaurantsHeader(
            context,
            preorderRestaurants,
            restaurantItemList,
            filters.dishSearchActivated,
            numberOfAddedItems
        )
        // With no restaurants no card will ever bind, so the first-card timer is stopped here
        // instead; during screen setup it stays running.
        if (restaurants.isEmpty() && !screenInitialisation) {
            serpViewModel.dispatchUiEvent(
                StopRenderingPerformanceTimer(RenderingPerformanceTimer.FIRST_RESTAURANT_CARD_TIMER)
            )
        }
        submitList(restaurantItemList)
    }

    /**
     * Placeholder rows come from getItemCount, not from the list, so an empty list is submitted to
     * clear the old items.
     */
    fun showRestaurantPlaceholders() {
        showingPlaceholders = true
        submitList(emptyList())
    }

    private fun addCheekyTuesdayBanner(
        openRestaurants: Int,
        restaurantItemList: MutableList<RestaurantListViewType>,
        specialOffersFilterIsCurrentlySelected: Boolean,
        specialOffersFilterHasBeenUsed: Boolean
    ): Int {
        // The banner needs at least one open restaurant and is inserted at index 0; the returned 1
        // or 0 shifts the header index that follows.
        if (openRestaurants != 0 && shouldShowCheekyTuesdayBanner(
                specialOffersFilterIsCurrentlySelected,
                specialOffersFilterHasBeenUsed
            )
        ) {
            restaurantItemList.add(0, CheekyTuesdayBanner)
            return 1
        }
        return 0
    }

    /**
     * Always inserts one header, even when openRestaurants is 0, at index 0 or 1 depending on
     * whether the banner was added.
     */
    private fun addOpenRestaurantsHeader(
        context: Context,
        openRestaurants: Int,
        restaurantItemList: MutableList<RestaurantListViewType>,
        filters: RestaurantCardFilters,
        numberOfAddedItems: Int
    ): Int {
        // With the clear-filters feature on, one message builder covers every filter state and
        // gets a ClearAllFiltersAction. With it off, the promo header wins over the dish-search
        // header.
        val openHeader = if (openRestaurantsHeaderClearFiltersFeature.isFeatureEnabled()) {
            val headerMessage = createOpenRestaurantsSectionHeaderMessage(
                context.resources,
                openRestaurants,
                RestaurantFilters(
                    filters.selectedCuisineFiltersNames,
                    filters.selectedGlobalFilters,
                    filters.dishSearchQuery,
                    filters.filterByNameQuery
                ),
                cheekyTuesdayFeatureHelper.shouldShowSerpPromoHeader(
                    filters.specialOffersFilterIsCurrentlySelected
                ),
                ClearAllFiltersAction()
            )
            SectionHeader(
                headerMessage,
                ContextCompat.getColor(context, R.color.white)
            )
        } else {
            if (cheekyTuesdayFeatureHelper.shouldShowSerpPromoHeader(
                    filters.specialOffersFilterIsCurrentlySelected
                )
            ) {
                createCheekyTuesdayHeader(context, openRestaurants)
            } else {
                createOpenRestaurantsHeader(
                    context,
                    openRestaurants,
                    filters.dishSearchActivated,
                    filters.dishSearchQuery
                )
            }
        }
        // Returns 1 unconditionally so updateList can advance its insertion index past this
        // header.
        restaurantItemList.add(numberOfAddedItems, openHeader)
        return 1
    }

    private fun addPreorderRestaurantsHeader(
        context: Context,
        preorderRestaurants: Int,
        restaurantItemList: MutableList<RestaurantListViewType>,
        dishSearchActivated: Boolean,
        numberOfAddedItems: Int
    ) {
        // Nothing is inserted when every restaurant is open; the index passed in already counts
        // the banner, the open header and the open cards.
        if (preorderRestaurants > 0) {
            // With the feature on, a plain plural string is used; otherwise
            // dishSearchFeatureHandler chooses the text from whether dish search is active.
            val preorderHeader = if (openRestaurantsHeaderClearFiltersFeature.isFeatureEnabled()) {
                context.resources.getQuantityString(
                    R.plurals.preorder_restaurants_header,
                    preorderRestaurants,
                    preorderRestaurants
                )
            } else {
                dishSearchFeatureHandler.getPreorderRestaurantsSectionHeader(
                    context.resources,
                    preorderRestaurants,
                    dishSearchActivated
                )
            }
            // The grey background sets this header apart from the white open-restaurants header.
            restaurantItemList.add(
                numberOfAddedItems, SectionHeader(
                    preorderHeader,
                    ContextCompat.getColor(context, R.color.grey_300)
                )
            )
        }
    }

    /**
     * Promo variant of the open header; its text ends with a tappable remove-filters link.
     */
    private fun createCheekyTuesdayHeader(context: Context, openRestaurants: Int): SectionHeader {
        // The count is both the plural selector and the format argument.
        val headerMessage = context.resources.getQuantityString(
            R.plurals.restaurant_section_cheeky_tuesday_campaign, openRestaurants, openRestaurants
        )
        return SectionHeader(
            buildHeaderWithRemoveFiltersLink(headerMessage, context),
            ContextCompat.getColor(context, R.color.white)
        )
    }

    private fun createOpenRestaurantsHeader(
        context: Context,
        openRestaurants: Int,
        dishSearchActivated: Boolean,
        dishSearchQuery: String
    ) = SectionHeader(
        dishSearchFeatureHandler.getOpenRestaurantsSectionHeader(
            context.resources,
            openRestaurants,
            dishSearchQuery,
            dishSearchActivated
        ),
        ContextCompat.getColor(context, R.color.white)
    )

    /**
     * All three must hold: the promo feature wants the banner, and the special-offers filter is
     * neither selected now nor used before.
     */
    private fun shouldShowCheekyTuesdayBanner(
        specialOffersFilterIsCurrentlySelected: Boolean,
        specialOffersFilterHasBeenUsed: Boolean
    ): Boolean =
        cheekyTuesdayFeatureHelper.shouldShowSerpPromoBanner() &&
            !specialOffersFilterIsCurrentlySelected &&
            !specialOffersFilterHasBeenUsed

    /**
     * Appends the remove-filters text as a ClickableSpan after the message; the span only responds
     * if the hosting TextView has a movement method that handles link clicks.
     */
    private fun buildHeaderWithRemoveFiltersLink(headerMessage: String, context: Context): CharSequence {
        return SpannableBuilder()
            .append(headerMessage)
            .append(" ")
            .apply {
                append(
                    context.getString(R.string.restaurant_section_remove_filters),
                    object : ClickableSpan() {

                        override fun onClick(view: View) {
                            // Only the global filter is reset here; cuisine, name and dish filters
                            // stay as they are, unlike ClearAllFiltersAction.
                            serpViewModel.dispatchUiEvent(GlobalFilterChanged(true, GlobalFilter.NONE))
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // Keeps the default link styling from the base span and then drops
                            // only the underline.
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                        }
                    }
                )
            }
            .build()
    }

    /**
     * Function object passed to the header message builder and run when the clear-all link is
     * tapped; as an inner class it dispatches through the adapter's serpViewModel.
     */
    private inner class ClearAllFiltersAction : () -> Unit {
        override fun invoke() {
            // Clears each filter kind in turn: cuisines, global filter, name query, then dish
            // search query and state, refreshes suggestions for an empty query, and finally logs
            // the click.
            serpViewModel.dispatchUiEvent(ResetCuisinesFilters)
            serpViewModel.dispatchUiEvent(GlobalFilterChanged(true, GlobalFilter.NONE))
            serpViewModel.dispatchUiEvent(NameFilterChangedEvent(""))
            serpViewModel.dispatchUiEvent(DishSearchEvent("", DishSearchQuerySource.USER_INPUT))
            serpViewModel.dispatchUiEvent(DeactivateDishSearch)
            serpViewModel.dispatchUiEvent(GetDishSearchSuggestions(""))
            serpViewModel.dispatchUiEvent(LogUiAction(UiAction.CLEAR_ALL_FILTERS_LINK_CLICKED))
        }
    }
}
