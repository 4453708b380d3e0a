/*
 * Funnels every RecyclerView adapter notification into one no-argument callback: full change,
 * range change with or without payload, insert, move and remove. The listener therefore reacts to
 * any data modification and ignores positions and counts. It receives calls only after being
 * registered on an adapter.
 */
package com.renvalio.location.ui.locationsearch.adapter

import androidx.recyclerview.widget.RecyclerView

class AdapterDataModifiedObserver(private val onDataChanged: () -> Unit) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        onDataChanged.invoke()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        onDataChanged.invoke()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        onDataChanged.invoke()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        onDataChanged.invoke()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        onDataChanged.invoke()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        onDataChanged.invoke()
    }
}
