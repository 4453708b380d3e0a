/*
 * Binds a promotion content card to a layout with an image, up to six text lines and a button.
 * bind first applies the shared helper binding. It then converts the card and fills the views only
 * when the result is a PromotionCard1. The view is a constructor parameter, so a subclass can pass
 * its own layout and reuse this binding.
 */
package com.renvalio.offers.ui.contentcards.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.appboy.models.cards.Card
import com.renvalio.offers.R
import com.renvalio.offers.data.CustomCard
import com.renvalio.offers.data.PromotionCard1
import com.renvalio.offers.data.toCustomCard
import com.renvalio.offers.scaffold.BaseContentCardViewHolder
import com.squareup.picasso.Picasso

open class Promotion1CardViewHolder(
    private val cardClickListener: (CustomCard) -> Unit,
    private val picasso: Picasso,
    parent: ViewGroup,
    view: View = inflate(parent, R.layout.promotion_content_card_1)
) : BaseContentCardViewHolder<Card>(view) {

    private val imageView: ImageView = view.findViewById(R.id.image_1)
    private val line1View: TextView = view.findViewById(R.id.line_1)
    private val line2View: TextView = view.findViewById(R.id.line_2)
    private val line3View: TextView = view.findViewById(R.id.line_3)
    /**
     * Lines four to six are nullable because the layout passed in may lack these ids, and then
     * findViewById returns null.
     */
    private val line4View: TextView? = view.findViewById(R.id.line_4)
    private val line5View: TextView? = view.findViewById(R.id.line_5)
    private val line6View: TextView? = view.findViewById(R.id.line_6)
    private val buttonView: TextView = view.findViewById(R.id.button_1)
    private val binderHelper = DefaultContentCardBinderHelper(parent.context)

    override fun bind(card: Card) {
        super.bind(card)
        binderHelper.bindViewHolder(this, card)
        // If conversion yields another type, the safe cast gives null, and only the helper binding
        // above has run.
        val promotionCard = card.toCustomCard() as? PromotionCard1
        promotionCard?.let {
            imageView.loadFromUrl(picasso, promotionCard.imageUrl)
            line1View.setContent(promotionCard.line1)
            line2View.setContent(promotionCard.line2)
            line3View.setContent(promotionCard.line3)
            line4View.setContent(promotionCard.line4)
            line5View.setContent(promotionCard.line5)
            line6View.setContent(promotionCard.line6)
            buttonView.setContent(promotionCard.button)
            // A button tap reports the card and then forwards a click to the item view, so
            // item-level click handling runs as well.
            buttonView.setOnClickListener {
                cardClickListener(promotionCard)
                itemView.performClick()
            }
            // A tap anywhere else on the card reports the same converted card.
            setOnClickListener {
                cardClickListener(promotionCard)
            }
        }
    }
}
