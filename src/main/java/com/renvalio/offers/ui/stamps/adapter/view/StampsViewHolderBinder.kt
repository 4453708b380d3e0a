/*
 * Routes each list item to the bind call that matches its Content subtype and, for card items,
 * reports the view to the view model. The caller must pass a holder created for the same item
 * type, because each branch casts it and a mismatch throws ClassCastException.
 */
package com.renvalio.offers.ui.stamps.adapter.view

import com.appboy.ui.contentcards.view.ContentCardViewHolder
import com.renvalio.offers.scaffold.ContentCardsViewModel
import com.renvalio.offers.scaffold.Event
import com.renvalio.offers.ui.contentcards.view.Promotion2CardViewHolder
import com.renvalio.offers.ui.contentcards.view.TermsAndConditionsCardViewHolder
import com.renvalio.offers.ui.stamps.adapter.Content
import javax.inject.Inject

class StampsViewHolderBinder @Inject constructor() {
    fun bindViewHolder(
        item: Content,
        viewHolder: ContentCardViewHolder,
        viewModel: ContentCardsViewModel,
    ) {
        when (item) {
            is Content.SectionHeader -> {
                viewHolder as SectionHeaderViewHolder
                viewHolder.bind(item)
            }
            is Content.RestaurantsSectionHeader -> {
                viewHolder as RestaurantsSectionHeaderViewHolder
                viewHolder.bind(item)
            }
            is Content.StampCardItem -> {
                viewHolder as StampCardViewHolder
                viewHolder.bind(item)
                // CardViewed is dispatched after binding on every call, so repeated binds of one
                // card dispatch it again.
                viewModel.dispatch(Event.CardViewed(item.customCard))
            }
            is Content.NoStampCardsHeader -> {
                // The holder is left untouched for this item; only the empty state is reported to
                // the view model.
                viewModel.dispatch(Event.NoContent)
            }
            is Content.TermsAndConditions -> {
                viewHolder as TermsAndConditionsCardViewHolder
                // Terms and promotion holders receive the raw content card rather than the wrapper
                // item.
                viewHolder.bind(item.termsCard.card)
            }
            is Content.StampCardPromotionCardItem -> {
                viewHolder as Promotion2CardViewHolder
                viewHolder.bind(item.customCard.card)
                viewModel.dispatch(Event.CardViewed(item.customCard))
            }
            is Content.StampCardAllParticipatingRestaurantsCardItem -> {
                viewHolder as AllParticipatingRestaurantsViewHolder
                viewHolder.bind(item.customCard)
                viewModel.dispatch(Event.CardViewed(item.customCard))
            }
        }
    }
}
