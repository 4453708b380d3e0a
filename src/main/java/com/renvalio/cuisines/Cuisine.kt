/*
 * Holds one cuisine's id, two names and a halal flag, false by default.
 */
package com.renvalio.cuisines

data class Cuisine(
        val id: Int,
        val seoName: String,
        val displayName: String,
        val isHalal: Boolean = false)
