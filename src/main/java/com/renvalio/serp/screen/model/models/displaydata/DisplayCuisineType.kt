package com.renvalio.serp.screen.model.models.displaydata

/**
 * A cuisine of the filter lists: how many results have it, and whether the user selected it.
 * Negative ids mark the lists' own rows (headers, filters, see more).
 */
data class DisplayCuisineType(
    val id: Long,
    val name: String,
    val seoName: String,
    val amount: Int,
    val isTop: Boolean,
    var isSelected: Boolean = false
) {
    constructor(id: Int, name: String, seoName: String, amount: Int, isTop: Boolean, isSelected: Boolean = false) :
        this(id.toLong(), name, seoName, amount, isTop, isSelected)

    /** A copy that does not share the selection state. */
    constructor(other: DisplayCuisineType) :
        this(other.id, other.name, other.seoName, other.amount, other.isTop, other.isSelected) {
        topCuisinePriority = other.topCuisinePriority
    }

    /** Its place among the top cuisines (0 first), or null when it is not one. */
    var topCuisinePriority: Int? = null

    val restaurantsCount: Int get() = amount
}
