/*
 * Turns a restaurant list into restaurant ids ordered by one of the SortingType strategies. The
 * public sort picks a strategy, and each strategy lists its comparators in priority order.
 * sortRestaurantIds passes those comparators to ChainComparator, sorts a copy of the list and
 * keeps only the ids. Every strategy puts StatusComparator first.
 */
package com.renvalio.serp.shared.sorting

import com.renvalio.serp.shared.models.SharedRestaurant
import java.util.Comparator

/**
 * sortedWith is stable and returns a new list, so the receiver is left unchanged and equal
 * elements keep their input order.
 */
private fun List<SharedRestaurant>.sortRestaurantIds(vararg comparators: Comparator<SharedRestaurant>): List<Long> {
    return this
        .sortedWith(
            ChainComparator(comparators.asList())
        )
        .map { restaurant -> restaurant.id }
}

private fun List<SharedRestaurant>.sortByBestMatch(): List<Long> {
    return this.sortRestaurantIds(
        StatusComparator(),
        DisplayRankComparator()
    )
}

private fun List<SharedRestaurant>.sortByDeliveryFee(): List<Long> {
    return this.sortRestaurantIds(
        StatusComparator(),
        ServiceTypeCollectionOnlyComparator(),
        LabelFreeDeliveryComparator(),
        DeliveryChargeMinComparator(),
        DeliveryChargeMaxComparator(),
        DisplayRankComparator()
    )
}

private fun List<SharedRestaurant>.sortByMinOrder(): List<Long> {
    return this.sortRestaurantIds(
        StatusComparator(),
        MinOrderComparator(),
        DisplayRankComparator()
    )
}

/**
 * Nearest and rating end without DisplayRankComparator, unlike the other four strategies.
 */
private fun List<SharedRestaurant>.sortByNearest(): List<Long> {
    return this.sortRestaurantIds(
        StatusComparator(),
        DriveDistanceComparator()
    )
}

private fun List<SharedRestaurant>.sortByOffers(): List<Long> {
    return this.sortRestaurantIds(
        StatusComparator(),
        DealRankComparator(),
        DisplayRankComparator()
    )
}

private fun List<SharedRestaurant>.sortByRating(): List<Long> {
    return this.sortRestaurantIds(
        StatusComparator(),
        RatingComparator()
    )
}

/**
 * The when is an exhaustive expression, so adding a SortingType breaks compilation until it gets a
 * branch here.
 */
fun List<SharedRestaurant>.sort(sortingType: SortingType): List<Long> {
    return when (sortingType) {
        SortingType.BEST_MATCH -> this.sortByBestMatch()
        SortingType.OFFERS -> this.sortByOffers()
        SortingType.NEAREST -> this.sortByNearest()
        SortingType.RATING -> this.sortByRating()
        SortingType.MIN_ORDER -> this.sortByMinOrder()
        SortingType.DELIVERY_FEE -> this.sortByDeliveryFee()
    }
}
