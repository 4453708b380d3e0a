package com.renvalio.menu.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.renvalio.menu.model.DisplayItemSelector

/**
 * Rows are the same row when their stable ids match; their content is the same when the data
 * classes are equal.
 */
internal class ItemSelectorDiffCallback : DiffUtil.ItemCallback<DisplayItemSelector>() {

    override fun areItemsTheSame(oldItem: DisplayItemSelector, newItem: DisplayItemSelector) =
        oldItem.stableId == newItem.stableId

    override fun areContentsTheSame(oldItem: DisplayItemSelector, newItem: DisplayItemSelector) =
        oldItem == newItem
}
