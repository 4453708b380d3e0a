/*
 * Extension functions turn SDK cards into typed CustomCard wrappers and then filter, deduplicate
 * and order them. Most paths start with toCustomCard, which keeps only text announcement and short
 * news cards whose CustomCardType has a wrapper, and silently drops the rest. Ordering and minimum
 * picks rely on CustomCard's natural order.
 */
package com.renvalio.offers.data

import com.appboy.models.cards.Card
import com.appboy.models.cards.ShortNewsCard
import com.appboy.models.cards.TextAnnouncementCard
import com.renvalio.home.data.DisplayRestaurant
import com.renvalio.offers.ui.contentcards.CustomCardType
import com.renvalio.offers.validation.CardValidator

/**
 * Groups the custom cards by [keySelector] and keeps the lowest card of each group.
 */
fun Iterable<Card>.deduplicate(keySelector: (CustomCard) -> Any? = { it.line1 }): List<CustomCard> {
    // Unmapped cards are dropped before grouping; cards with the same key, including a null line1,
    // collapse to one, so three cards with line1 "A", "A", "B" yield two.
    return mapNotNull { it.toCustomCard() }
        .groupBy(keySelector)
        .mapNotNull { it.value.minOrNull() }
}

/**
 * Returns the sorted group that holds the lowest card of all groups.
 */
fun Iterable<Iterable<CustomCard>>.reduceToListWithHighestPriorityCard(): List<CustomCard> {
    // The minimum of the group minimums is the overall lowest card; the first group containing it
    // is returned sorted, and an empty input gives an empty list.
    return mapNotNull { it.minOrNull() }
        .minOrNull()
        .let { cardToFind ->
            firstOrNull { it.contains(cardToFind) }
                ?.sorted()
        } ?: emptyList()
}

/**
 * Lowest-ordered card among those with a non-blank location, or null when none has one.
 */
val Iterable<CustomCard>.lastKnownOrderLocation: String?
    get() = filter { !it.location.isNullOrBlank() }.minOrNull()?.location

/**
 * Keeps home promotion cards without a brand or whose brand belongs to a restaurant that is open now.
 */
fun Iterable<Card>.selectHomePromotionsForAvailableBrands(
    restaurants: List<DisplayRestaurant>
): List<Card> {
    // Closed restaurants and blank brand names are excluded, so a card branded with whitespace
    // never matches.
    val availableBrandNames = restaurants
        .filter { it.isOpenNow && !it.brandName.isNullOrBlank() }
        .mapNotNull { it.brandName }
        .distinct()
    // Cards that are not home promotions are dropped; a null or empty brand always passes.
    return this.mapNotNull { it.toCustomCard() }
        .filterIsInstance<BaseHomePromotionCard>()
        .filter { it.brandName.isNullOrEmpty() || it.brandName in availableBrandNames }
        .map { it.card }
}

/**
 * Delegates entirely to the validator.
 */
fun List<Card>.filterOutInvalidCards(validator: CardValidator): List<Card> {
    return validator.filterOutInvalidCards(this)
}

/**
 * Sorts the custom cards by their natural order and returns the underlying cards.
 */
fun Iterable<CustomCard>.toSortedCards(): List<Card> = sorted().map { it.card }

fun Iterable<Card>.selectSupportedCardTypes(type: CustomCardType): List<Card> {
    return selectSupportedCardTypes(setOf(type))
}

fun Iterable<Card>.selectSupportedCardTypes(types: Set<CustomCardType>): List<Card> {
    // Returns the original SDK cards in input order.
    return filter { CustomCardType.fromCard(it) in types }
}

/**
 * Returns null both when the card has no wrapper and when its wrapper is not a T.
 */
inline fun <reified T> Card.toCustomCard(): T? {
    return toCustomCard() as? T
}

fun Card.toCustomCard(): CustomCard? {
    // Card types outside these two, and CustomCardType values not listed below, map to null.
    return when (this) {
        is TextAnnouncementCard,
        is ShortNewsCard,
        -> when (CustomCardType.fromCard(this)) {
            CustomCardType.VOUCHER -> VoucherCard(this)
            CustomCardType.PROMOTION_1 -> PromotionCard1(this)
            CustomCardType.PROMOTION_2 -> PromotionCard2(this)
            CustomCardType.RESTAURANT_FTC_OFFER -> RestaurantFtcOfferCard(this)
            // Both terms versions share one wrapper.
            CustomCardType.TERMS_AND_CONDITIONS,
            CustomCardType.TERMS_AND_CONDITIONS_V2,
            -> TermsAndConditionsCard(this)
            CustomCardType.SECTION_HEADER -> SectionHeaderCard(this)
            CustomCardType.ANNIVERSARY -> AnniversaryCard(this)
            CustomCardType.HOME_PROMOTION_1 -> HomePromotionCard1(this)
            CustomCardType.HOME_PROMOTION_2 -> HomePromotionCard2(this)
            CustomCardType.HOME_NOTIFICATION -> HomeNotificationCard(this)
            CustomCardType.POST_ORDER_CONTENT_CARD -> PostOrderContentCard(this)
            CustomCardType.STAMP_CARD -> StampCard(this)
            CustomCardType.STAMP_CARD_PROMOTION_CARD_1 -> StampCardPromotionCard(this)
            CustomCardType.STAMP_CARD_ALL_PARTICIPATING_RESTAURANTS_CARD -> StampCardAllParticipatingRestaurantsCard(this)
            else -> null
        }
        else -> null
    }
}
