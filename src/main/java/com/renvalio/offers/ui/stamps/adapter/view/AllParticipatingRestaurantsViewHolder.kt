/*
 * Shows a one-button card in the stamps list: the button text is the card's title, and a tap on
 * the card view passes the underlying content card to a click listener built once from the
 * inflated view. The default view is inflated with the parent for layout parameters but is not
 * attached, so the list can add it itself.
 */
package com.renvalio.offers.ui.stamps.adapter.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.appboy.ui.contentcards.view.ContentCardViewHolder
import com.renvalio.offers.R
import com.renvalio.offers.data.StampCardAllParticipatingRestaurantsCard
import com.renvalio.offers.ui.contentcards.view.WorkaroundBrazeContentCardView
import com.renvalio.offers.ui.contentcards.view.createWorkaroundBrazeClickListener

class AllParticipatingRestaurantsViewHolder(
    parent: ViewGroup,
    view: View = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(R.layout.item_stamp_all_participating_restaurants_card, parent, false)
) : ContentCardViewHolder(view, false) {

    private val button: Button = itemView.findViewById(R.id.offers_all_participating_restaurants_button)

    private val clickListener: WorkaroundBrazeContentCardView = view.createWorkaroundBrazeClickListener()

    fun bind(customCard: StampCardAllParticipatingRestaurantsCard) {
        button.text = customCard.title
        // The listener is set on itemView, not on the button. It is set again on every bind, so
        // the lambda captures the card that this recycled holder now shows.
        itemView.setOnClickListener {
            clickListener(customCard.card)
        }
    }

}
