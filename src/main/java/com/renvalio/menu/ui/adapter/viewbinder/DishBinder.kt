/*
 * Fills one DishView from a DisplayDishItem: the name, with any variation appended, the category,
 * the formatted price, the online or offline state, and the image. `bind` is the only entry point,
 * and each private helper writes one aspect of the view. Only the online branch wires the caller's
 * click listener and the popular tag. The class holds no state beyond the injected context and
 * formatter, so one instance can bind many views in turn.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import android.content.Context
import com.renvalio.menu.R
import com.renvalio.menu.domain.model.DishType
import com.renvalio.menu.model.DisplayDishItem
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject

class DishBinder @Inject constructor(
    private val context: Context,
    private val moneyFormatter: MoneyFormatter
) {

    fun bind(
        displayDishItem: DisplayDishItem,
        position: Int,
        dishView: DishView,
        clickListener: (DisplayDishItem, Int) -> Unit
    ) {
        bindName(displayDishItem, dishView)
        dishView.setCategory(displayDishItem.categoryName)

        dishView.setPrice(moneyFormatter.formatMoney(displayDishItem.price, true))

        // Offline dishes get only the offline click listener and no tag update, so `clickListener`
        // and `position` reach the view only for online dishes.
        if (displayDishItem.isOffline) {
            dishView.setOffline()
            dishView.setOfflineClickListener()
        } else if (!displayDishItem.isOffline) {
            bindOnlineDish(displayDishItem, dishView, position, clickListener)
        }
        // The image is bound in both states, after the online or offline styling.
        bindImage(displayDishItem, dishView)
    }

    /**
     * A "Cloudinaryv2" image is preferred. Failing that, a "Cloudinary" image goes through the
     * legacy call with the restaurant id. With neither, the image is hidden. `find` takes the
     * first match, so with duplicate sources the earliest wins.
     */
    private fun bindImage(
        displayDishItem: DisplayDishItem,
        dishView: DishView
    ) {
        val newRestaurantImage =
            displayDishItem.images
                .find { it.source == "Cloudinaryv2" }
        if (newRestaurantImage == null) {
            val oldRestaurantImage = displayDishItem.images
                .find { it.source == "Cloudinary" }
            if (oldRestaurantImage == null) {
                dishView.hideImage()
            } else {
                dishView.legacyShowImage(
                    oldRestaurantImage.path,
                    displayDishItem.restaurantId
                )
            }
        } else {
            dishView.showImage(newRestaurantImage.path)
        }
    }

    private fun bindName(displayDishItem: DisplayDishItem, dishView: DishView) {
        // For example, itemName "Pizza" with variationName "Large" gives "Pizza - Large", and an
        // empty variationName gives plain "Pizza".
        if (displayDishItem.variationName.isEmpty()) {
            dishView.setName(displayDishItem.itemName)
        } else {
            val nameWithVariation = "${displayDishItem.itemName} - ${displayDishItem.variationName}"
            dishView.setName(nameWithVariation)
        }
    }

    private fun bindOnlineDish(
        displayDishItem: DisplayDishItem,
        dishView: DishView,
        position: Int,
        clickListener: (DisplayDishItem, Int) -> Unit
    ) {
        dishView.setOnline()
        dishView.setClickListener(displayDishItem, position, clickListener)
        // Only Popular shows a tag, using the localised popular_tag text. Navigation and Unknown
        // hide it, so a reused view drops a tag from an earlier dish.
        when (val dishType = displayDishItem.type) {
            is DishType.Navigation -> {
                dishView.hideTag()
            }
            is DishType.Popular -> {
                val tag = context.getString(R.string.popular_tag)
                dishView.showTag(tag)
            }
            is DishType.Unknown -> {
                dishView.hideTag()
            }
        }
    }
}
