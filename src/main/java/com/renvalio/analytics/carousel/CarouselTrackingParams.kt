/*
 * Holds the same values CarouselTracker.setup takes, with empty-string defaults instead of "NULL".
 */
package com.renvalio.analytics.carousel

data class CarouselTrackingParams (
    val conversationId: String? = "",
    val componentId: String? = "",
    val componentTrackingId: String? = "",
    val listSize: Int,
    val getContentId: (Int) -> String = { "" }
)
