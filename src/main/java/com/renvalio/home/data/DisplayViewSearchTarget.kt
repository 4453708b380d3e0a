/*
 * Holds optional cuisine, sort order and filter values for a search.
 */
package com.renvalio.home.data

data class DisplayViewSearchTarget(
    val cuisines: List<String>?,
    val sortOrder: String?,
    val filters: List<String>?,
)
