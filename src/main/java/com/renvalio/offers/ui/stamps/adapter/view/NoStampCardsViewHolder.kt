package com.renvalio.offers.ui.stamps.adapter.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.appboy.ui.contentcards.view.ContentCardViewHolder
import com.renvalio.offers.R

/**
 * The header shown in place of both stamp sections when the user has no stamp cards; it has
 * nothing to bind.
 */
class NoStampCardsViewHolder(
    parent: ViewGroup,
    view: View = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.item_no_stamp_cards_header, parent, false)
) : ContentCardViewHolder(view, false)
