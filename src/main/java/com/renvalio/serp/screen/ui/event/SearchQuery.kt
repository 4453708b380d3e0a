/*
 * Holds a search's inputs: a required postcode plus an optional position, pre-filter, dish query,
 * cuisines, filters, sort and title.
 */
package com.renvalio.serp.screen.ui.event

import com.renvalio.serp.otherfilters.model.GlobalFilter
import com.renvalio.serp.screen.model.models.data.Position
import java.io.Serializable

data class SearchQuery @JvmOverloads constructor(
    val postcode: String,
    val position: Position? = null,
    val preFilter: String? = null,
    val dishQuery: String? = null,
    val selectedCuisines: List<String>? = null,
    val selectedFilters: List<GlobalFilter>? = null,
    val selectedSort: SortingType? = null,
    val title: String = ""
) : Serializable
