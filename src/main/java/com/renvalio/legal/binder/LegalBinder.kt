/*
 * Adapts the injected legal item list to row views, showing each title and forwarding clicks only
 * after tracking them.
 */
package com.renvalio.legal.binder

import com.renvalio.legal.model.LegalItem
import com.renvalio.legal.tracking.LegalTracker
import javax.inject.Inject

internal class LegalBinder @Inject constructor(private val items: List<LegalItem>, private val tracker: LegalTracker) {

    val itemCount: Int
        get() = items.size

    fun bind(position: Int, view: LegalItemView, listener: (LegalItem) -> Unit) {
        view.bind(items[position].title)
        view.setClickListener {
            // Looks the item up again at click time, using the captured position.
            val item = items[position]
            tracker.trackLegalItemClick()
            listener(item)
        }
    }


}
