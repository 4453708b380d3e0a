/*
 * Turns a FreeItemUiState into calls on FreeItemView, showing either one free item or a list to
 * choose from, plus a shared header. The single and multiple paths each hide the other mode's
 * widgets first, so the same view can switch between modes. All user actions are forwarded to the
 * Callback; this class keeps no state of its own.
 */
package com.renvalio.menu.ui.viewbinder

import com.renvalio.menu.model.DomainFreeItem
import com.renvalio.menu.model.FreeItemUiState

class FreeItemViewBinder(private val view: FreeItemView, private val callback: Callback) {

    fun bindMultipleFreeItems(multipleFreeItemsState: FreeItemUiState.MultipleFreeItemsState) {
        showMultipleItems(multipleFreeItemsState.freeItems)
        bindHeader(multipleFreeItemsState)
    }

    fun bindSingleFreeItem(singleFreeItemState: FreeItemUiState.SingleFreeItemState) {
        showSingleItem(singleFreeItemState.freeItem, singleFreeItemState.restaurantId)
        bindHeader(singleFreeItemState)
    }

    private fun bindHeader(uiState: FreeItemUiState) {
        view.setSubtitleText(uiState.subtitle)
        view.setTitleText(uiState.title)
        view.setDeclineButtonClickListener { callback.onDeclineButtonClick() }
    }

    /**
     * Image and product name are hidden because, in list mode, each item is presented by the list
     * itself.
     */
    private fun showMultipleItems(domainFreeItems: List<DomainFreeItem.FreeItem>) {
        with(view) {
            hideDishImage()
            hideProductName()
            // A tap on any listed item is passed on as that item to Callback.onProductSelected.
            showMultipleFreeItems(domainFreeItems, { selectedItem ->
                callback.onProductSelected(selectedItem)
            })
            setAddToOrderClickListener { callback.onAddOrderButtonClick() }
        }
    }

    private fun showSingleItem(freeItem: DomainFreeItem.FreeItem, restaurantId: String) {
        with(view) {
            hideMultipleFreeItems()
            setProductName(freeItem.name)
            bindImage(freeItem, restaurantId)
            setAddToOrderClickListener { callback.onAddOrderButtonClick() }
        }
    }

    /**
     * Chooses the first image tagged "Cloudinaryv2" if there is one, otherwise the first tagged
     * "Cloudinary", otherwise hides the image. For example, images with sources ["Cloudinary",
     * "Cloudinaryv2"] still use the second one, because the "Cloudinaryv2" source wins whatever
     * the list order.
     */
    private fun bindImage(freeItem: DomainFreeItem.FreeItem, restaurantId: String) {
        val cloudinaryV2Image = freeItem.images.firstOrNull { it.source == "Cloudinaryv2" }
        val cloudinaryV1Image = freeItem.images.firstOrNull { it.source == "Cloudinary" }

                if (cloudinaryV2Image != null)
                    view.showDishImage(cloudinaryV2Image.path)
                else if (cloudinaryV1Image != null)
                    view.legacyShowDishImage(cloudinaryV1Image.path, restaurantId)
                else
                    view.hideDishImage()

    }


    interface Callback {
        fun onProductSelected(selectedProduct: DomainFreeItem.FreeItem)
        fun onDeclineButtonClick()
        fun onAddOrderButtonClick()
    }
}
