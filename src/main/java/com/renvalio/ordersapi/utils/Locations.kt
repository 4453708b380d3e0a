package com.renvalio.ordersapi.utils

/**
 * Where the call to action of a cancelled order leads: the restaurant's menu or the search results.
 */
enum class Locations {
    MENU,
    SERP
}
