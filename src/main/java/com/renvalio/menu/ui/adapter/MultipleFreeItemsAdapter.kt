/*
 * Shows free items as a list of radio buttons whose checked state is read from each item's
 * selected field. A click first calls the supplied listener, then refreshes every row. The adapter
 * never changes selected itself, so rows only show a new choice if the listener has updated the
 * items in the list. The list is held as given and fixes the item count.
 */
package com.renvalio.menu.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import com.renvalio.menu.R
import com.renvalio.menu.model.DomainFreeItem

class MultipleFreeItemsAdapter(private val data: List<DomainFreeItem.FreeItem>,
                               private val clickListener: (DomainFreeItem.FreeItem) -> Unit) : RecyclerView.Adapter<MultipleFreeItemsAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleFreeItemsAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_multiple_free_items, parent, false)

        // Wrapping the caller's listener means each click also triggers a full refresh, so every
        // row is rebound from its current selected value.
        return ViewHolder(view = view) { freeItem: DomainFreeItem.FreeItem ->
            clickListener(freeItem)
            // Refresh items to update the checked state of every item.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: MultipleFreeItemsAdapter.ViewHolder, position: Int) {
        holder.bind(data, position, holder)
    }

    class ViewHolder(view: View, private val clickListener: (DomainFreeItem.FreeItem) -> Unit) : RecyclerView.ViewHolder(view) {

        val radioButton: RadioButton = itemView.findViewById(R.id.multipleFreeItemsRadioButton)

        /**
         * The holder argument is the same object as this when called from onBindViewHolder.
         */
        fun bind(data: List<DomainFreeItem.FreeItem>, position: Int, holder: ViewHolder) {
            val currentItem = data[position]
            holder.radioButton.text = currentItem.name
            holder.radioButton.isChecked = currentItem.selected
            // The lambda captures the item bound now, so a recycled holder reports its latest item
            // rather than an earlier one.
            holder.radioButton.setOnClickListener { clickListener.invoke(currentItem) }
        }
    }
}
