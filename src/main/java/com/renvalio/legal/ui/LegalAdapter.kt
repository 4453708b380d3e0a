/*
 * Feeds a RecyclerView from a LegalBinder. The binder supplies the row count and fills each
 * holder, passing it the click listener, while the adapter only inflates the rows.
 */
package com.renvalio.legal.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.legal.R
import com.renvalio.legal.binder.LegalBinder
import com.renvalio.legal.model.LegalItem

internal class LegalAdapter(
  private val binder: LegalBinder,
  private val itemClickedListener: (LegalItem) -> Unit
) : RecyclerView.Adapter<LegalViewHolder>() {

    override fun getItemCount() = binder.itemCount

    override fun onBindViewHolder(holder: LegalViewHolder, position: Int) {
        binder.bind(position, holder, itemClickedListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegalViewHolder {
        // The item_legal layout must have a TextView as its root, or this cast throws;
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val textView = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_legal, parent, false) as TextView
        return LegalViewHolder(textView)
    }
}
