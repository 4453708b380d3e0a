package com.renvalio.offers.ui.stamps.adapter

import android.content.Context
import com.appboy.models.cards.Card
import com.renvalio.offers.R
import com.renvalio.offers.data.CustomCard
import com.renvalio.offers.data.StampCard
import com.renvalio.offers.data.StampCardAllParticipatingRestaurantsCard
import com.renvalio.offers.data.StampCardPromotionCard
import com.renvalio.offers.data.TermsAndConditionsCard
import com.renvalio.offers.data.getLastKnownOrderLocation
import com.renvalio.offers.data.toCustomCard
import com.renvalio.utilities.kotlin.toHtml

// Adds a header followed by the section's items; an empty section adds nothing.
private fun <Header : Content, Item : Content> MutableList<Content>.addSectionItems(
    sectionHeader: () -> Header,
    cardsForSection: List<CustomCard>,
    cardToAdapterItem: (CustomCard) -> Item
) {
    // A section with no cards adds neither the header nor any items.
    if (cardsForSection.isNotEmpty()) {
        add(sectionHeader())
        addAll(cardsForSection.map(cardToAdapterItem))
    }
}

fun createStampsAdapterContent(context: Context,
                               source: List<Card>,
                               toHtml: (String?) -> CharSequence? = { s -> s.toHtml() }): List<Content> = mutableListOf<Content>()
        .apply {
            // Cards that do not convert to a CustomCard are dropped here.
            val customCards: List<CustomCard> = source.mapNotNull(Card::toCustomCard)

            val allStampCards = customCards.filterIsInstance<StampCard>()
            // Ready-to-claim cards form their own section and come first.
            val stampsReadyToClaim = allStampCards.filter(StampCard::isReadyToClaim).sorted()
            // This removes every card equal to any ready-to-claim card, so the two sections never
            // share an equal card.
            val stampsCurrentlyCollecting = (allStampCards - stampsReadyToClaim).sorted()

            // Only the first terms-and-conditions card is shown; any others are ignored.
            val termsAndConditions = customCards.firstOrNull { it is TermsAndConditionsCard }
            val participatingRestaurants = customCards.filterIsInstance<StampCardPromotionCard>().sorted()
            // Only the first of these cards with a non-blank title is used.
            val validAllParticipatingRestaurants = customCards
                    .filterIsInstance<StampCardAllParticipatingRestaurantsCard>()
                    .firstOrNull { !it.title.isNullOrBlank() }
            val lastKnownLocation = customCards.getLastKnownOrderLocation()

            // With no stamp cards, a single NoStampCardsHeader replaces both stamp sections.
            if (stampsReadyToClaim.isEmpty() && stampsCurrentlyCollecting.isEmpty()) {
                add(Content.NoStampCardsHeader)
            } else {
                addSectionItems(
                        { Content.SectionHeader(7777L, context.getString(R.string.offers_stamp_ready_to_claim)) },
                        stampsReadyToClaim
                ) { Content.StampCardItem(it) }

                addSectionItems(
                        { Content.SectionHeader(7778L, context.getString(R.string.offers_stamp_in_progress)) },
                        stampsCurrentlyCollecting
                ) { Content.StampCardItem(it) }
            }

            addSectionItems(
                    {
                        val title = context.getString(R.string.offers_stamp_participating_restaurants_title)
                        // With no last known order location the header has no subtitle.
                        val subtitle = lastKnownLocation?.let {
                            toHtml(context.getString(R.string.offers_stamp_participating_restaurants_subtitle_fmt, it))
                        }
                        Content.RestaurantsSectionHeader(title = title, subtitle = subtitle)
                    },
                    participatingRestaurants
            ) { Content.StampCardPromotionCardItem(it) }

            // This card is shown only under a non-empty participating restaurants section.
            if (validAllParticipatingRestaurants != null && participatingRestaurants.isNotEmpty()) {
                add(Content.StampCardAllParticipatingRestaurantsCardItem(validAllParticipatingRestaurants))
            }

            // Terms and conditions always come last.
            termsAndConditions?.let { add(Content.TermsAndConditions(cardContent = it)) }
        }
