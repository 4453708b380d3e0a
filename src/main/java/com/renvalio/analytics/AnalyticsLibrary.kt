/*
 * Starts Google Analytics and Adjust at app start-up, then applies the user's optional-tracking
 * choice. init creates the GA tracker and reads its client id. It passes that id to Adjust as a
 * session partner parameter and returns it to the caller. Optional tracking is switched off before
 * Adjust starts and is switched on later from a coroutine, only if the supplied suspend check
 * returns true. Activity pause and resume are forwarded to Adjust through registered lifecycle
 * callbacks.
 */
package com.renvalio.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.AdjustSessionFailure
import com.adjust.sdk.AdjustSessionSuccess
import com.adjust.sdk.LogLevel
import com.google.android.gms.analytics.ExceptionParser
import com.google.android.gms.analytics.ExceptionReporter
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.renvalio.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Encapsulates Google Analytics library configuration
 */
object AnalyticsLibrary {

    private val logTag = AnalyticsLibrary::class.java.simpleName

    /**
     * Initiates the analytics provider so [Tracker] is available to track calls.
     */
    @JvmStatic
    fun init(
        application: Application,
        analyticsConfig: AnalyticsConfig,
        coroutineScope: CoroutineScope,
        optionalTrackingManager: OptionalTrackingManager,
        shouldEnableOptionalTracking: suspend () -> Boolean
    ): String {
        // apply makes the new Tracker the receiver, so enableAdvertisingIdCollection and get act
        // on it.
        initTracker(application, analyticsConfig).apply {
            enableAdvertisingIdCollection(true)
            // The "&cid" key reads the tracker's client id, which becomes both the Adjust partner
            // parameter and the return value.
            val googleClientId = get("&cid")
            configureAdjust(
                application = application,
                googleClientId = googleClientId,
                analyticsConfig = analyticsConfig,
                coroutineScope = coroutineScope,
                shouldEnableOptionalTracking = shouldEnableOptionalTracking,
                optionalTrackingManager = optionalTrackingManager
            )
            // This return exits init itself, not just the apply block, so the caller gets the id
            // without waiting for the optional-tracking coroutine.
            return googleClientId
        }
    }

    /**
     * Passes the push token to the Adjust library for tracking
     */
    fun setPushToken(pushToken: String?, appContext: Context?) {
        Adjust.setPushToken(pushToken, appContext)
    }

    /**
     * also runs the side effects (exception parser, debug log) and passes the id through
     * unchanged; let then builds the tracker from it.
     */
    private fun initTracker(application: Application, analyticsConfig: AnalyticsConfig): Tracker =
        analyticsConfig.gaTrackerId.also { gaTrackerId ->
            // Report uncaught exceptions with their full stack trace
            installExceptionParser { _, exception ->
                Log.getStackTraceString(exception)
            }

            Logger.d(
                "AnalyticsModule",
                "GA tracking id = $gaTrackerId"
            )

        }.let { trackingId ->
            GoogleAnalytics.getInstance(application).newTracker(trackingId)
        }

    /**
     * Sets the parser of the installed GA exception reporter, if there is one.
     */
    private fun installExceptionParser(parser: ExceptionParser) {
        val uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        // The type check leaves any other default handler untouched; in that case the parser is
        // dropped without notice.
        if (uncaughtExceptionHandler is ExceptionReporter) {
            uncaughtExceptionHandler.exceptionParser = parser
        }
    }

    private fun configureAdjust(
        application: Application,
        googleClientId: String,
        analyticsConfig: AnalyticsConfig,
        coroutineScope: CoroutineScope,
        shouldEnableOptionalTracking: suspend () -> Boolean,
        optionalTrackingManager: OptionalTrackingManager
    ) {
        // Optional tracking stays off until shouldEnableOptionalTracking says otherwise.
        optionalTrackingManager.turnOffOptionalTracking()

        // The production environment is used regardless of build type.
        val config = AdjustConfig(
            application, analyticsConfig.adjustToken, AdjustConfig.ENVIRONMENT_PRODUCTION
        )

        // Forwards activity pause and resume to Adjust so that its sessions follow the app's
        // foreground state.
        application.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
        val adjustSignatureKey = analyticsConfig.adjustSignatureKey

        with(adjustSignatureKey) {
            config.setAppSecret(secretId, info1, info2, info3, info4)
        }

        // Adjust's own logging is suppressed; the listeners below report results through Logger
        // instead.
        config.setLogLevel(LogLevel.SUPRESS)
        config.setSendInBackground(true)
        config.setOnEventTrackingSucceededListener { logEventSuccess(it) }
        config.setOnEventTrackingFailedListener { logEventFailure(it) }
        config.setOnSessionTrackingSucceededListener { logSessionSuccess(it) }
        config.setOnSessionTrackingFailedListener { logSessionFailure(it) }

        // The partner parameter is added before Adjust.onCreate, so it is in place when Adjust
        // starts.
        Adjust.addSessionPartnerParameter("cid", googleClientId)
        Adjust.onCreate(config)

        // The suspend check runs in the caller's scope after Adjust has started. If that scope is
        // cancelled first, optional tracking stays off.
        coroutineScope.launch {
            val shouldEnable = shouldEnableOptionalTracking()
            // A false result leaves tracking off and logs an error; only a true result turns
            // optional tracking on.
            when {
                !shouldEnable -> {
                    Logger.e(
                        "AnalyticsModule",
                        "Adjust not enabled"
                    )
                }
                shouldEnable -> optionalTrackingManager.turnOnOptionalTracking()
            }
        }
    }

    private fun logEventSuccess(eventSuccessResponseData: AdjustEventSuccess) {
        Logger.d(logTag, "Event success data: $eventSuccessResponseData")
    }

    private fun logEventFailure(eventFailureResponseData: AdjustEventFailure) {
        Logger.d(logTag, "Event failure data: $eventFailureResponseData")
    }

    private fun logSessionSuccess(sessionSuccessResponseData: AdjustSessionSuccess) {
        Logger.d(logTag, "Session success data: $sessionSuccessResponseData")
    }

    private fun logSessionFailure(sessionFailureResponseData: AdjustSessionFailure) {
        Logger.d(logTag, "Session failure data: $sessionFailureResponseData")
    }

    /**
     * Only pause and resume reach Adjust; the other lifecycle events do nothing.
     */
    private class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }


    }

}
