package com.renvalio.jubako.extensions

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.jubako.ContentDescription
import com.renvalio.jubako.JubakoAdapter
import com.renvalio.jubako.JubakoViewHolder

/**
 * The holder of a row that shows its data as a horizontal list of items (a carousel). Binding
 * hands the row's data to the items' adapter; subclasses call super.bind and then show the rest
 * of the row (title, tracking).
 */
open class JubakoRecyclerViewHolder<DATA, ITEM, HOLDER : RecyclerView.ViewHolder>(itemView: View) :
    JubakoViewHolder<DATA>(itemView) {

    internal var itemAdapter: ItemAdapter<DATA, ITEM, HOLDER>? = null

    override fun bind(data: DATA?) {
        itemAdapter?.let {
            it.data = data
            it.notifyDataSetChanged()
        }
    }

    internal class ItemAdapter<DATA, ITEM, HOLDER : RecyclerView.ViewHolder>(
        private val itemData: (data: DATA, position: Int) -> ITEM,
        private val itemCount: (data: DATA) -> Int,
        private val itemViewHolder: (parent: ViewGroup) -> HOLDER,
        private val bindItem: (holder: HOLDER, item: ITEM?) -> Unit
    ) : RecyclerView.Adapter<HOLDER>() {
        var data: DATA? = null

        override fun getItemCount(): Int = data?.let(itemCount) ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HOLDER = itemViewHolder(parent)

        override fun onBindViewHolder(holder: HOLDER, position: Int) {
            bindItem(holder, data?.let { itemData(it, position) })
        }
    }
}

/**
 * Describes a carousel row: [carouselViewHolder] makes the row, whose view [itemRecyclerViewId]
 * (the row's own view or one inside it) lists [itemCount] items of the row's [data], each
 * [itemData] made into an [itemViewHolder] and bound by [bindItem].
 */
fun <DATA, ITEM, HOLDER : RecyclerView.ViewHolder> recyclerViewDescription(
    carouselViewHolder: (parent: ViewGroup) -> JubakoRecyclerViewHolder<DATA, ITEM, HOLDER>,
    itemRecyclerViewId: Int,
    data: LiveData<DATA>,
    itemData: (data: DATA, position: Int) -> ITEM,
    itemCount: (data: DATA) -> Int,
    itemViewHolder: (parent: ViewGroup) -> HOLDER,
    bindItem: (holder: HOLDER, item: ITEM?) -> Unit
): ContentDescription<DATA> = ContentDescription(
    holderFactory = object : JubakoAdapter.HolderFactory<DATA> {
        override fun createViewHolder(parent: ViewGroup): JubakoViewHolder<DATA> =
            carouselViewHolder(parent).also { holder ->
                val itemsView: RecyclerView =
                    if (holder.itemView.id == itemRecyclerViewId) holder.itemView as RecyclerView
                    else holder.itemView.findViewById(itemRecyclerViewId)
                if (itemsView.layoutManager == null) {
                    itemsView.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
                }
                val adapter = JubakoRecyclerViewHolder.ItemAdapter(itemData, itemCount, itemViewHolder, bindItem)
                holder.itemAdapter = adapter
                itemsView.adapter = adapter
            }
    },
    dataSource = data
)
