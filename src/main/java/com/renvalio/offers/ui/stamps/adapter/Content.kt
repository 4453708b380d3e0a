/*
 * Models the rows of the stamps list and builds them from raw Appboy cards.
 * createStampsAdapterContent converts cards to custom cards and splits stamp cards into
 * ready-to-claim and in-progress groups. It then appends rows in a fixed order: the stamp sections
 * or a no-stamps placeholder, participating restaurants, the all-restaurants card, and finally
 * terms. Each row carries a view type for choosing its layout and an item id that identifies it.
 */
package com.renvalio.offers.ui.stamps.adapter

import android.content.Context
import com.appboy.models.cards.Card
import com.renvalio.offers.R
import com.renvalio.offers.data.CustomCard
import com.renvalio.offers.data.StampCard
import com.renvalio.offers.data.StampCardAllParticipatingRestaurantsCard
import com.renvalio.offers.data.StampCardPromotionCard
import com.renvalio.offers.data.TermsAndConditionsCard
import com.renvalio.offers.data.lastKnownOrderLocation
import com.renvalio.offers.data.toCustomCard
import com.renvalio.utilities.kotlin.toHtml


/**
 * Sealed, so a when over rows can cover every kind; each subclass fixes its view type in the
 * constructor call.
 */
sealed class Content(val viewType: Int) {

    abstract val itemId: Long

    object NoStampCardsHeader : Content(NO_STAMP_CARDS_VIEW_TYPE) {
        override val itemId = NO_STAMP_CARDS_ITEM_ID
    }

    /**
     * Shared by the ready-to-claim and in-progress headers, which differ only by the fixed id and
     * title passed in.
     */
    data class SectionHeader(override val itemId: Long, val title: String) : Content(
        SECTION_HEADER_VIEW_TYPE
    )

    /**
     * The subtitle is null when no last known order location exists.
     */
    data class RestaurantsSectionHeader(
        override val itemId: Long = RESTAURANTS_SECTION_ITEM_ID,
        val title: String,
        val subtitle: CharSequence?
    ) : Content(RESTAURANTS_SECTION_HEADER_VIEW_TYPE)

    /**
     * Takes its id from the card, so a card whose numericId matched one of the fixed ids below
     * would share an id with that header row.
     */
    data class StampCardItem(val customCard: CustomCard) : Content(STAMP_CARD_VIEW_TYPE) {
        override val itemId: Long = customCard.numericId
    }

    data class TermsAndConditions(
        override val itemId: Long = TERMS_AND_CONDITIONS_ITEM_ID,
        val termsCard: CustomCard
    ) : Content(TERMS_AND_CONDITIONS_VIEW_TYPE)

    data class StampCardPromotionCardItem(
        val customCard: CustomCard
    ) : Content(STAMP_CARD_PROMOTION_CARD_1_VIEW_TYPE) {
        override val itemId: Long = customCard.numericId
    }

    data class StampCardAllParticipatingRestaurantsCardItem(
        val customCard: StampCardAllParticipatingRestaurantsCard
    ) : Content(STAMP_CARD_ALL_PARTICIPATING_RESTAURANT_CARD_VIEW_TYPE) {
        override val itemId: Long = customCard.numericId
    }

