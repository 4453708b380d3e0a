/*
 * Keeps order counts in RenvaLioPreferences: reads go straight to the preferences, and each
 * increment raises two separately stored counters.
 */
package com.renvalio.checkout.ui.nativepay.util.tracking

import com.renvalio.app.prefs.RenvaLioPreferences

import javax.inject.Inject

/**
 * The implementation for updating order counts
 */
internal class OrdersInAppCounter @Inject constructor(private val preferences: RenvaLioPreferences) {

    val appOrderCount: Int
        get() = preferences.appOrderCount

    /**
     * Increments app order count, stored in prefs
     */
    fun incrementAppOrderCount() {
        // Each counter is read and increased from its own stored value, so they can differ, e.g.
        // stored 5 and 2 become 6 and 3.
        val newCount = preferences.appOrderCount + 1
        preferences.updateAppOrderCount(newCount)
        val count = preferences.appOrderCountSinceNewsLetterPrefsFeature + 1
        preferences.updateAppOrderCountSinceNewsLetterPrefsFeature(count)
    }
}
