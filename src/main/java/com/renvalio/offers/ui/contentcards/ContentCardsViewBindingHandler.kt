/*
 * Implements the Appboy adapter's binding callbacks for offer cards. getItemViewType maps a card
 * to its CustomCardType value, or to the SDK card type's value when the card is not a custom type.
 * onCreateViewHolder maps that value back to a holder and passes it onCardClicked; the anniversary
 * and terms cards get the v2 layouts when the for-you header feature is on. onBindViewHolder binds
 * each card according to its holder's class and reports every bound custom card to CardAnalytics
 * as viewed.
 */
package com.renvalio.offers.ui.contentcards

import android.content.Context
import android.view.ViewGroup
import com.appboy.models.cards.Card
import com.appboy.ui.contentcards.handlers.IContentCardsViewBindingHandler
import com.appboy.ui.contentcards.view.ContentCardViewHolder
import com.renvalio.dispatcher.TermsAndConditionsDispatcher
import com.renvalio.logging.CrashLogger
import com.renvalio.media.ImageLoader
import com.renvalio.offers.R
import com.renvalio.offers.analytics.CardAnalytics
import com.renvalio.offers.data.CustomCard
import com.renvalio.offers.data.toCustomCard
import com.renvalio.offers.featureflags.ForYouSushiHeaderFeature
import com.renvalio.offers.scaffold.BaseContentCardViewHolder
import com.renvalio.offers.ui.contentcards.view.AnniversaryCardViewHolder
import com.renvalio.offers.ui.contentcards.view.Promotion1CardViewHolder
import com.renvalio.offers.ui.contentcards.view.Promotion2CardViewHolder
import com.renvalio.offers.ui.contentcards.view.RestaurantFtcOfferCardViewHolder
import com.renvalio.offers.ui.contentcards.view.SectionHeaderCardViewHolder
import com.renvalio.offers.ui.contentcards.view.TermsAndConditionsCardViewHolder
import com.renvalio.offers.ui.contentcards.view.VoucherCardViewHolder
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * Makes and binds the holder of each offers card by its [CustomCardType]; the "for you" header
 * variant takes the newer anniversary and terms card layouts.
 */
class ContentCardsViewBindingHandler @Inject constructor(
    private val imageLoader: ImageLoader,
    private val picasso: Picasso,
    private val cardAnalytics: CardAnalytics,
    private val crashLogger: CrashLogger,
    private val forYouSushiHeaderFeature: ForYouSushiHeaderFeature
) : IContentCardsViewBindingHandler {

    /** What a card's tap does; the offers list sends it to its view model, which also tracks it. */
    var onCardClicked: (CustomCard) -> Unit = { cardAnalytics.cardSelected(it) }

    override fun getItemViewType(context: Context, cards: List<Card>, adapterPosition: Int): Int {
        val card = cards[adapterPosition]
        // Example: a card that CustomCardType does not recognise returns the SDK's own card type
        // value, which lands in the else branch below unless fromValue maps it to a custom type.
        return CustomCardType.fromCard(card)?.value ?: card.cardType.value
    }

    override fun onCreateViewHolder(
        context: Context,
        cards: List<Card>,
        viewGroup: ViewGroup,
        viewType: Int
    ): ContentCardViewHolder {
        // The feature is read each time a holder is created, so holders made before and after a
        // flag change can use different layouts.
        val sushiHeader = forYouSushiHeaderFeature.isFeatureEnabled()
        // VOUCHER has no branch of its own; it, and any value with no matching branch, gets a
        // VoucherCardViewHolder.
        return when (CustomCardType.fromValue(viewType)) {
            // Only the section header holder gets no click callback.
            CustomCardType.SECTION_HEADER -> SectionHeaderCardViewHolder(picasso, crashLogger, viewGroup)
            CustomCardType.ANNIVERSARY -> AnniversaryCardViewHolder(
                onCardClicked, picasso, viewGroup,
                if (sushiHeader) R.layout.anniversary_content_card_v2 else R.layout.anniversary_content_card
            )
            CustomCardType.PROMOTION_1 -> Promotion1CardViewHolder(onCardClicked, picasso, viewGroup)
            CustomCardType.PROMOTION_2 -> Promotion2CardViewHolder(onCardClicked, picasso, viewGroup)
            CustomCardType.RESTAURANT_FTC_OFFER ->
                RestaurantFtcOfferCardViewHolder(onCardClicked, imageLoader, picasso, viewGroup)
            // The terms card's deep link, its terms page, opens in the terms screen.
            CustomCardType.TERMS_AND_CONDITIONS, CustomCardType.TERMS_AND_CONDITIONS_V2 -> TermsAndConditionsCardViewHolder(
                { card -> onCardClicked(card); card.deeplink?.let { TermsAndConditionsDispatcher().goToTermsAndConditions(viewGroup.context, it) } },
                viewGroup,
                if (sushiHeader) R.layout.terms_and_conditions_content_card_v2 else R.layout.terms_and_conditions_content_card
            )
            else -> VoucherCardViewHolder(onCardClicked, picasso, viewGroup)
        }
    }

    override fun onBindViewHolder(
        context: Context,
        cards: List<Card>,
        viewHolder: ContentCardViewHolder,
        adapterPosition: Int
    ) {
        val card = cards[adapterPosition]
        // The first three holder classes are bound through their own bind(Card). Any other
        // BaseContentCardViewHolder is bound through an unchecked cast to Card, and a holder that
        // matches none of these is left unbound without error.
        when (viewHolder) {
            is SectionHeaderCardViewHolder -> viewHolder.bind(card)
            is RestaurantFtcOfferCardViewHolder -> viewHolder.bind(card)
            is TermsAndConditionsCardViewHolder -> viewHolder.bind(card)
            is BaseContentCardViewHolder<*> -> @Suppress("UNCHECKED_CAST") (viewHolder as BaseContentCardViewHolder<Card>).bind(card)
        }
        // A view is reported on every bind, so a card scrolled back into view, or rebound after
        // replaceCards, is reported again; a card that toCustomCard cannot convert is not
        // reported.
        card.toCustomCard()?.let { cardAnalytics.cardViewed(it) }
    }
}
