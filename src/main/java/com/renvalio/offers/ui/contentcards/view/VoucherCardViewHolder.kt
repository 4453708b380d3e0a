/*
 * Extends Promotion2CardViewHolder with a voucher code line and a separator, inflating
 * voucher_content_card by default. bind runs the parent binding first and then adds the voucher
 * fields when the card converts to a VoucherCard.
 */
package com.renvalio.offers.ui.contentcards.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.appboy.models.cards.Card
import com.renvalio.offers.R
import com.renvalio.offers.data.CustomCard
import com.renvalio.offers.data.VoucherCard
import com.renvalio.offers.data.toCustomCard
import com.renvalio.utilities.ui.goneIf
import com.squareup.picasso.Picasso

class VoucherCardViewHolder(
    cardClickListener: (CustomCard) -> Unit,
    picasso: Picasso,
    parent: ViewGroup,
    view: View = inflate(parent, R.layout.voucher_content_card)
) : Promotion2CardViewHolder(cardClickListener, picasso, parent, view) {

    private val separatorView = view.findViewById<View>(R.id.separator_1)
    private val voucherCodeView = view.findViewById<TextView>(R.id.voucher_code)

    override fun bind(card: Card) {
        super.bind(card)
        (card.toCustomCard() as? VoucherCard)?.let(::setContent)
    }

    private fun setContent(card: VoucherCard) {
        card.voucherCode.let(voucherCodeView::setContent)
        // The condition is true only when both are null or blank. For example, a blank button with
        // a null code gives true, while the code "ABC" gives false.
        separatorView.goneIf(card.button.isNullOrBlank() && card.voucherCode.isNullOrBlank())
    }
}
