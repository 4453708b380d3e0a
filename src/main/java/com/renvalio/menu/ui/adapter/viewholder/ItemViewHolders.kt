/*
 * Provides the RecyclerView view holders for the menu list: basket rows, search category headers,
 * product rows and loading placeholders. Each holder looks up its child views once, at
 * construction, and implements a binder interface (BasketItemInCategoryView,
 * SearchCategoryHeaderView, ItemView), so binders fill rows through setters and never touch the
 * views directly. RecyclerView reuses holders, so every visibility and styling setter has to be
 * called again on each bind, or the state left by the previous row will show. The product holder
 * keeps one mutable flag, itemOffline, which setItemOffline and setItemOnline write and the click
 * listener reads.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.LeadingMarginSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.renvalio.media.ImageLoader
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.ui.adapter.viewbinder.BasketItemInCategoryView
import com.renvalio.menu.ui.adapter.viewbinder.ItemView
import com.renvalio.menu.ui.adapter.viewbinder.SearchCategoryHeaderView
import com.renvalio.menu.ui.widget.Labels
import com.renvalio.transformationsprovider.DimensionFixed
import com.renvalio.utilities.ui.icons.IconographyFormatFactory
import com.renvalio.widget.ShimmerLayout
import com.renvalio.widget.StyledSnackBar

/**
 * Sealed, so a Kotlin when over ItemViewHolders can cover every row kind without an else branch.
 */
internal sealed class ItemViewHolders(view: View) : RecyclerView.ViewHolder(view) {

    internal data class BasketProductViewHolder(val view: View) : ItemViewHolders(view), BasketItemInCategoryView {

        private val container: ViewGroup = view.findViewById(R.id.simpleItemContainer)
        private val title: TextView = view.findViewById(R.id.title)
        private val quantityTextView: TextView = view.findViewById(R.id.quantityTextView)
        private val price: TextView = view.findViewById(R.id.price)
        private val bottomSpacing: Space = view.findViewById(R.id.spacingBottom)

        /**
         * The listener captures the item passed at bind time, and setting a new listener replaces
         * the old one, so a recycled holder always reports the item it was last bound with.
         */
        override fun setClickListener(item: DisplayItem, clickListener: (DisplayItem) -> Unit) =
                container.setOnClickListener {
                    clickListener.invoke(item)
                }

        /**
         * The spacer is toggled in both directions because a recycled holder may still carry the
         * visibility from its previous group position.
         */
        override fun setLastInGroup(isLast: Boolean) {
            bottomSpacing.visibility = if (isLast) View.VISIBLE else View.GONE
        }

        override fun setName(name: String) {
            title.text = name
        }

        override fun setPrice(price: String) {
            this.price.text = price
        }

        override fun setQuantity(quantity: Int) {
            quantityTextView.text = quantity.toString()
        }
    }

    internal data class CategoryTitleViewHolder(val view: View) : ItemViewHolders(view), SearchCategoryHeaderView {
        private val categoryName: TextView = view.findViewById(R.id.search_category_name)

        override fun setCategoryHeader(category: String) {
            categoryName.text = category
        }
    }

