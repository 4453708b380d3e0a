/*
 * Defines the RecyclerView holders for the basket list, one sealed subclass per row kind: basket
 * item, price summary, plain cross-sell list and branded cross-sell carousel. Each looks up its
 * child views once at construction and implements a view interface, so a binder drives it through
 * setter and show/hide calls. Holders are reused across positions and visibility stays as last
 * set, so each bind must choose show or hide for every optional block. The cross-sell holders
 * build rows at bind time: one appends inflated rows to its own ViewGroup, the other swaps in a
 * new carousel adapter.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.VERTICAL
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.analytics.carousel.CarouselTracker
import com.renvalio.analytics.carousel.EventTracker
import com.renvalio.menu.R
import com.renvalio.menu.domain.model.CrossSellInCarousel
import com.renvalio.menu.domain.model.DomainCrossSellItem
import com.renvalio.menu.model.DisplayBasketItem
import com.renvalio.menu.ui.adapter.BrandedCrossSellItemAdapter
import com.renvalio.menu.ui.adapter.viewbinder.BasketItemView
import com.renvalio.menu.ui.adapter.viewbinder.BrandedCrossSellItemBinder
import com.renvalio.menu.ui.adapter.viewbinder.BrandedCrossSellView
import com.renvalio.menu.ui.adapter.viewbinder.CrossSellView
import com.renvalio.menu.ui.adapter.viewbinder.SummaryView

/**
 * Sealed, so a `when` over the holder kinds can cover all four subclasses without an else branch.
 */
internal sealed class BasketItemViewHolders(view: View) : RecyclerView.ViewHolder(view) {
    data class BasketViewHolder(val view: View) : BasketItemViewHolders(view),
        BasketItemView {

        /**
         * The whole container is the click target, not just the name or price text.
         */
        private val basketItemContainer = view.findViewById<ViewGroup>(R.id.basketItemContainer)
        private val quantity: TextView = itemView.findViewById(R.id.quantity)
        private val name: TextView = itemView.findViewById(R.id.name)
        private val price: TextView = itemView.findViewById(R.id.price)
        private val summaryLine: TextView = itemView.findViewById(R.id.summaryLine)
        private val summaryExpand: Button = itemView.findViewById(R.id.summaryExpand)

        /**
         * The lambda captures `item`, so rebinding a recycled holder must call this again or
         * clicks report the previous item.
         */
        override fun setClickListener(
            item: DisplayBasketItem,
            clickListener: (DisplayBasketItem) -> Unit
        ) {
            basketItemContainer.setOnClickListener { clickListener(item) }
        }

        /**
         * The `this@BasketViewHolder` qualifier is needed because the parameters shadow the fields
         * of the same names.
         */
        override fun setNameAndQuantity(name: String, quantity: Int) {
            this@BasketViewHolder.quantity.text = quantity.toString()
            this@BasketViewHolder.name.text = name
        }

        override fun setPrice(price: String) {
            this@BasketViewHolder.price.text = price
        }

        /**
         * Sets the single summary line; a second call replaces the text rather than adding a row.
         */
        override fun addSummaryItem(summaryItem: String) {
            summaryLine.text = summaryItem
            summaryLine.visibility = VISIBLE
        }

        /**
         * Shows the expand button and wires it to the given item; `hideDetailShowMoreButton` only
         * hides it and leaves the old listener attached.
         */
        override fun showDetailShowMoreButton(
            item: DisplayBasketItem,
            clickListener: (DisplayBasketItem) -> Unit
        ) {
            summaryExpand.setOnClickListener { clickListener(item) }
            summaryExpand.visibility = VISIBLE
        }

        override fun hideDetailShowMoreButton() {
            summaryExpand.visibility = GONE
        }

        /**
         * Hides both the summary line and the expand button in one step, for items that have no
         * details to show.
         */
        override fun hideDetails() {
            summaryLine.visibility = GONE
            summaryExpand.visibility = GONE
        }
    }

