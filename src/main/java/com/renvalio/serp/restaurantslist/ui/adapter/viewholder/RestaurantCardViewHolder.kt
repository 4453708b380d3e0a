/*
 * Renders one restaurant card in a RecyclerView list from a generated view binding, so the
 * holder's own view lookup stays empty. Callers drive it through paired show/hide and set methods,
 * one per card element, and since views are recycled, an element shown for one restaurant stays
 * visible until a later binding hides it. Logos load through Picasso and cuisine images through
 * the image loader, which falls back to a picked or generated placeholder. Taps on the card or on
 * any carousel dish report the holder's current adapter position and restaurant to the selection
 * listener. The delivery, collection and preorder methods all write the same label, so whichever
 * runs last decides its text.
 */
package com.renvalio.serp.restaurantslist.ui.adapter.viewholder

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.renvalio.justrecycle.InjectableViewHolder
import com.renvalio.media.ImageLoader
import com.renvalio.serp.R
import com.renvalio.serp.databinding.ItemRestaurantCardBinding
import com.renvalio.serp.restaurantslist.ui.RestaurantSelectedListener
import com.renvalio.serp.restaurantslist.ui.adapter.PlaceholderDrawablePicker
import com.renvalio.serp.restaurantslist.ui.dish.Dish
import com.renvalio.serp.restaurantslist.ui.dish.DishAdapter
import com.renvalio.serp.screen.model.models.data.Product
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import com.renvalio.utilities.formatting.DistanceFormatter
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.widget.PlaceholderDrawable
import com.squareup.picasso.Picasso

/**
 * This class represents the logic to update the view when a property in a restaurant item has changed.
 * It will find the appropriate view and update its value.
 */
