/*
 * Tracked order actions, each carrying the string sent to analytics.
 */
package com.renvalio.ordersapi.events

enum class OrderAction(val value: String) {
    REORDER("reorder"),
    IMPRESSION("impression")
}
