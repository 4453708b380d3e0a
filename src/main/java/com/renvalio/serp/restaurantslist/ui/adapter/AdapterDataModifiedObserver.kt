/*
 * Forwards every RecyclerView adapter change notification (full change, range change with or
 * without payload, insert, move and remove) to one no-argument callback, dropping the positions,
 * counts and payloads.
 */
package com.renvalio.serp.restaurantslist.ui.adapter

import androidx.recyclerview.widget.RecyclerView

class AdapterDataModifiedObserver(private val onDataChanged: () -> Unit) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() = onDataChanged()
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onDataChanged()
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onDataChanged()
    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onDataChanged()
    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onDataChanged()
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = onDataChanged()
}
