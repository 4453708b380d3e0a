/*
 * Pairs each analytics event with the name string it is reported under.
 */
package com.renvalio.serp.shared.analytics

enum class AnalyticsEvent(val eventName: String) {
    IMPRESSIONS("view_item_list")
}
