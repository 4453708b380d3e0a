/*
 * Binds a restaurants section header that has a title, an optional subtitle and a divider shown
 * only alongside a non-blank subtitle.
 */
package com.renvalio.offers.ui.stamps.adapter.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.appboy.ui.contentcards.view.ContentCardViewHolder
import com.renvalio.offers.R
import com.renvalio.offers.ui.contentcards.view.setContent
import com.renvalio.offers.ui.stamps.adapter.Content

class RestaurantsSectionHeaderViewHolder(
    parent: ViewGroup,
    view: View = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.item_stamp_restaurants_section_header, parent, false)
) : ContentCardViewHolder(view, false) {

    private val title: TextView = itemView.findViewById(R.id.stamps_restaurants_section_title)

    private val divider: View = itemView.findViewById(R.id.stamps_restaurants_section_divider)

    private val subtitle: TextView = itemView.findViewById(R.id.stamps_restaurants_section_subtitle)

    fun bind(item: Content.RestaurantsSectionHeader) {
        title.setText(item.title)
        subtitle.setContent(item.subtitle)
        // The divider is hidden when the subtitle is null, empty or only whitespace; for example,
        // "  " hides it. It is set on every bind, so a recycled holder does not keep the previous
        // header's state.
        divider.isVisible = !item.subtitle.isNullOrBlank()
    }
}
