/*
 * Renders the settings list as two kinds of row, category headers and tappable items, and diffs
 * list updates with DiffCallbackDisplaySetting. The view type chosen in getItemViewType decides
 * which holder onCreateViewHolder inflates. onBindViewHolder relies on that pairing to cast each
 * item to the matching subtype. Item taps go to the Callback passed to the constructor.
 */
package com.renvalio.settings.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.settings.databinding.ItemSettingsCategoryBinding
import com.renvalio.settings.databinding.ItemSettingsItemBinding
import com.renvalio.settings.ui.fragment.model.DisplaySetting

internal class SettingsAdapter(
    private val callback: Callback
) : ListAdapter<DisplaySetting, RecyclerView.ViewHolder>(DiffCallbackDisplaySetting()) {

    /**
     * The values 0 and 1 must match the branches in onCreateViewHolder, and any other value
     * reaches the throwing else branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DisplaySetting.Category -> 0
            is DisplaySetting.Item -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The casts hold because each holder was created for the view type of the item at its
        // position.
        when (holder) {
            is CategoryViewHolder -> holder.bind((item as DisplaySetting.Category))
            is ItemViewHolder -> holder.bind((item as DisplaySetting.Item), callback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val itemBinding = ItemSettingsCategoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CategoryViewHolder(itemBinding)
            }
            1 -> {
                val itemBinding = ItemSettingsItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemViewHolder(itemBinding)
            }
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    interface Callback {

        fun onClickItem(item: DisplaySetting.Item)
    }

    class CategoryViewHolder(
        private val binding: ItemSettingsCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(category: DisplaySetting.Category) {
            // title is a string resource id, resolved against the row's context.
            binding.textViewCategory.text = binding.root.context.getString(category.title)
        }
    }

    class ItemViewHolder(
        private val binding: ItemSettingsItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DisplaySetting.Item, callback: Callback) {
            item.icon?.run { binding.imageViewItem.setImageResource(this) }
            binding.textViewItem.text = binding.root.context.getString(item.title)
            // The listener is replaced on every bind, so a recycled row always reports the item it
            // currently shows.
            binding.root.setOnClickListener { callback.onClickItem(item) }
        }
    }
}
