package com.renvalio.home.recentorderfeedback.model

import com.renvalio.home.recentorderfeedback.view.RecentOrderFeedbackContent

/**
 * State for the recent-order feedback prompt; every field has a default, so a no-argument instance
 * starts as LOADING with empty strings and zero days.
 */
data class RecentOrderFeedbackData(
    val recentOrderFeedbackContent: RecentOrderFeedbackContent = RecentOrderFeedbackContent.LOADING,
    val orderId: String = "",
    val restaurantId: String = "",
    val restaurantName: String = "",
    val restaurantLogoUrl: String = "",
    val customerName: String = "",
    val daysSinceOrderPlaced: Long = 0
)
