/*
 * Holds the offers banner row. Its only job is to make the button open the offer list screen and
 * report the click to analytics.
 */
package com.renvalio.offers.ui.viewoffers

import android.view.View
import android.widget.Button
import com.renvalio.dispatcher.OfferListDispatcher
import com.renvalio.jubako.JubakoViewHolder
import com.renvalio.offers.R
import com.renvalio.offers.analytics.CardAnalytics

class OffersBannerViewHolder(
    itemView: View,
    private val offersDispatcher: OfferListDispatcher,
    private val cardAnalytics: CardAnalytics
) : JubakoViewHolder<Unit>(itemView) {

    private val viewOffersButton: Button = itemView.findViewById(R.id.view_offers_button)

    /**
     * The data is ignored. Each bind sets a new listener on the button, which replaces the one set
     * before.
     */
    override fun bind(data: Unit?) {

        viewOffersButton.setOnClickListener {
            // The button's own context is used for navigation, so no Activity reference is kept in
            // the holder.
            offersDispatcher.goToOfferListScreen(it.context)
            cardAnalytics.homeOffersBannerClicked()
        }
    }
}
