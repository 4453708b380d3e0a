/*
 * Holds the search state that sendImpressions reads: the result, sorting, filters and both
 * queries. The conversation id is also passed on as the global search id.
 */
package com.renvalio.serp.screen.model.logger

import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.screen.ui.event.SearchQuery
import com.renvalio.serp.screen.ui.event.SortingType
import com.renvalio.serp.screen.viewmodel.Result
import com.renvalio.serp.screen.viewmodel.SerpResult

data class ImpressionsInput(
    val result: Result<SerpResult>,
    val conversationId: String,
    val searchQuery: SearchQuery?,
    val sortingTypeCurrent: SortingType,
    val filterByNameQuery: String,
    val globalFilters: Set<GlobalFilter>,
    val dishSearchQuery: String
)
