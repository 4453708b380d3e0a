/*
 * Label keys for impressions analytics; every entry but SEARCH_RESULTS keys the data map, while
 * SEARCH_RESULTS is ImpressionsGroup's default label.
 */
package com.renvalio.serp.shared.analytics

enum class ImpressionsEventLabel(
    val labelName: String
) {
    CONVERSATION_ID("conversationId"),
    CATEGORY_FILTER("list_categoryFilter"),
    OTHER_FILTERS("list_otherFilters"),
    SEARCH_FILTER("list_searchFilter"),
    SORT_FILTER("list_sortFilter"),
    OPEN_TRS("list_openTrs"),
    CLOSED_TRS("list_closedTrs"),
    LOCATION("list_location"),
    EVENT_ID("list_eventId"),
    SEARCH_RESULTS("serp_results")
}
