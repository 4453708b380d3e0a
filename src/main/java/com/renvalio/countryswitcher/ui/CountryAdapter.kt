/*
 * Shows the countries as radio rows in a RecyclerView; ListAdapter diffs each submitted list, and
 * tapping a row that isn't selected reports it through Callback.
 */
package com.renvalio.countryswitcher.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.countryswitcher.databinding.ItemCountryBinding
import com.renvalio.countryswitcher.ui.model.DisplayCountry

class CountryAdapter(private val callback: Callback) : ListAdapter<DisplayCountry,
    RecyclerView.ViewHolder>(DiffCallbackDisplayCountry()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There is one view type, so every holder made by onCreateViewHolder is a
        // CountryViewHolder and the cast holds.
        val item = getItem(position)
        (holder as CountryViewHolder).bind(item, callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryViewHolder(binding)
    }

    interface Callback {
        fun onClickItem(displayCountry: DisplayCountry)
    }

    class CountryViewHolder(private val binding: ItemCountryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: DisplayCountry,
            callback: Callback
        ) = with(binding) {
            textViewCountry.text = root.context.getString(item.canonicalCountryName)
            radioButton.isChecked = item.isSelected
            // The radio button only shows state; taps go to the row itself.
            radioButton.isClickable = false
            if (!item.isSelected) {
                root.setOnClickListener {
                    callback.onClickItem(item)
                }
            } else {
                // Holders are recycled, so the selected row must drop any listener left from an
                // earlier item, which makes it inert.
                root.setOnClickListener(null)
            }
        }
    }
}
