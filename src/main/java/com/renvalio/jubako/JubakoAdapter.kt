package com.renvalio.jubako

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows assembled rows, one [ContentDescription] per position. Every row has its own view type,
 * so a holder is only ever reused for the row that made it. A bound holder observes its row's
 * data source while [lifecycleOwner] is started.
 */
class JubakoAdapter(
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<JubakoViewHolder<Any>>() {

    /** Makes the view holder of a row. */
    interface HolderFactory<T> {
        fun createViewHolder(parent: ViewGroup): JubakoViewHolder<T>
    }

    private val descriptions = mutableListOf<ContentDescription<Any>>()
    private val observers = mutableMapOf<JubakoViewHolder<Any>, Pair<ContentDescription<Any>, Observer<Any>>>()

    /** Receives the click events that rows post with [JubakoViewHolder.postClickEvent]. */
    var onViewHolderClick: ((holder: JubakoViewHolder<*>, viewId: Int) -> Unit)? = null

    /** Appends a page of rows. */
    fun addDescriptions(page: List<ContentDescription<Any>>) {
        val start = descriptions.size
        descriptions.addAll(page)
        notifyItemRangeInserted(start, page.size)
    }

    override fun getItemCount(): Int = descriptions.size

    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JubakoViewHolder<Any> =
        descriptions[viewType].holderFactory.createViewHolder(parent).also { holder ->
            holder.clickEventListener = { h, viewId -> onViewHolderClick?.invoke(h, viewId) }
        }

    override fun onBindViewHolder(holder: JubakoViewHolder<Any>, position: Int) {
        stopObserving(holder)
        val description = descriptions[position]
        val observer = Observer<Any> { holder.bind(it) }
        observers[holder] = description to observer
        description.dataSource.observe(lifecycleOwner, observer)
    }

    override fun onViewRecycled(holder: JubakoViewHolder<Any>) {
        stopObserving(holder)
    }

    private fun stopObserving(holder: JubakoViewHolder<Any>) {
        observers.remove(holder)?.let { (description, observer) -> description.dataSource.removeObserver(observer) }
    }
}
