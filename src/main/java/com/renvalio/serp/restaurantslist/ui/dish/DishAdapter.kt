/*
 * Feeds a list of Dish items into a RecyclerView. setDishes replaces the whole list and redraws
 * every row.
 */
package com.renvalio.serp.restaurantslist.ui.dish

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.serp.databinding.ItemDishBinding
import com.renvalio.utilities.formatting.MoneyFormatter

internal class DishAdapter(
        private val moneyFormatter: MoneyFormatter
) : RecyclerView.Adapter<DishViewHolder>() {

    private var dishes: List<Dish> = listOf()
    private var dishSelectedListener: () -> Unit = {}

    override fun getItemCount(): Int = dishes.size

    fun setDishSelectedListener(listener: () -> Unit) {
        this.dishSelectedListener = listener
    }

    fun setDishes(dishes: List<Dish>) {
        this.dishes = dishes
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DishViewHolder, position: Int) {
        val dish = dishes[position]
        holder.setDishInfo(dish)
        // Every row gets the same shared listener, which receives no dish details. The listener is
        // read at bind time, so rows bound before setDishSelectedListener keep the no-op default
        // until they are bound again.
        holder.setDishClickListener(dishSelectedListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DishViewHolder {
        val binding = ItemDishBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DishViewHolder(binding, moneyFormatter)
    }
}
