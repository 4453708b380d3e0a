package com.renvalio.jubako

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The view holder of one Jubako row. [bind] is called with every value of the row's data
 * source, null while it has none.
 */
abstract class JubakoViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** Receives the click events this holder posts; set by the list that shows the row. */
    internal var clickEventListener: ((holder: JubakoViewHolder<*>, viewId: Int) -> Unit)? = null

    abstract fun bind(data: T?)

    /** Tells the list that the view [viewId] of this row was clicked. */
    fun postClickEvent(viewId: Int) {
        clickEventListener?.invoke(this, viewId)
    }
}