    /**
     * restaurantId is used only by legacyShowDishImage. The URL-template image path ignores it.
     */
    internal data class ProductViewHolder(
        val view: View,
        val imageLoader: ImageLoader,
        val restaurantId: String
    ) : ItemViewHolders(view), ItemView {

        private val container: ViewGroup = view.findViewById(R.id.simpleItemContainer)
        private val bottomDivider: View = view.findViewById(R.id.bottomDivider)
        private val dishImageView: ImageView = view.findViewById(R.id.dishImageView)
        private val dishImageShimmer: ShimmerLayout = view.findViewById(R.id.dishImageShimmer)
        private val title: TextView = view.findViewById(R.id.title)
        private val quantityTextView: TextView = view.findViewById(R.id.quantityTextView)
        private val description: TextView = view.findViewById(R.id.description)
        private val price: TextView = view.findViewById(R.id.price)
        private val labels: Labels = view.findViewById(R.id.labels)
        private val unavailableOverlay: View = view.findViewById(R.id.unavailableOverlay)
        private val unavailableDishOverlay: View = view.findViewById(R.id.unavailableDishOverlay)
        /**
         * This flag is read when the row is clicked, not when the listener is attached, so
         * setItemOffline or setItemOnline can run before or after setClickListener.
         */
        private var itemOffline = false

        override fun hideBottomDivider() {
            bottomDivider.visibility = View.GONE
        }

        override fun hideDescription() {
            description.visibility = View.GONE
        }

        override fun hideItemLabels() {
            labels.clearLabels()
        }

        /**
         * Setting plain text replaces any margin or badge spans from an earlier bind, and hiding
         * the quantity keeps a stale count from showing.
         */
        override fun setNameForComplexItems(name: String) {
            title.text = name
            quantityTextView.visibility = View.GONE
        }

        /**
         * Clears the tag that both image-showing methods set and hides the shimmer. It does not
         * cancel a load that is still in progress.
         */
        override fun hideDishImage() {
            dishImageView.tag = null
            dishImageShimmer.visibility = View.GONE
        }

        /**
         * Tags the image view with the dish id, then loads by restaurant and dish name. The
         * shimmer runs until the loader's completion callback stops it.
         */
        @Suppress("DEPRECATION")
        override fun legacyShowDishImage(dishId: String) {
            dishImageView.tag = dishId
            dishImageShimmer.visibility = View.VISIBLE
            dishImageShimmer.startShimmerAnimation()
            val dimensions = DimensionFixed(
                    width = 324,
                    height = 243)
            imageLoader.loadDishImage(
                    imageView = dishImageView,
                    restaurantId = restaurantId,
                    dishSeoName = dishId,
                    dimensions = dimensions) {
                dishImageShimmer.stopShimmerAnimation()
            }
        }

        /**
         * When the row is offline, a click shows a snackbar and the callback is not invoked.
         */
        override fun setClickListener(item: DisplayItem, clickListener: (DisplayItem) -> Unit) =
                container.setOnClickListener {
                    if (itemOffline) {
                        StyledSnackBar.make(container, R.string.item_offline_snackbar, Snackbar.LENGTH_LONG).show()
                    } else {
                        clickListener.invoke(item)
                    }
                }

        /**
         * The text appearance is applied before the colors because a text appearance can carry its
         * own color, and the explicit setTextColor calls must win. The price text is replaced by
         * the unavailable message.
         */
        override fun setItemOffline() {
            itemOffline = true
            unavailableOverlay.visibility = View.VISIBLE
            unavailableDishOverlay.visibility = View.VISIBLE

            TextViewCompat.setTextAppearance(price, R.style.TextAppearance_Medium)
            price.setTextColor(ContextCompat.getColor(container.context, R.color.black))
            description.setTextColor(ContextCompat.getColor(container.context, R.color.black))
            title.setTextColor(ContextCompat.getColor(container.context, R.color.black))
            price.text = container.resources.getString(R.string.item_offline_unavailable)
        }

        /**
         * Reverses the overlays and colors of setItemOffline and restores link styling on the
         * price. The price text itself is set only by setPrice.
         */
        override fun setItemOnline() {
            itemOffline = false
            unavailableOverlay.visibility = View.GONE
            unavailableDishOverlay.visibility = View.GONE

            TextViewCompat.setTextAppearance(price, R.style.TextAppearance_Link)
            price.setTextColor(ContextCompat.getColor(container.context, R.color.text_color_link))
            description.setTextColor(ContextCompat.getColor(container.context, R.color.text_color_default))
            title.setTextColor(ContextCompat.getColor(container.context, R.color.text_color_default))
        }

        override fun setNameAndAlcoholBadgeForComplexItems(name: String) {
            setTitleWithAlcoholBadge(name)
            quantityTextView.visibility = View.GONE
        }

        /**
         * The ImageSpan draws the alcohol icon in place of the badge text's characters, aligned to
         * the baseline. For example, name "Lager" gives badgeStart 6, and the span covers the
         * badge text from there to its end.
         */
        private fun setTitleWithAlcoholBadge(name: String) {
            val resources = container.resources
            val alcoholBadgeText = resources.getString(R.string.alcohol_badge_content_description)
            val fullTitle = "$name $alcoholBadgeText"
            // The badge text is appended after the name and a space, so the span starts right
            // after them in fullTitle.
            val badgeStart = name.length + 1
            val badgeEnd = badgeStart + alcoholBadgeText.length
            val spannableString = SpannableString(fullTitle)
            val span = ImageSpan(container.context, R.drawable.ic_alcohol_18, DynamicDrawableSpan.ALIGN_BASELINE)
            spannableString.setSpan(span, badgeStart, badgeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            title.text = spannableString
        }

        /**
         * A quantity of 0 means no count is shown. Otherwise the title's first line is indented to
         * leave room for the quantity. For example, if "3" measures 20px in the quantity view's
         * paint and grid_24 resolves to 24px, the first line gets a 44px margin and later lines
         * get 0.
         */
        override fun setNameAndQuantityForSimpleItems(name: String, quantity: Int) {
            if (quantity == 0) {
                title.text = name
                quantityTextView.visibility = View.GONE
            } else {
                val spannedItemName = SpannableString(name)
                val width = quantityTextView.paint.measureText(quantity.toString())
                // The second argument is the margin for the wrapped lines, so only the first line
                // is indented.
                val marginSpan = LeadingMarginSpan.Standard(
                        width.toInt() + title.resources.getDimensionPixelSize(R.dimen.grid_24), 0)
                spannedItemName.setSpan(marginSpan, 0, spannedItemName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                showTitleWithQuantity(spannedItemName, quantity)
            }
        }

        /**
         * Combines the two cases above: the margin span covers the whole string, while the image
         * span covers only the badge range, so both apply together on one SpannableString.
         */
        override fun setNameQuantityAndAlcoholBadgeForSimpleItems(name: String, quantity: Int) {
            if (quantity == 0) {
                setTitleWithAlcoholBadge(name)
                quantityTextView.visibility = View.GONE
            } else {
                val resources = container.resources
                val alcoholBadgeText = resources.getString(R.string.alcohol_badge_content_description)
                val fullTitle = "$name $alcoholBadgeText"
                val badgeStart = name.length + 1
                val badgeEnd = badgeStart + alcoholBadgeText.length
                val spannedItemNameWithAlcoholBadge = SpannableString(fullTitle)
                val span = ImageSpan(
                    container.context, R.drawable.ic_alcohol_18, DynamicDrawableSpan.ALIGN_BASELINE)
                val width = quantityTextView.paint.measureText(quantity.toString()).toInt()
                val marginSpan = LeadingMarginSpan.Standard(
                    width + title.resources.getDimensionPixelSize(R.dimen.grid_24), 0)
                spannedItemNameWithAlcoholBadge.setSpan(marginSpan, 0, spannedItemNameWithAlcoholBadge.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannedItemNameWithAlcoholBadge.setSpan(span, badgeStart, badgeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                showTitleWithQuantity(spannedItemNameWithAlcoholBadge, quantity)
            }
        }

        /**
         * The quantity view is made visible here because the other title paths hide it, and a
         * recycled holder may still have it hidden.
         */
        private fun showTitleWithQuantity(spannedItemName: SpannableString, quantity: Int) {
            title.text = spannedItemName
            quantityTextView.visibility = View.VISIBLE
            quantityTextView.text = quantity.toString()
        }

        override fun setPrice(price: String) {
            this.price.text = price
        }

        override fun showBottomDivider() {
            bottomDivider.visibility = View.VISIBLE
        }

        /**
         * A null description still makes the view visible, with empty text.
         */
        override fun showDescription(description: String?) {
            this.description.text = description
            this.description.visibility = View.VISIBLE
        }

        /**
         * Works like legacyShowDishImage but loads from a URL template and tags the image view
         * with that template.
         */
        override fun showDishImage(urlTemplate: String) {
            dishImageView.tag = urlTemplate
            dishImageShimmer.visibility = View.VISIBLE
            dishImageShimmer.startShimmerAnimation()
            val dimensions = DimensionFixed(
                width = 324,
                height = 243)
            imageLoader.loadDishImage(
                imageView = dishImageView,
                urlTemplate = urlTemplate,
                dimensions = dimensions) {
                dishImageShimmer.stopShimmerAnimation()
            }
        }

        override fun showItemLabel(label: Labels.Type, iconFactory: IconographyFormatFactory) {
            labels.showLabel(label, iconFactory)
        }
    }

    /**
     * Loading-row holder. Only the start of the shimmer is exposed, and nothing here stops it.
     */
    internal data class PlaceHolderViewHolder(val view: View) : ItemViewHolders(view) {

        private val shimmerLayout: ShimmerLayout = view.findViewById(R.id.shimmerLayout)

        fun startShimmerAnimation() {
            shimmerLayout.startShimmerAnimation()
        }
    }
}
