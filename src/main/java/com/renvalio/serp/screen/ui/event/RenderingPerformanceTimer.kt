/*
 * Enum of two timers, where FIRST_RESTAURANT_CARD_TIMER has ordinal 0 and
 * FIRST_CAROUSEL_CUISINE_FILTER_TIMER has ordinal 1.
 */
package com.renvalio.serp.screen.ui.event

enum class RenderingPerformanceTimer {
    FIRST_RESTAURANT_CARD_TIMER,
    FIRST_CAROUSEL_CUISINE_FILTER_TIMER,
}
