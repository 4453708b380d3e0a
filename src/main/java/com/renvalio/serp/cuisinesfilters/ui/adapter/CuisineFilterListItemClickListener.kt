/*
 * Callback through which cuisine rows report a tap's adapter position and new selection.
 */
package com.renvalio.serp.cuisinesfilters.ui.adapter

interface CuisineFilterListItemClickListener {
    fun onItemClick(cuisineFilterAdapterPosition: Int, selected: Boolean)
}
