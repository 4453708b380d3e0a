package com.renvalio.webcheckout.uk

import com.renvalio.app.prefs.RenvaLioPreferences

/**
 * Decides when a confirmed order is followed by the rate-the-app prompt: on the first order and
 * then on every [ORDERS_BETWEEN_PROMPTS]th one, counted by the app's order count.
 */
class PushToRateTriggerCalculator(private val preferences: RenvaLioPreferences) {

    /** Counts one more confirmed order and answers whether the prompt is due now. */
    fun onOrderConfirmed(): Boolean {
        val count = preferences.appOrderCount + 1
        preferences.updateAppOrderCount(count)
        return count == 1 || count % ORDERS_BETWEEN_PROMPTS == 0
    }

    private companion object {
        const val ORDERS_BETWEEN_PROMPTS = 5
    }
}
