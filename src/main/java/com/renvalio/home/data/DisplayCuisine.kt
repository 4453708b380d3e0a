/*
 * Holds a cuisine for display, pairing its shown name with its seoName.
 */
package com.renvalio.home.data

data class DisplayCuisine(
    val name: String,
    val seoName: String
)
