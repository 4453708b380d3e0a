package com.renvalio.offers.ui.stamps.adapter

import com.renvalio.offers.data.CustomCard
import com.renvalio.offers.data.StampCardAllParticipatingRestaurantsCard

sealed class Content(val viewType: Int) {

    abstract val itemId: Long

    object NoStampCardsHeader : Content(NO_STAMP_CARDS_VIEW_TYPE) {
        override val itemId = NO_STAMP_CARDS_ITEM_ID
    }

    /**
     * Unlike the other headers, the id has no default and must be passed in.
     */
    data class SectionHeader(override val itemId: Long, val title: String) : Content(
        SECTION_HEADER_VIEW_TYPE
    )

    data class RestaurantsSectionHeader(
        override val itemId: Long = RESTAURANTS_SECTION_ITEM_ID,
        val title: String,
        val subtitle: CharSequence?
    ) : Content(RESTAURANTS_SECTION_HEADER_VIEW_TYPE)

    data class StampCardItem(val customCard: CustomCard) : Content(STAMP_CARD_VIEW_TYPE) {
        /**
         * Card-backed items take the card's numericId, so the row keeps the same id as its card.
         */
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
     * Equality and hash use only itemId, so two items with the same id but different fields
     * compare equal.
     */
    override fun equals(other: Any?): Boolean = if (other is Content) {
        itemId == other.itemId
    } else {
        false
    }

    override fun hashCode(): Int = itemId.hashCode()

    companion object {
        // Each subclass has its own view type; keep these values distinct.
        const val SECTION_HEADER_VIEW_TYPE = 5001
        const val STAMP_CARD_VIEW_TYPE = 5002
        const val NO_STAMP_CARDS_VIEW_TYPE = 5003
        const val TERMS_AND_CONDITIONS_VIEW_TYPE = 5004
        const val RESTAURANTS_SECTION_HEADER_VIEW_TYPE = 5005
        const val STAMP_CARD_PROMOTION_CARD_1_VIEW_TYPE = 5006
        const val STAMP_CARD_ALL_PARTICIPATING_RESTAURANT_CARD_VIEW_TYPE = 5007

        // Fixed ids for rows not backed by a card; they must not match any card's numericId, since
        // equality uses itemId.
        const val READY_TO_CLAIM_ITEM_ID = 7777L
        const val IN_PROGRESS_ITEM_ID = 7778L
        const val NO_STAMP_CARDS_ITEM_ID = 7779L
        const val TERMS_AND_CONDITIONS_ITEM_ID = 7780L
        const val RESTAURANTS_SECTION_ITEM_ID = 7781L
    }
}
