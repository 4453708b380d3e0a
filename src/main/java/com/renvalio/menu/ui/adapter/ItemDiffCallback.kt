package com.renvalio.menu.ui.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.renvalio.menu.model.DisplayBasketItem

/**
 * Basket rows are the same item when they hold the same basket product (or are the same kind of
 * single row), and unchanged when equal.
 */
class ItemDiffCallback : DiffUtil.ItemCallback<BasketAdapterDataType>() {

    override fun areItemsTheSame(oldItem: BasketAdapterDataType, newItem: BasketAdapterDataType): Boolean =
        if (oldItem is DisplayBasketItem && newItem is DisplayBasketItem) {
            oldItem.basketProductIds == newItem.basketProductIds
        } else {
            oldItem::class == newItem::class
        }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: BasketAdapterDataType, newItem: BasketAdapterDataType): Boolean =
        oldItem == newItem
}
