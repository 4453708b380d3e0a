/*
 * Pairs a label and quantity with a MANDATORY or OPTIONAL style.
 */
package com.renvalio.menu.model

data class DisplayBasketItemDetail(
    val label: String,
    val quantity: Int,
    val style: Style
) {

    enum class Style {
        MANDATORY,
        OPTIONAL
    }
}
