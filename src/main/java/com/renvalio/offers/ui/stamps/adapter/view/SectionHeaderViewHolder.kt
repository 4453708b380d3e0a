/*
 * Binds a plain section header whose inflated layout root is itself the TextView showing the
 * title.
 */
package com.renvalio.offers.ui.stamps.adapter.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.appboy.ui.contentcards.view.ContentCardViewHolder
import com.renvalio.offers.R
import com.renvalio.offers.ui.stamps.adapter.Content

class SectionHeaderViewHolder(
    parent: ViewGroup,
    view: TextView = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.item_stamp_section_header, parent, false) as TextView
) : ContentCardViewHolder(view, false) {
    /**
     * Casting itemView works because the default view is inflated as a TextView; a view passed in
     * explicitly must be one too.
     */
    private val title: TextView = itemView as TextView

    fun bind(item: Content.SectionHeader) {
        title.setText(item.title)
    }
}