    /**
     * Two rows count as equal here when their itemIds match, whatever else they hold; hashCode
     * below uses the same id, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean = if (other is Content) {
        itemId == other.itemId
    } else {
        false
    }

    override fun hashCode(): Int = itemId.hashCode()

    companion object {
        // One distinct view type per row kind, in the 5001–5007 block.
        const val SECTION_HEADER_VIEW_TYPE = 5001
        const val STAMP_CARD_VIEW_TYPE = 5002
        const val NO_STAMP_CARDS_VIEW_TYPE = 5003
        const val TERMS_AND_CONDITIONS_VIEW_TYPE = 5004
        const val RESTAURANTS_SECTION_HEADER_VIEW_TYPE = 5005
        const val STAMP_CARD_PROMOTION_CARD_1_VIEW_TYPE = 5006
        const val STAMP_CARD_ALL_PARTICIPATING_RESTAURANT_CARD_VIEW_TYPE = 5007

        // Fixed ids for rows not backed by a stamp or promotion card; 7777 and 7778 tell the two
        // stamp section headers apart.
        const val READY_TO_CLAIM_ITEM_ID = 7777L
        const val IN_PROGRESS_ITEM_ID = 7778L
        const val NO_STAMP_CARDS_ITEM_ID = 7779L
        const val TERMS_AND_CONDITIONS_ITEM_ID = 7780L
        const val RESTAURANTS_SECTION_ITEM_ID = 7781L
    }
}


// Adds a header followed by the section's items; an empty section adds nothing.
private fun <Header : Content, Item : Content> MutableList<Content>.addSectionItems(
    sectionHeader: () -> Header,
    cardsForSection: List<CustomCard>,
    cardToAdapterItem: (CustomCard) -> Item
) {
    if (cardsForSection.isNotEmpty()) {
        add(sectionHeader())
        addAll(cardsForSection.map(cardToAdapterItem))
    }
}

/**
 * toHtml is a parameter so the caller can replace how the subtitle is formatted; by default it
 * uses the toHtml extension.
 */
fun createStampsAdapterContent(context: Context,
                               source: List<Card>,
                               toHtml: (String?) -> CharSequence? = { s -> s.toHtml() }): List<Content> = mutableListOf<Content>()
        .apply {
            // Cards that toCustomCard maps to null are dropped here, so they reach no section.
            val customCards: List<CustomCard> = source.mapNotNull { it.toCustomCard() }

            val allStampCards = customCards.filterIsInstance<StampCard>()
            val stampsReadyToClaim = allStampCards.filter(StampCard::isReadyToClaim).sorted()
            // The minus removes ready cards by equality. For example, five stamp cards with two
            // ready to claim leave three in progress.
            val stampsCurrentlyCollecting = (allStampCards - stampsReadyToClaim).sorted()

            // Only the first terms card is used, and any later ones are ignored.
            val termsAndConditions = customCards.firstOrNull { it is TermsAndConditionsCard }
            val participatingRestaurants = customCards.filterIsInstance<StampCardPromotionCard>().sorted()
            // Blank-titled all-restaurants cards are skipped, and the first one with a title is
            // kept.
            val validAllParticipatingRestaurants = customCards
                    .filterIsInstance<StampCardAllParticipatingRestaurantsCard>()
                    .firstOrNull { !it.title.isNullOrBlank() }
            val lastKnownLocation = customCards.lastKnownOrderLocation

            // The placeholder appears only when there are no stamp cards at all. Otherwise an
            // empty group adds nothing, so with only in-progress cards just that header and its
            // items appear.
            if (stampsReadyToClaim.isEmpty() && stampsCurrentlyCollecting.isEmpty()) {
                add(Content.NoStampCardsHeader)
            } else {
                addSectionItems(
                        { Content.SectionHeader(Content.READY_TO_CLAIM_ITEM_ID, context.getString(R.string.offers_stamp_ready_to_claim)) },
                        stampsReadyToClaim
                ) { Content.StampCardItem(it) }

                addSectionItems(
                        { Content.SectionHeader(Content.IN_PROGRESS_ITEM_ID, context.getString(R.string.offers_stamp_in_progress)) },
                        stampsCurrentlyCollecting
                ) { Content.StampCardItem(it) }
            }

            // Added whether or not stamp cards exist, but only when at least one promotion card is
            // present.
            addSectionItems(
                    {
                        val title = context.getString(R.string.offers_stamp_participating_restaurants_title)
                        // Without a location the header has no subtitle; with one, the location
                        // fills the format string and the result goes through toHtml.
                        val subtitle = lastKnownLocation?.let {
                            toHtml(context.getString(R.string.offers_stamp_participating_restaurants_subtitle_fmt, it))
                        }
                        Content.RestaurantsSectionHeader(title = title, subtitle = subtitle)
                    },
                    participatingRestaurants
            ) { Content.StampCardPromotionCardItem(it) }

            // Requires a non-empty restaurants section, so this card never appears without that
            // header above it.
            if (validAllParticipatingRestaurants != null && participatingRestaurants.isNotEmpty()) {
                add(Content.StampCardAllParticipatingRestaurantsCardItem(validAllParticipatingRestaurants))
            }

            // Terms, when present, are always the last row.
            termsAndConditions?.let { add(Content.TermsAndConditions(termsCard = it)) }
        }
