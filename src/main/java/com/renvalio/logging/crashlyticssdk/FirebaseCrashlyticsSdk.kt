/*
 * Sends crash reporting to FirebaseCrashlytics through one shared instance, which is created on
 * first request. initialise sets the user ID from the stored installation ID and then sets the
 * startup custom keys. setCustomKey filters values by type and also copies each accepted one into
 * a concurrent map, whose size caps how many keys can be added. Null exceptions and null values
 * never reach Firebase.
 */
package com.renvalio.logging.crashlyticssdk

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.logging.CrashLogger.Key
import com.renvalio.logging.logDebug
import java.util.concurrent.ConcurrentHashMap

class FirebaseCrashlyticsSdk private constructor(
    private val crashlytics: FirebaseCrashlytics,
    private val preferences: RenvaLioPreferences,
    private val customKeys: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
) : CrashlyticsSdk,
    () -> String by { "FirebaseCrashlyticsSdk" } {

    override fun didCrashOnPreviousExecution(): Boolean {
        return crashlytics.didCrashOnPreviousExecution()
    }

    // The user ID is set first. CRASH is set only when the previous run crashed. Then five keys
    // follow, and the readiness and shown flags start false on every call.
    override fun initialise(isUserLoggedIn: Boolean, simpleCountryCode: String) {
        logDebug { "Installation ID: ${preferences.installationId}" }
        setUserId(preferences.installationId)

        if (didCrashOnPreviousExecution()) {
            setCustomKey(Key.CRASH, true)
        }

        setCustomKey(Key.COUNTRY_CODE, simpleCountryCode)
        setCustomKey(Key.BOOTSTRAP_READY, false)
        setCustomKey(Key.IS_USER_LOGGED_IN, isUserLoggedIn)
        setCustomKey(Key.EXPERIMENT_LOADING_SCREEN_SHOWN, false)
        setCustomKey(Key.OPTIMIZELY_READY, false)
    }

    override fun log(message: String) {
        crashlytics.log(message)
    }

    override fun logNonFatal(exception: Throwable?) {
        if (exception != null) {
            crashlytics.recordException(exception)
        }
    }

    override fun setCustomKey(key: Key, value: Any?) {
        logDebug { "Logging custom key ${key.descriptiveName} $value" }
        if (value == null) {
            return
        }
        // Once the map holds more than 64 names, each call records an IllegalStateException
        // instead of setting the key, even for a name already stored. So at most 65 entries are
        // kept.
        if (customKeys.size > 64) {
            crashlytics.recordException(IllegalStateException("Custom key limit has been surpassed. Unable to add more keys"))
            return
        }

        val keyName = key.descriptiveName

        // Only these five types reach Firebase. A Double such as 3.5 falls to else, is logged and
        // is never added to the map.
        when (value) {
            is String -> crashlytics.setCustomKey(keyName, value)
            is Int -> crashlytics.setCustomKey(keyName, value)
            is Boolean -> crashlytics.setCustomKey(keyName, value)
            is Float -> crashlytics.setCustomKey(keyName, value)
            is Long -> crashlytics.setCustomKey(keyName, value)
            else -> {
                logDebug { "Firebase does not support this type" }
                return
            }
        }

        customKeys[keyName] = value
    }

    override fun setUserId(id: String?) {
        // A null or blank ID, such as "  ", is sent as "undefined".
        crashlytics.setUserId(if (id.isNullOrBlank()) "undefined" else id)
    }

    companion object {

        @Volatile
        private var sharedInstance: FirebaseCrashlyticsSdk? = null

        fun getInstance(
            firebaseCrashlytics: FirebaseCrashlytics,
            preferences: RenvaLioPreferences
        ): FirebaseCrashlyticsSdk {
            // This is double-checked locking. The first caller's arguments build the instance, and
            // later calls return it and ignore their arguments.
            return sharedInstance ?: synchronized(this) {
                sharedInstance ?: FirebaseCrashlyticsSdk(firebaseCrashlytics, preferences).also {
                    sharedInstance = it
                }
            }
        }
    }
}