    /**
     * Each optional block is a label and value pair whose show and hide methods always toggle both
     * views together.
     */
    data class SummaryViewHolder(val view: View) : BasketItemViewHolders(view),
        SummaryView {

        private val subTotalValue = view.findViewById<TextView>(R.id.subtotalValue)
        private val totalValue = view.findViewById<TextView>(R.id.totalValue)
        private val totalLabel = view.findViewById<TextView>(R.id.total)
        private val categoryOfferLabel = view.findViewById<TextView>(R.id.categoryOfferLabelTextView)
        private val categoryOfferValue = view.findViewById<TextView>(R.id.categoryOfferValueTextView)
        private val restaurantOfferLabel = view.findViewById<TextView>(R.id.restaurantOfferLabelTextView)
        private val restaurantOfferValue = view.findViewById<TextView>(R.id.restaurantOfferValueTextView)
        private val spendMoreMessage = view.findViewById<TextView>(R.id.spendMoreTextView)
        private val restaurantOfferPromoBadge = view.findViewById<TextView>(R.id.restaurantOfferPromoBadgeTextView)
        private val restaurantOfferPromo = view.findViewById<TextView>(R.id.restaurantOfferPromoTextView)
        private val deliveryFeeLabel = view.findViewById<TextView>(R.id.deliveryFee)
        private val deliveryFeeValue = view.findViewById<TextView>(R.id.deliveryFeeValue)
        private val adjustmentsRecyclerView = view.findViewById<RecyclerView>(R.id.adjustmentsRecyclerView)

        /**
         * Setting the text does not change visibility; `showTotal` or `hideTotal` decides whether
         * it appears.
         */
        override fun setSubTotal(formattedSubTotal: String) {
            subTotalValue.text = formattedSubTotal
        }

        override fun setTotal(formattedTotal: String) {
            totalValue.text = formattedTotal
        }

        override fun showTotal() {
            totalLabel.visibility = VISIBLE
            totalValue.visibility = VISIBLE
        }

        override fun hideTotal() {
            totalLabel.visibility = GONE
            totalValue.visibility = GONE
        }

        /**
         * Visibility is set before the text, but both happen in the same call, so the order has no
         * visible effect.
         */
        override fun showSummaryCategoryOfferApplied(discountLabel: String, formattedAmount: String) {
            categoryOfferLabel.visibility = VISIBLE
            categoryOfferValue.visibility = VISIBLE
            categoryOfferValue.text = formattedAmount
            categoryOfferLabel.text = discountLabel
        }

        override fun hideSummaryCategoryOfferApplied() {
            categoryOfferLabel.visibility = GONE
            categoryOfferValue.visibility = GONE
        }

        override fun showSummaryRestaurantOfferApplied(formattedDiscountValue: String, formattedAmount: String) {
            restaurantOfferLabel.visibility = VISIBLE
            restaurantOfferValue.visibility = VISIBLE
            restaurantOfferValue.text = formattedAmount
            restaurantOfferLabel.text = formattedDiscountValue
        }

        override fun hideSummaryRestaurantOfferApplied() {
            restaurantOfferLabel.visibility = GONE
            restaurantOfferValue.visibility = GONE
        }

        /**
         * Takes a SpannableStringBuilder so styled spans in the message are kept when set as the
         * text.
         */
        override fun showSummaryMessage(summaryMessage: SpannableStringBuilder) {
            spendMoreMessage.text = summaryMessage
            spendMoreMessage.visibility = VISIBLE
        }

        override fun hideSummaryMessage() {
            spendMoreMessage.visibility = GONE
        }

        /**
         * The badge and the promo text are shown together, but only the promo text receives
         * `formattedOffer`.
         */
        override fun showSummaryRestaurantOfferPrompt(formattedOffer: String) {
            restaurantOfferPromoBadge.visibility = VISIBLE
            restaurantOfferPromo.visibility = VISIBLE
            restaurantOfferPromo.text = formattedOffer
        }

        override fun hideSummaryRestaurantOfferPrompt() {
            restaurantOfferPromoBadge.visibility = GONE
            restaurantOfferPromo.visibility = GONE
        }

        /**
         * Only changes visibility; the fee text comes from `setDeliveryFee`, which can be called
         * before or after this.
         */
        override fun showDeliveryFee() {
            deliveryFeeLabel.visibility = VISIBLE
            deliveryFeeValue.visibility = VISIBLE
        }

        override fun setDeliveryFee(formattedDeliveryFee: String) {
            deliveryFeeValue.text = formattedDeliveryFee
        }

        override fun hideDeliveryFee() {
            deliveryFeeLabel.visibility = GONE
            deliveryFeeValue.visibility = GONE
        }

        override fun hideAdjustments() {
            adjustmentsRecyclerView.visibility = GONE
        }

        /**
         * Each call installs a new layout manager and a new adapter over the given list, replacing
         * whatever the previous bind set.
         */
        override fun showAdjustments(adjustments: List<SummaryView.AdjustmentText>) {
            adjustmentsRecyclerView.visibility = VISIBLE
            // Fixed size lets the RecyclerView skip re-measuring itself when adapter contents
            // change.
            adjustmentsRecyclerView.setHasFixedSize(true)
            adjustmentsRecyclerView.layoutManager = LinearLayoutManager(adjustmentsRecyclerView.context, VERTICAL, false)
            adjustmentsRecyclerView.adapter = AdjustmentsAdapter(adjustments)
        }

        /**
         * Keeps the list reference it is given and reads `data[position]` on each bind, so its
         * count is the list size at that moment.
         */
        private class AdjustmentsAdapter(private val data: List<SummaryView.AdjustmentText>) : RecyclerView.Adapter<AdjustmentsAdapter.ViewHolder>() {
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                holder.name.text = data[position].name
                holder.value.text = data[position].value
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_adjustment_row, parent, false)
                return ViewHolder(view)
            }

