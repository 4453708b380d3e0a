package com.renvalio.offers.ui.contentcards.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.appboy.models.cards.Card
import com.appboy.ui.contentcards.view.ContentCardViewHolder
import com.renvalio.offers.R
import com.renvalio.offers.data.CustomCard
import com.renvalio.offers.data.TermsAndConditionsCard
import com.renvalio.offers.data.toCustomCard

/**
 * Binds a Braze card through DefaultContentCardBinderHelper and then, if it converts to a
 * TermsAndConditionsCard, fills up to four text lines and routes clicks to cardClickListener with
 * the converted data. The view is inflated from layoutRes without being attached to parent. The
 * class is open, so subclasses can supply their own layouts and bind logic.
 */
open class TermsAndConditionsCardViewHolder(
    private val cardClickListener: (CustomCard) -> Unit,
    parent: ViewGroup,
    @LayoutRes layoutRes: Int,
    view: View = (parent.context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(layoutRes, parent, false)
) : ContentCardViewHolder(view, true) {

    private val line1View: TextView = view.findViewById(R.id.line_1)
    /**
     * Lines two to four are optional in the layout, so they are filled only when their view
     * exists.
     */
    private val line2View: TextView? = view.findViewById(R.id.line_2)
    private val line3View: TextView? = view.findViewById(R.id.line_3)
    private val line4View: TextView? = view.findViewById(R.id.line_4)
    private val binderHelper = DefaultContentCardBinderHelper(parent.context)

    /**
     * The helper runs first; the custom text and the click listener are applied after it.
     */
    open fun bind(card: Card) {
        binderHelper.bindViewHolder(this, card)
        (card.toCustomCard() as? TermsAndConditionsCard)?.let { cardData ->
            line1View.setContent(cardData.line1)
            line2View?.setContent(cardData.line2)
            line3View?.setContent(cardData.line3)
            line4View?.setContent(cardData.line4)
            setOnClickListener { cardClickListener(cardData) }
        }
    }
}
