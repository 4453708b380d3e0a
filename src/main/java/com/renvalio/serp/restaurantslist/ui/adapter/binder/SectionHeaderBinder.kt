package com.renvalio.serp.restaurantslist.ui.adapter.binder

import com.renvalio.serp.restaurantslist.ui.adapter.viewholder.SectionHeaderViewHolder
import com.renvalio.serp.screen.model.models.displaydata.SectionHeader

/** Binds a section header row: its message and background colour. */
internal class SectionHeaderBinder {

    fun bind(sectionHeader: SectionHeader, holder: SectionHeaderViewHolder) {
        holder.setMessage(sectionHeader.message)
        holder.setBackgroundColor(sectionHeader.backgroundColor)
    }
}