            override fun getItemCount() = data.size

            /**
             * The two TextViews are found once per inflated row and reused whenever the row is
             * rebound.
             */
            class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
                val name: TextView = itemView.findViewById(R.id.adjustmentName)
                val value: TextView = itemView.findViewById(R.id.adjustmentValue)
            }
        }
    }

    /**
     * The holder's own ViewGroup is the list container: cross-sell rows are added to it as direct
     * children.
     */
    data class BasketCrossSellViewHolder(val view: ViewGroup) : BasketItemViewHolders(view), CrossSellView {
        /**
         * Each call inflates one row and appends it after any existing children, so calling it
         * three times yields three rows in call order.
         */
        override fun addItem(name: String, formattedPrice: String, itemClickListener: () -> Unit) {
            // Inflating with the parent but `attachToRoot` false gives the row the parent's layout
            // params without adding it yet; `addView` below does the adding.
            val viewGroup = (view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_cross_sell_row, view, false) as ConstraintLayout
            viewGroup.findViewById<TextView>(R.id.cross_sell_item_name).text = name
            viewGroup.findViewById<TextView>(R.id.cross_sell_item_price).text = formattedPrice
            // The row view itself is the click target, and the callback receives no arguments, so
            // any item identity must be captured in the lambda.
            viewGroup.setOnClickListener {
                itemClickListener()
            }
            view.addView(viewGroup)
        }

        /**
         * Keeps only the child at index 0 and removes all rows after it; with exactly one child
         * the count is 0 and nothing is removed. Call it before adding rows on a rebind, or rows
         * from an earlier bind stay on screen.
         */
        override fun removeOldItems() {
            view.removeViews(1, view.childCount - 1)
        }

        override fun setSectionTitle(title: String) {
            view.findViewById<TextView>(R.id.cross_sell_container_title).text = title
        }

        /**
         * Keeps left, top and right padding and sets only the bottom to 0; no method in this class
         * restores it.
         */
        override fun removeBottomPadding() {
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                0
            )
        }
    }

    /**
     * Takes the item binder and event tracker as constructor arguments, passing the binder to each
     * new carousel adapter and the tracker to the carousel tracker.
     */
    data class BasketBrandedCrossSellViewHolder(
        val view: ViewGroup,
        private val brandedCrossSellItemBinder: BrandedCrossSellItemBinder,
        private val eventTracker: EventTracker
    ) : BasketItemViewHolders(view), BrandedCrossSellView {

        /**
         * Declared before `carouselTracker` because property initializers run in order and the
         * tracker needs this RecyclerView to exist.
         */
        private val recyclerView =
            view.findViewById<RecyclerView>(R.id.branded_cross_sell_container_carousel)

        /**
         * One tracker per holder, created with the carousel, the event tracker and a fixed
         * "menuitems" value.
         */
        private val carouselTracker: CarouselTracker = CarouselTracker(
            recyclerView,
            eventTracker,
            "menuitems"
        )

        /**
         * Stores the tracker on the item view's tag so code holding only the item view can reach
         * it.
         */
        init {
            itemView.tag = carouselTracker
        }

        /**
         * Replaces the carousel adapter on every call, so the carousel shows only `crossSellItems`
         * from the latest bind.
         */
        override fun addItems(
            crossSellItems: List<DomainCrossSellItem>,
            brandedCrossSellClickListener: (CrossSellInCarousel) -> Unit
        ) {
            recyclerView.adapter = BrandedCrossSellItemAdapter(
                crossSellItems,
                brandedCrossSellClickListener,
                brandedCrossSellItemBinder
            )
        }

        /**
         * The title is looked up on each call instead of being cached in a field as the carousel
         * is.
         */
        override fun setSectionTitle(title: String) {
            view.findViewById<TextView>(R.id.branded_cross_sell_container_title).text = title
        }

        override fun removeBottomPadding() {
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                0
            )
        }
    }
}
