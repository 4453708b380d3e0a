/*
 * Lets DiffUtil compare two Content lists by matching items with equals.
 */
package com.renvalio.offers.ui.stamps.adapter

import androidx.recyclerview.widget.DiffUtil

class StampsPageDiffCallback(
        private val oldContent: List<Content>,
        private val newContent: List<Content>) : DiffUtil.Callback() {
    /**
     * Always true, so matched items are never redrawn as changed; only inserts, removals and moves
     * reach the adapter.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = true

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldContent[oldItemPosition] == newContent[newItemPosition]

    override fun getOldListSize(): Int = oldContent.size

    override fun getNewListSize(): Int = newContent.size
}
