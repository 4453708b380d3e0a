/*
 * Button layout styles, each keyed by its wire string.
 */
package com.renvalio.helpcentre.model.bot

enum class ButtonStyle(val type: String) {
    LIST("List"),
    CAROUSEL("Carousel");

    companion object {
        /**
         * Null or unmatched strings, such as lowercase "list", fall back to CAROUSEL.
         */
        fun getTypeFromString(typeString: String?): ButtonStyle {
            return values().find { type -> type.type == typeString } ?: CAROUSEL
        }
    }
}