class RestaurantCardViewHolder(
    private val binding: ItemRestaurantCardBinding,
    private val picasso: Picasso,
    private val listener: RestaurantSelectedListener,
    private val moneyFormatter: MoneyFormatter,
    private val distanceFormatter: DistanceFormatter,
    private val imageLoader: ImageLoader,
    private val resources: Resources,
) : InjectableViewHolder(binding.root) {

    override fun injectViews(itemView: View?) {
        // Intentionally empty implementation, views come from the binding
    }

    /**
     * The sponsored and new labels are independent show/hide pairs, and a recycled card keeps each
     * label's last visibility until one of its pair is called again.
     */
    fun hideSponsoredLabel() {
        binding.sponsored.gone()
    }

    fun showSponsoredLabel() {
        binding.sponsored.visible()
    }

    fun hideIsNewLabel() {
        binding.isNew.gone()
    }

    fun showIsNewLabel() {
        binding.isNew.visible()
    }

    /**
     * The default logo is used both while loading and on error, and noFade skips the fade-in so a
     * recycled card swaps logos at once.
     */
    fun setImage(restaurantImageUrl: String?) {
        picasso
            .load(restaurantImageUrl)
            .noFade()
            .placeholder(R.drawable.default_logo)
            .error(R.drawable.default_logo)
            .into(binding.restaurantLogoImage)
    }

    /**
     * The shimmer starts before the request and the callback stops it whether or not the image
     * loaded, so the effect ends whenever the callback runs.
     */
    fun setCuisineImage(cuisineId: Long, restaurantPrimaryCuisineSeoName: String) {
        val cuisineImage = binding.cuisineImage
        binding.cuisineImageShimmerLayout.startShimmerAnimation()

        imageLoader.loadRestaurantImage(
            cuisineImage,
            cuisineId,
            restaurantPrimaryCuisineSeoName,
            null,
        ) { imageLoadedSuccessfully ->
            binding.cuisineImageShimmerLayout.stopShimmerAnimation()
            // Nothing more is done here on success; on failure a placeholder is chosen from the
            // cuisineImagePlaceholders array using the cuisine id.
            if (!imageLoadedSuccessfully) {
                // The image could not be loaded, so fall back to a placeholder
                val placeholderResourceId = PlaceholderDrawablePicker.pickPlaceholderDrawable(
                    binding.root.resources,
                    R.array.cuisineImagePlaceholders,
                    cuisineId.toInt(),
                )
                // When the picker returns a negative value, no resource is set and a pattern
                // generated in code is drawn instead.
                if (placeholderResourceId >= 0) {
                    binding.cuisineImage.setImageResource(placeholderResourceId)
                } else {
                    setPlaceholderCuisineImage()
                }
            }
        }
    }

    /**
     * Builds the fallback image in code: the background colour is set on the pattern drawable,
     * then the wrapper from DrawableCompat.wrap is tinted with the secondary colour before being
     * shown.
     */
    private fun setPlaceholderCuisineImage() {
        // Set a placeholder pattern for unknown cuisines
        val platformResources = binding.root.resources
        val grid: Drawable =
            PlaceholderDrawable(platformResources).apply {
                backgroundColor =
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.placeholder_pattern_bg_color,
                    )
                scale = 1.2f
            }
        val wrappedDrawable = DrawableCompat.wrap(grid)
        wrappedDrawable.setTint(
            ContextCompat.getColor(
                binding.root.context,
                R.color.placeholder_pattern_secondary_color,
            ),
        )
        binding.cuisineImage.setImageDrawable(wrappedDrawable)
    }

    fun setName(restaurantName: String) {
        with(binding.name) {
            text = restaurantName
        }
    }

    fun setCuisines(restaurantCuisines: String) {
        with(binding.cuisines) {
            text = restaurantCuisines
        }
    }

    /**
     * The label is made visible here as well, undoing any earlier hideDistanceAndEta on this
     * recycled card.
     */
    fun showDistance(restaurantDistance: Double) {
        with(binding.distanceLabel) {
            text = distanceFormatter.format(restaurantDistance, false)
            visible()
        }
    }

    /**
     * Both flags default to false, so a call without arguments changes nothing; only the flagged
     * labels are hidden, and showDistance or the ETA methods make them visible again.
     */
    fun hideDistanceAndEta(
        hideDistance: Boolean = false,
        hideEta: Boolean = false,
    ) {
        if (hideDistance) binding.distanceLabel.gone()
        if (hideEta) binding.etaLabel.gone()
    }

    /**
     * showEtaApproximate and showEtaRange both write etaLabel, so whichever is called later
     * decides the text.
     */
    fun showEtaApproximate(etaApproximate: Int?) {
        with(binding.etaLabel) {
            text = binding.root.context.getString(R.string.restaurant_card_eta_approximate, etaApproximate)
            visible()
        }
    }

    fun showEtaRange(
        etaLowerRange: Int?,
        etaUpperRange: Int?,
    ) {
        with(binding.etaLabel) {
            text = binding.root.context.getString(
                R.string.restaurant_card_eta_range,
                etaLowerRange,
                etaUpperRange,
            )
            visible()
        }
    }

    /**
     * This and markRestaurantAsRatedByUser both write ratingsNumber; calling
     * markRestaurantAsRatedByUser afterwards replaces the count with the your-review text.
     */
    fun displayRatingsNumber(restaurantRatingsNumber: Int) {
        with(binding.ratingsNumber) {
            text = restaurantRatingsNumber.toString()
        }
    }

    fun markRestaurantAsRatedByUser() {
        with(binding.ratingsNumber) {
            text = binding.root.context.getString(R.string.restaurant_your_review)
        }
    }

    /**
     * hideOffers only changes visibility, so the old offer text stays in the hidden view until the
     * next showOffers.
     */
    fun showOffers(offerText: String) {
        with(binding.offers) {
            text = offerText
            visible()
        }
    }

    fun hideOffers() {
        with(binding.offers) {
            gone()
        }
    }

    fun setRating(restaurantRating: Float) {
        with(binding.rating) { rating = restaurantRating }
    }

    /**
     * With the defaults the tag gets an empty title and colour 0, which as an ARGB int is fully
     * transparent for both background and text.
     */
    fun showTags(
        tagTitle: String? = "",
        tagBackground: Int = 0,
        tagForeground: Int = 0,
    ) {
        with(binding.tags) {
            text = tagTitle
            setBackgroundColor(tagBackground)
            setTextColor(tagForeground)
            visible()
        }
    }

    fun hideTags() {
        with(binding.tags) {
            gone()
        }
    }

    fun showLocalLegendBadge() {
        with(binding.localLegend) {
            visible()
        }
    }

    fun hideLocalLegendBadge() {
        with(binding.localLegend) {
            gone()
        }
    }

    /**
     * Shows the panel and its spacer, then fills each of the two fixed slots from its Option: Some
     * shows header, name and price, None hides all three, so one slot can appear without the
     * other.
     */
    fun showDishesStack(
        bestProduct: Option<Product>,
        similarProduct: Option<Product>,
    ) {
        with(binding.dishSearchPanel) {
            visible()
        }

        with(binding.dishesStackSpace) {
            visible()
        }

        with(binding) {
            bindProductDetails(
                product = bestProduct,
                productHeaderView = basedOnYourSearchLabel,
                productNameView = basedOnYourSearchDishName,
                productPriceView = basedOnYourSearchDishPrice,
            )
            bindProductDetails(
                product = similarProduct,
                productHeaderView = youMayAlsoLikeLabel,
                productNameView = youMayAlsoLikeDishName,
                productPriceView = youMayAlsoLikeDishPrice,
            )
        }
    }

    /**
     * Hides the panel, the spacer and all six slot views, so a later showDishesStack has to
     * re-show each slot through bindProductDetails.
     */
    fun hideDishesStack() {
        with(binding) {
            dishSearchPanel.gone()
            basedOnYourSearchLabel.gone()
            basedOnYourSearchDishName.gone()
            basedOnYourSearchDishPrice.gone()
            youMayAlsoLikeLabel.gone()
            youMayAlsoLikeDishName.gone()
            youMayAlsoLikeDishPrice.gone()
            dishesStackSpace.gone()
        }
    }

    fun showDishesCarousel(
        restaurant: DisplayRestaurant,
        bestProducts: List<Product>,
        similarProducts: List<Product>,
    ) {
        // The dish listener is replaced on every bind so a tap reports this binding's restaurant,
        // and bindingAdapterPosition is read when the tap happens, not when the listener is set.
        with(binding.dishSearchCarousel) {
            // Setup runs only while the carousel has no layout manager, so a recycled card reuses
            // its adapter and does not stack a second divider decoration.
            if (layoutManager == null) {
                setHasFixedSize(true)
                layoutManager = createDishesLayoutManager()
                addItemDecoration(createDividerDecoration())
                adapter = DishAdapter(moneyFormatter)
            }

            // add click listener to dish,
            (adapter as DishAdapter).setDishSelectedListener {
                // then notify restaurant from position is selected
                listener.restaurantSelected(
                    bindingAdapterPosition,
                    restaurant,
                )
            }

            // set a label and its content to dishes list
            val basedOnYourSearchLabel = binding.root.context.getString(R.string.based_on_your_search_label)
            // Each Dish is tagged with its section label; the list is built with best products
            // first, then similar ones, and union keeps that order while dropping any dish equal
            // to one already added.
            val youMayAlsoLikeLabel = binding.root.context.getString(R.string.you_may_also_like_label)

            (adapter as DishAdapter).setDishes(
                bestProducts
                    .map { product ->
                        Dish(
                            basedOnYourSearchLabel,
                            product.fullName,
                            product.price,
                        )
                    }
                    .union(
                        similarProducts.map { product ->
                            Dish(
                                youMayAlsoLikeLabel,
                                product.fullName,
                                product.price,
                            )
                        },
                    ).toList(),
            )

            // scroll to first position
            scrollToPosition(0)

            // hidden when there are no dishes to show
            visibility =
                when {
                    // Visibility is decided from the two input lists: both empty gives GONE, while
                    // for example two best and zero similar products shows a carousel of two
                    // dishes, and scrollToPosition(0) above resets any scroll left from an earlier
                    // binding.
                    bestProducts.isEmpty() && similarProducts.isEmpty() -> View.GONE
                    else -> View.VISIBLE
                }
        }
    }

    fun hideDishesCarousel() {
        with(binding.dishSearchCarousel) {
            gone()
        }
    }

    fun showDishSearchInfoBottomMargin() {
        with(binding.dishSearchInfoBottomMargin) {
            visible()
        }
    }

    fun hideDishSearchInfoBottomMargin() {
        with(binding.dishSearchInfoBottomMargin) {
            gone()
        }
    }

    /**
     * The position is read at click time, so it follows later moves of this item within the
     * adapter.
     */
    fun setRestaurantClickListener(restaurant: DisplayRestaurant) {
        with(binding.restaurantConstraintLayout) {
            setOnClickListener {
                listener.restaurantSelected(
                    bindingAdapterPosition,
                    restaurant,
                )
            }
        }
    }

    /**
     * A disabled layout does not deliver clicks, so the listener set by setRestaurantClickListener
     * stays attached but does not fire.
     */
    fun allowToOpenMenu(isAllowedToOpenMenu: Boolean) {
        with(binding.restaurantConstraintLayout) {
            isEnabled = isAllowedToOpenMenu
        }
    }

    /**
     * Setting text and visibility together overwrites whatever collection or preorder text the
     * shared label held before.
     */
    @SuppressWarnings("LongParameterList")
    fun showDeliveryDetailsFromPriceBands(
        deliveryCostMin: Double,
        deliveryCostMax: Double,
        minimumDeliveryValue: Double,
    ) {
        binding.deliveryCollectionLabel.text =
            formatDeliveryDetails(
                deliveryCostMin,
                deliveryCostMax,
                minimumDeliveryValue,
            )

        binding.deliveryCollectionLabel.visible()
    }

    /**
     * Picks one of eight strings from two questions: do the minimum and maximum cost differ (range
     * or fixed), and are the cost and the minimum order zero or above zero. Example: min 0.0, max
     * 2.5 and minimum order 10.0 form a range starting free with a minimum, so the from-free
     * string gets the formatted 10.0. Only the minimum cost is ever formatted into the text.
     */
    @SuppressWarnings("LongParameterList")
    @Suppress("CyclomaticComplexMethod")
    private fun formatDeliveryDetails(
        deliveryCostMin: Double,
        deliveryCostMax: Double,
        minimumDeliveryValue: Double,
    ): String {
        val deliveryCostFormatted = moneyFormatter.formatMoney(deliveryCostMin, true, true)
        val minimumDeliveryFormatted = moneyFormatter.formatMoney(minimumDeliveryValue, true, true)

        // Costs are compared exactly as doubles: min 1.5 with max 1.5 is fixed, and min 1.5 with
        // max 1.50001 is a range.
        val isRange = deliveryCostMin != deliveryCostMax
        val isFixed = deliveryCostMin == deliveryCostMax
        val deliveryFromFree = isRange && deliveryCostMin == 0.0
        val deliveryFrom = isRange && deliveryCostMin > 0.0
        val deliveryFixed = isFixed && deliveryCostMin > 0.0
        val deliveryFree = isFixed && deliveryCostMin == 0.0

        // Anything not matched by the named branches reaches the final one: a fixed zero cost with
        // zero minimum, and also any negative cost or minimum, since those pass none of the zero
        // or above-zero checks.
        return when {
            deliveryFromFree && minimumDeliveryValue > 0.0 ->
                binding.root.context.getString(
                    R.string.restaurant_card_delivery_details_delivery_from_free,
                    minimumDeliveryFormatted,
                )
            deliveryFromFree && minimumDeliveryValue == 0.0 ->
                binding.root.context.getString(
                    R.string.restaurant_card_delivery_details_delivery_from_free_no_min_order,
                )

            deliveryFrom && minimumDeliveryValue > 0.0 -> binding.root.context.getString(
                R.string.restaurant_card_delivery_details_delivery_from,
                deliveryCostFormatted,
                minimumDeliveryFormatted,
            )

            deliveryFrom && minimumDeliveryValue == 0.0 -> binding.root.context.getString(
                R.string.restaurant_card_delivery_details_delivery_from_no_min_order,
                deliveryCostFormatted,
            )

            deliveryFixed && minimumDeliveryValue > 0.0 -> binding.root.context.getString(
                R.string.restaurant_card_delivery_details,
                deliveryCostFormatted,
                minimumDeliveryFormatted,
            )

            deliveryFixed && minimumDeliveryValue == 0.0 ->
                binding.root.context.getString(
                    R.string.restaurant_card_delivery_details_no_min_order,
                    deliveryCostFormatted,
                )

            deliveryFree && minimumDeliveryValue > 0.0 ->
                binding.root.context.getString(
                    R.string.restaurant_card_delivery_details_delivery_free,
                    minimumDeliveryFormatted,
                )

            else ->
                binding.root.context.getString(
                    R.string.restaurant_card_delivery_details_delivery_free_no_min_order,
                )
        }
    }

    /**
     * The default is an empty string, not null, so a call without arguments still appends a
     * preorder part; only an explicit null leaves the plain collect-now label.
     */
    fun showCollectionDetails(
        preorderDeliveryFromTime: String? = "",
    ) {
        val fulfillmentDetailsLabel = binding.root.context.getString(R.string.restaurant_card_collect_now)

        val collectionDetails =
            when {
                // The two parts are joined by a bullet character with a space on each side.
                preorderDeliveryFromTime != null -> {
                    val preorderFulfillmentDetails =
                        binding.root.context.getString(
                            R.string.restaurant_card_preorder_details,
                            preorderDeliveryFromTime,
                        )
                    "$fulfillmentDetailsLabel \u2022 $preorderFulfillmentDetails"
                }

                else -> {
                    fulfillmentDetailsLabel
                }
            }
        with(binding.deliveryCollectionLabel) {
            text = collectionDetails
            visible()
        }
    }

    fun hideServiceTypeDetails() {
        binding.deliveryCollectionLabel.gone()
    }

    /**
     * A delivery time takes precedence when both are non-null; when both are null the text is
     * empty, yet the label is still made visible.
     */
    fun showPreorderDetails(
        preorderDeliveryFromTime: String? = "",
        preorderCollectionFromTime: String? = "",
    ) {
        val preorderDetails =
            when {
                preorderDeliveryFromTime != null ->
                    binding.root.context.getString(
                        R.string.restaurant_card_preorder_details,
                        preorderDeliveryFromTime,
                    )
                preorderCollectionFromTime != null ->
                    binding.root.context.getString(
                        R.string.restaurant_card_collect_preorder,
                        preorderCollectionFromTime,
                    )
                else -> ""
            }

        with(binding.deliveryCollectionLabel) {
            text = preorderDetails
            visible()
        }
    }

    /**
     * showAsPreorder and showAsOpen form a pair, and the background stays on the recycled layout
     * until one of them runs again.
     */
    fun showAsPreorder() {
        with(binding.restaurantConstraintLayout) {
            setBackgroundResource(R.color.grey_300)
        }
    }

    fun showAsOpen() {
        with(binding.restaurantConstraintLayout) {
            setBackgroundResource(R.color.white)
        }
    }

    /**
     * The stamp-card tag is an included layout, so its root view is the one shown or hidden.
     */
    fun showStampCardOffer() {
        getStampCardTagView().visible()
    }

    fun hideStampCardOffer() {
        getStampCardTagView().gone()
    }

    private fun getStampCardTagView(): View {
        return binding.stampCardsTag.root
    }

    /**
     * Horizontal and not reversed; initialPrefetchItemCount of 2 lets the outer list prefetch lay
     * out two dishes of this nested carousel before it scrolls on screen.
     */
    private fun createDishesLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(
            binding.root.context,
            LinearLayoutManager.HORIZONTAL,
            false,
        ).apply {
            initialPrefetchItemCount = 2
        }
    }

    /**
     * If the divider drawable cannot be loaded, the let block is skipped and the decoration keeps
     * its default divider.
     */
    private fun createDividerDecoration(): DividerItemDecoration {
        return DividerItemDecoration(binding.root.context, LinearLayoutManager.HORIZONTAL).also {
            ResourcesCompat.getDrawable(resources, R.drawable.item_dish_divider, null)?.let { drawable ->
                it.setDrawable(drawable)
            }
        }
    }

    /**
     * Shows or hides a slot's header, name and price together, so the three views of a slot are
     * always in the same visibility state after this call.
     */
    private fun bindProductDetails(
        product: Option<Product>,
        productHeaderView: TextView,
        productNameView: TextView,
        productPriceView: TextView,
    ) {
        when (product) {
            is None -> {
                productHeaderView.gone()
                productNameView.gone()
                productPriceView.gone()
            }
            is Some -> {
                // t is the value held by Arrow's Some.
                val productDetails = product.t
                productHeaderView.visible()
                productNameView.visible()
                productPriceView.visible()

                productNameView.text = productDetails.fullName
                // The price is divided by 100 before formatting, so 1250 is passed to the
                // formatter as 12.5.
                productPriceView.text = moneyFormatter.formatMoney(
                    productDetails.price / 100.0,
                    true,
                    false,
                )
            }
        }
    }
}

// Visibility helpers used by the view holder
private fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * GONE removes the view from layout as well as hiding it, so surrounding views close the gap,
 * unlike INVISIBLE.
 */
private fun View.gone() {
    visibility = View.GONE
}
