/*
 * Reads and writes the user's order-status push notification switch, picking both the preferences
 * store and its key by country. The UK uses the default shared preferences with one key, and every
 * other country uses a private named store with another key. The store is opened once at
 * construction, while the key is recomputed from the same country code on each access.
 */
package com.renvalio.orders.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.renvalio.configuration.CountryCode
import javax.inject.Inject

class UserSharedPreferencesProvider @Inject constructor(
    private val countryCode: CountryCode,
    private val context: Context
) {

    private val preferences: SharedPreferences = loadPreferences(countryCode, context)

    var isPushNotificationEnabled: Boolean
        get() = preferences.getBoolean(orderStatusPushKey, false)
        set(value) {
            // apply() persists in the background, but the in-memory value changes at once, so an
            // immediate read already sees it.
            preferences.edit().putBoolean(orderStatusPushKey, value).apply()
        }

    private fun loadPreferences(countryCode: CountryCode, context: Context): SharedPreferences {
        return if (CountryCode.UK == countryCode) {
            PreferenceManager.getDefaultSharedPreferences(context)
        } else {
            context.getSharedPreferences(INTERNATIONAL_USER_SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        }
    }

    private val orderStatusPushKey: String
        get() = if (CountryCode.UK == countryCode) {
            UK_ORDER_STATUS_PUSH_KEY
        } else {
            INTL_ORDER_STATUS_PUSH_KEY
        }

    companion object {
        const val UK_ORDER_STATUS_PUSH_KEY = "PUSH.orderstatus"
        const val INTL_ORDER_STATUS_PUSH_KEY = "notificationPreferenceGetOrderUpdatesByAppNotifications"
        private const val INTERNATIONAL_USER_SHARED_PREFERENCES_NAME = "notification_preferences_screen"
    }
}
