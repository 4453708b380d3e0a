/*
 * Creates offers banner holders for the Jubako adapter. It inflates item_offers_banner and hands
 * each holder the same injected dispatcher and analytics instances.
 */
package com.renvalio.offers.ui.viewoffers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.renvalio.dispatcher.OfferListDispatcher
import com.renvalio.jubako.JubakoAdapter
import com.renvalio.jubako.JubakoViewHolder
import com.renvalio.offers.R
import com.renvalio.offers.analytics.CardAnalytics
import javax.inject.Inject

class OffersBannerViewHolderFactory @Inject constructor(
    private val offersDispatcher: OfferListDispatcher,
    private val cardAnalytics: CardAnalytics
) : JubakoAdapter.HolderFactory<Unit> {

    override fun createViewHolder(parent: ViewGroup): JubakoViewHolder<Unit> {

        // attachToRoot is false, so parent is used only for layout params and the adapter attaches
        // the row itself.
        return OffersBannerViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.item_offers_banner,
                parent,
                false
            ),
            offersDispatcher,
            cardAnalytics
        )
    }
}
