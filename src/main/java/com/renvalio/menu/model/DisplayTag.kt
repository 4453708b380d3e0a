/*
 * Holds the display name and two colour strings for one tag.
 */
package com.renvalio.menu.model

data class DisplayTag(
    val backgroundColour: String,
    val colour: String,
    val displayName: String
)
