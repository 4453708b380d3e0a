/*
 * Extends the first promotion card holder with an icon, using promotion_content_card_2. The parent
 * binds the shared image, text lines and button before the icon is loaded.
 */
package com.renvalio.offers.ui.contentcards.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.appboy.models.cards.Card
import com.renvalio.offers.R
import com.renvalio.offers.data.CustomCard
import com.renvalio.offers.data.PromotionCard2
import com.renvalio.offers.data.toCustomCard
import com.squareup.picasso.Picasso

open class Promotion2CardViewHolder(
    cardClickListener: (CustomCard) -> Unit,
    picasso: Picasso,
    parent: ViewGroup,
    view: View = inflate(parent, R.layout.promotion_content_card_2)
) : Promotion1CardViewHolder(cardClickListener, picasso, parent, view) {

    /**
     * Kept here because the parent's picasso property is private and cannot be reached from this
     * class.
     */
    private val picasso2: Picasso = picasso
    private val iconView: ImageView = view.findViewById(R.id.icon_1)

    override fun bind(card: Card) {
        super.bind(card)
        // The icon is set only when the card converts to PromotionCard2.
        val promotionCard = card.toCustomCard() as? PromotionCard2
        promotionCard?.let {
            iconView.loadFromUrl(picasso2, promotionCard.iconUrl)
        }
    }
}
