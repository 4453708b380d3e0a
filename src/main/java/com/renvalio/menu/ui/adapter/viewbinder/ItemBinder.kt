/*
 * Binds three kinds of menu row: product items onto ItemView, basket items onto
 * BasketItemInCategoryView and category headers onto SearchCategoryHeaderView. For a product, the
 * steps run in a fixed order: click listener, then price and name chosen by the complex and
 * alcohol flags, then description, labels, online state, image and divider. Every optional part is
 * explicitly shown or hidden, so a recycled view carries nothing over from its previous item. The
 * class keeps no state of its own.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import android.content.Context
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayCategoryBasketItem
import com.renvalio.menu.model.DisplayCategoryProductCategoryItem
import com.renvalio.menu.model.DisplayCategoryProductItem
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.ui.widget.Labels
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.ui.icons.IconographyFormatFactory
import javax.inject.Inject

class ItemBinder @Inject constructor(
    private val iconFactory: IconographyFormatFactory,
    private val moneyFormatter: MoneyFormatter,
    private val context: Context
) {

    fun bind(
        data: DisplayCategoryProductItem,
        view: ItemView,
        isLastItem: Boolean = false,
        clickListener: (DisplayItem) -> Unit
    ) {
        view.setClickListener(data, clickListener)
        // Complex items never show a basket quantity. A variable price puts the formatted amount
        // into the from_value string, for example "from" followed by the price. Simple items
        // always pass basketQuantity.
        if (data.isComplex) {
            if (data.hasVariablePrice) {
                val price = moneyFormatter.formatMoney(data.price)
                view.setPrice(context.getString(R.string.from_value, price))
            } else {
                view.setPrice(moneyFormatter.formatMoney(data.price))
            }

            // Alcohol is rendered as a badge beside the name rather than as a label icon, which is
            // why the label loop below skips it.
            if (data.labels.contains(Labels.Type.Alcohol)) {
                view.setNameAndAlcoholBadgeForComplexItems(data.name)
            } else {
                view.setNameForComplexItems(data.name)
            }
        } else {
            view.setPrice(moneyFormatter.formatMoney(data.price))
            if (data.labels.contains(Labels.Type.Alcohol)) {
                view.setNameQuantityAndAlcoholBadgeForSimpleItems(data.name, data.basketQuantity)
            } else {
                view.setNameAndQuantityForSimpleItems(data.name, data.basketQuantity)
            }
        }

        // A null or empty description hides the block, so showDescription is only reached with a
        // non-empty text.
        data.description.isNullOrEmpty().let { isDescriptionEmpty ->
            when {
                isDescriptionEmpty -> view.hideDescription()
                !isDescriptionEmpty -> view.showDescription(data.description)
            }
        }

        // All labels are cleared first, so a reused row keeps none from its previous item. Each
        // remaining label is then shown in list order.
        view.hideItemLabels()

        for (label in data.labels) {
            if (label != Labels.Type.Alcohol) {
                view.showItemLabel(label, iconFactory)
            }
        }

        if (data.isOffline) {
            view.setItemOffline()
        } else if (!data.isOffline) {
            view.setItemOnline()
        }

        bindImage(view, data)

        // isLastItem defaults to false, so callers that omit it always get the divider hidden.
        if (isLastItem) {
            view.showBottomDivider()
        } else {
            view.hideBottomDivider()
        }
    }

    /**
     * Follows the same source preference as DishBinder, but the legacy call receives only the
     * path, with no restaurant id.
     */
    private fun bindImage(
        view: ItemView,
        displayItem: DisplayCategoryProductItem
    ) {
        val newRestaurantImage =
            displayItem.images
                .find { it.source == "Cloudinaryv2" }
        if (newRestaurantImage == null) {
            val oldRestaurantImage = displayItem.images
                .find { it.source == "Cloudinary" }
            if (oldRestaurantImage == null) {
                view.hideDishImage()
            } else {
                view.legacyShowDishImage(
                    oldRestaurantImage.path
                )
            }
        } else {
            view.showDishImage(newRestaurantImage.path)
        }
    }

    /**
     * Basket rows format the price with the same true flag that DishBinder uses and pass
     * lastInGroup through unchanged for the view's grouping.
     */
    internal fun bind(
        data: DisplayCategoryBasketItem,
        view: BasketItemInCategoryView,
        lastInGroup: Boolean,
        clickListener: (DisplayItem) -> Unit
    ) {
        view.setClickListener(data, clickListener)
        view.setName(data.details)
        view.setPrice(moneyFormatter.formatMoney(data.price, true))
        view.setQuantity(data.basketQuantity)
        view.setLastInGroup(lastInGroup)
    }

    /**
     * A search category header carries only the category name.
     */
    fun bind(data: DisplayCategoryProductCategoryItem, view: SearchCategoryHeaderView) {
        view.setCategoryHeader(data.name)
    }
}
