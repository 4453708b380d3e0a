package com.renvalio.offers.ui.homepromotion

import com.renvalio.offers.data.CustomCard
import com.renvalio.offers.data.reduceToListWithHighestPriorityCard
import com.renvalio.offers.featureflags.HomeNotificationFeature

// Notification cards are shown only when they win on priority and the feature is enabled.
internal fun buildHomePromotionSecondaryCarouselContent(
    promotion2Cards: List<CustomCard>,
    notificationCards: List<CustomCard>,
    notificationFeature: HomeNotificationFeature
) = listOf(promotion2Cards, notificationCards).reduceToListWithHighestPriorityCard()
    .takeIf { it == notificationCards && notificationFeature.isFeatureEnabled() }
    ?: promotion2Cards
