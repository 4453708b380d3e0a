/*
 * Gathers the values read when setting up Braze, each derived from the constructor inputs. The
 * Huawei flag picks between Huawei and FCM resources and keys, the country code and debug flag
 * pick the API key, auth state supplies the user id, and preferences persist the wipe-data flag.
 * Most members are getters, so they are recomputed on every read and reflect current auth state
 * and preferences. The endpoint and the boolean switches are fixed at construction.
 */
package com.renvalio.braze

import android.app.Application
import androidx.core.content.ContextCompat
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.authstateprovider.getUserDetails
import com.renvalio.configuration.CountryCode

public class BrazeEnvironmentProvider(
    private val application: Application,
    private val countryCode: CountryCode,
    private val authStateProvider: AuthStateProvider,
    private val preferences: RenvaLioPreferences,
    private val isDebug: Boolean = false,
    private val useHuaweiMobileServices: Boolean = false
) {
    /**
     * Returns a string resource id, not the id text itself. With Huawei services it points at the
     * Huawei app id, otherwise at the FCM sender id.
     */
    val appId: Int
        get() = if (useHuaweiMobileServices) R.string.huawei_app_id else R.string.fcm_sender_id

    /**
     * Backed by preferences, so the flag survives restarts. Every read and write goes straight
     * through to them.
     */
    var hasWipeDataBeenCalled: Boolean
        get() = preferences.brazeWipeDataCalled
        set(value) = preferences.updateBrazeWipeDataCalled(value)

    /**
     * With Huawei services the country is ignored and the default key is used. Otherwise getValue
     * throws NoSuchElementException for any country without an entry in apiKeysByCountry.
     */
    val apiKey: String
        get() = if (useHuaweiMobileServices) {
            defaultApiKey(isDebug)
        } else {
            apiKeysByCountry.getValue(countryCode)(isDebug)
        }

    /**
     * Empty string when auth state carries no user details.
     */
    val brazeUserId: String
        get() = authStateProvider.authState.getUserDetails()?.renvaLioUserIdGlobal.orEmpty()

    val endpoint: String = "jabo.iad.appboy.com"

    val handleDeepLinks: Boolean = true

    val isMessageRegistrationEnabled: Boolean = false

    val largeNotificationIcon: String
        get() = application.resources.getResourceName(R.drawable.ic_status_bar_je)

    val notificationAccentColor: Int
        get() = ContextCompat.getColor(application, R.color.notification_tint)

    val newsFeedUnreadVisualIndicator: Boolean = false

    /**
     * Loaded by name through reflection on each read; Class.forName throws ClassNotFoundException
     * if no such class exists.
     */
    val pushDeepLinkBackStackActivityClass: Class<out Any?>
        get() = Class.forName(GLOBAL_HOME_ACTIVITY)

    /**
     * Both notification icons resolve to the same drawable, returned as its full resource name.
     */
    val smallNotificationIcon: String
        get() = application.resources.getResourceName(R.drawable.ic_status_bar_je)
}
