/*
 * Wraps Braze's card click handling as a callable object. Invoking it with a card passes the
 * card's URI action from BaseCardView.getUriActionForCard to the inherited handleCardClick.
 */
package com.renvalio.offers.ui.contentcards.view

import android.content.Context
import android.view.ViewGroup
import com.appboy.models.cards.Card
import com.appboy.ui.contentcards.view.BaseContentCardView
import com.appboy.ui.contentcards.view.ContentCardViewHolder
import com.appboy.ui.widget.BaseCardView

/**
 * Content card view that is never displayed; it only exposes Braze's card click handling.
 */
class WorkaroundBrazeContentCardView(context: Context) : BaseContentCardView<Card>(context) {

    override fun createViewHolder(viewGroup: ViewGroup?): ContentCardViewHolder {
        // Any path that asks this view for a view holder fails with IllegalStateException.
        throw IllegalStateException("This method should never be called; this is just a workaround!")
    }

    operator fun invoke(card: Card) {
        handleCardClick(context, card, BaseCardView.getUriActionForCard(card), "")
    }
}
