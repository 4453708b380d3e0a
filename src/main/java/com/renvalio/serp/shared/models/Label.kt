/*
 * Fixed set of tags a restaurant can carry in its labels list.
 */
package com.renvalio.serp.shared.models

enum class Label {
    SPONSORED,
    NEW,
    PREMIER,
    FREE_DELIVERY,
    HALAL,
    MENU_OF_THE_DAY
}
