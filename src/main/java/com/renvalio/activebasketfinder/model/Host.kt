package com.renvalio.activebasketfinder.model

/**
 * Screen the finder appears on; UNKNOWN covers any other screen.
 */
enum class Host {
    HOME, // Homepage
    SERP, // Search Results Page
    ORDERS,
    UNKNOWN // Other screens
}
