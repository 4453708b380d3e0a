/*
 * Builds the reviews summary from the domain menu's name and id and the override's rating; without
 * an override or rating, the average falls back to 0.0 and the count to 0.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.model.DisplayReviews
import com.renvalio.menu.network.model.MenuOverride
import javax.inject.Inject

/**
 * Maps the network responses to [DisplayReviews].
 */
class DisplayReviewsMapper @Inject constructor() {
    fun map(menuData: DomainMenu, menuOverrideData: MenuOverride?) = DisplayReviews(
        restaurantName = menuData.restaurantName,
        restaurantId = menuData.restaurantId,
        ratingAverage = menuOverrideData?.restaurantRating?.ratingAverageStars ?: 0.0f,
        ratingCount = menuOverrideData?.restaurantRating?.ratingCount ?: 0L
    )
}
