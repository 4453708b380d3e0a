/*
 * Wraps one TextView as a LegalItemView, so a binder can set a row's title and make the whole row
 * clickable.
 */
package com.renvalio.legal.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.legal.binder.LegalItemView

class LegalViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView), LegalItemView {

    override fun bind(itemTitle: String) {
        textView.text = itemTitle
    }

    override fun setClickListener(itemClicked: () -> Unit) {
        textView.setOnClickListener { itemClicked() }
    }
}
