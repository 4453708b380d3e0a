/*
 * Binds one Dish to its row views and forwards a tap anywhere on the row to a listener.
 */
package com.renvalio.serp.restaurantslist.ui.dish

import androidx.recyclerview.widget.RecyclerView
import com.renvalio.serp.databinding.ItemDishBinding
import com.renvalio.utilities.formatting.MoneyFormatter

internal class DishViewHolder(
        private val binding: ItemDishBinding,
        private val moneyFormatter: MoneyFormatter,
) : RecyclerView.ViewHolder(binding.root) {

    fun setDishClickListener(dishSelectedListener: () -> Unit) {
        binding.root.setOnClickListener {
            dishSelectedListener()
        }
    }

    fun setDishInfo(dish: Dish) {
        binding.header.text = dish.header
        binding.dishName.text = dish.name
        // The price is divided by 100.0 before formatting, so a price of 1250 is formatted as
        // 12.5. The two flags are passed straight to MoneyFormatter.
        binding.dishPrice.text = moneyFormatter.formatMoney(dish.price / 100.0, true, false)
    }
}
