package com.renvalio.cuisines

import com.renvalio.analytics.EventValue

/**
 * What the popular-cuisines row showed; analyticsValue is the event action sent for its impression.
 */
enum class TrackEventPopularCuisinesImpressionType(val analyticsValue: String) {
    NOT_LOADED(EventValue.Home.PopularCuisines.ImpressionType.NOT_LOADED),
    LOADED_WITH_RESULTS(EventValue.Home.PopularCuisines.ImpressionType.LOADED_WITH_RESULTS),
    LOADED_WITHOUT_RESULTS(EventValue.Home.PopularCuisines.ImpressionType.LOADED_WITHOUT_RESULTS),
    LOADED_WITH_ERROR(EventValue.Home.PopularCuisines.ImpressionType.LOADED_WITH_ERROR)
}
