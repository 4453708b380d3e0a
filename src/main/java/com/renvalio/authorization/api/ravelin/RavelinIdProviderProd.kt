/*
 * Keeps one SDK instance, made by initialise, which the other calls read. Before initialise, or
 * after it fails, getDeviceId answers null and trackFingerprint does nothing. Each SDK call
 * catches exceptions, reports them as handled to the crash logger and falls back to null or no
 * action, so SDK failures never reach callers.
 */
package com.renvalio.authorization.api.ravelin

import android.app.Application
import android.content.pm.PackageManager
import com.ravelin.core.RavelinSDK
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.performance.PerformanceLogger
import com.renvalio.logging.performance.measure

/**
 * Wraps the fraud-detection SDK. The SDK key is read from the manifest meta-data
 * [API_KEY_META_DATA]; without it, or if the SDK fails, the provider answers no device id.
 */
class RavelinIdProviderProd(
    private val application: Application,
    private val performanceLogger: PerformanceLogger,
    private val crashLogger: CrashLogger,
    private val preferences: RenvaLioPreferences
) : RavelinIdProvider {

    /**
     * Null before initialise, when the manifest has no key, or when creating the SDK threw.
     */
    private var ravelin: RavelinSDK? = null

    override fun initialise() {
        ravelin = try {
            performanceLogger.measure(TIMER_NAME) {
                // The timing covers both the key lookup and SDK creation; with no key the result
                // is null and the SDK is never created.
                apiKey()?.let { key ->
                    RavelinSDK.createInstance(application, key).apply {
                        // When an installation id is stored it becomes the SDK's customer id;
                        // without one no customer id is set.
                        preferences.installationId?.let { setCustomerId(it) }
                    }
                }
            }
        } catch (exception: Exception) {
            // Any failure while creating the SDK leaves ravelin null, so the later calls fall
            // back.
            crashLogger.logHandledException(exception)
            null
        }
    }

    /**
     * Reading the id may throw inside the SDK; that counts as no id.
     */
    override fun getDeviceId(): String? = try {
        ravelin?.deviceId
    } catch (exception: Exception) {
        crashLogger.logHandledException(exception)
        null
    }

    override fun trackFingerprint() {
        try {
            ravelin?.trackFingerprint()
        } catch (exception: Exception) {
            crashLogger.logHandledException(exception)
        }
    }

    /**
     * Only NameNotFoundException is caught here; other exceptions pass up to the catch in
     * initialise.
     */
    private fun apiKey(): String? = try {
        application.packageManager
            .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(API_KEY_META_DATA)
    } catch (exception: PackageManager.NameNotFoundException) {
        null
    }

    companion object {
        /**
         * Manifest meta-data name holding the SDK key.
         */
        const val API_KEY_META_DATA = "com.renvalio.ravelin.API_KEY"
        private const val TIMER_NAME = "ravelin_initialise"
    }
}
