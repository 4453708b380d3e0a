package com.renvalio.menu.model

/**
 * How the person's location was found: by area (postcode), by a place search, within the menu's
 * own search, or not at all.
 */
enum class SearchType {
    AREA,
    GOOGLE_PLACES,
    MENU_SEARCH,
    NONE
}
