/*
 * Answers feature-flag, feature-variable and A/B-variant queries through an Optimizely client for
 * one user id, sending the same shared attribute map with every call. init builds the client on
 * the io dispatcher from the local configuration, applies the forced variants, registers the
 * activate listener and only then emits on initChannel. Until a client is assigned, every query
 * returns a fixed fallback. Feature and variant answers are cached for a session that idles out
 * after 45 minutes. The caches are cleared on session expiry, on forcing a variant and on
 * reinitialisation, so activate runs again and impressions reach the listeners once more.
 */
package com.renvalio.configuration.experiment

import com.renvalio.configuration.ApplicationInfo
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.SystemTimeProvider
import com.renvalio.configuration.packageId
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.coroutines.DefaultCoroutineContexts
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.logDebug
import com.renvalio.logging.logError
import com.renvalio.logging.performance.PerformanceLogger
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.config.Experiment
import com.optimizely.ab.config.FeatureFlag
import com.optimizely.ab.config.Variation
import com.optimizely.ab.notification.UpdateConfigNotification
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * A/B testing implementation backed by Optimizely
 */
class OptimizelyExperimentManager constructor(
    appInfo: ApplicationInfo,
    countryCode: CountryCode,
    private val config: OptimizelyConfiguration,
    private val systemTimeProvider: SystemTimeProvider,
    private val crashLogger: CrashLogger,
    private val performanceLogger: PerformanceLogger,
    private val dispatchers: CoroutineContexts = DefaultCoroutineContexts,
    private val forceVariantsMap: Map<String, *> = emptyMap<String, Any>()
) : ExperimentManager, () -> String {

    /**
     * invoke returns this fixed text, so the manager itself is the () -> String it implements.
     */
    private val tagSupplier: () -> String = { "OptimizelyExpManager" }

    /**
     * The SupervisorJob keeps one failed child coroutine from cancelling the scope; launches here
     * override the ui context with io.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatchers.ui)

    /**
     * Assigned in init and read only on paths that have first checked for a non-null client.
     */
    private lateinit var optimizelyUserId: String
    /**
     * Shared by every client call; setAttributes merges into it, and a later value replaces an
     * earlier one for the same key.
     */
    private val attributes: ConcurrentHashMap<String, Any>

    /**
     * Read whenever an activate notification fires, so it must be set before a listener is
     * registered.
     */
    private lateinit var impressionListeners: List<ExperimentImpressionListener>

    /**
     * Holds the first answer per feature key within a session; isFeatureEnabled does not ask the
     * client again until the cache is cleared.
     */
    private val featureCache = ConcurrentHashMap<String, Boolean>()
    /**
     * Checked before the client and the cache, and never cleared by clearCaches, so an override
     * lasts for the manager's lifetime.
     */
    private val forcedFeatures = ConcurrentHashMap<String, Boolean>()

    /**
     * Maps an experiment key to the variant key returned by activate, or to the caller's default
     * when the client returned no variation.
     */
    private val variantCache = ConcurrentHashMap<String, String>()
    // Granular session tracking wrapper for the Optimizely 'unique' user concept so experiment
    // impressions are fired for experiments that the unique user may have seen in previous sessions
    private var sessionExpiryMillis = 0L

    // Idle time after which the cached features and A/B variants are dropped
    private val sessionDurationMillis = TimeUnit.MINUTES.toMillis(45L)

    // Null until a client has been created
    private var optimizelyClient: OptimizelyClient? = null

    /**
     * A conflated channel keeps only the latest value, so a collector that subscribes after the
     * send still receives true.
     */
    private val initChannel = ConflatedBroadcastChannel<Boolean>()

    init {
        val initAttributes = mapOf(
            "App_Version_Code" to appInfo.appVersionCode,
            "App_Version_Name" to appInfo.appVersionName,
            "App_ID" to countryCode.packageId,
            "Country_Code" to countryCode.name
        )
        // also logs the filled map and then returns it as the attributes field.
        attributes = ConcurrentHashMap<String, Any>().also { defaultAttributes ->
            defaultAttributes.putAll(initAttributes)
            logDebug { "Setting default attributes: $defaultAttributes" }
        }
    }

    /**
     * Returns the live map rather than a snapshot, so a setAttributes call is seen by the next
     * client call.
     */
    private fun getAttributes() = attributes

    override fun invoke(): String = tagSupplier()

    /**
     * Returns immediately; the client is created asynchronously, and queries made before that
     * finishes get fallback values.
     */
    override fun init(googleClientId: String, listeners: List<ExperimentImpressionListener>) {
        this.optimizelyUserId = googleClientId
        this.impressionListeners = listeners

        logDebug { "OptimizelyManager ready, initializing OptimizelyClient synchronously" }

        // Runs on the io dispatcher because building the client from the local datafile is
        // blocking work.
        scope.launch(dispatchers.io) {
            val startTime = systemTimeProvider.currentTimeMillis()
            performanceLogger.startTimer(SYNC_INIT_PERF)
            // Forced variants can only be applied after this assignment, because setForceVariant
            // returns false while the client is null.
            optimizelyClient = config.getClientWithLocalConfig()
            performanceLogger.stopTimer(SYNC_INIT_PERF)
            // The variants forced in the debug A/B experiments screen, kept in its preferences file
            forceVariantsMap.forEach { (experimentKey, variantKey) -> setForceVariant(experimentKey, variantKey.toString()) }

            // The elapsed time is the difference between two clock reads; for example, a start of
            // 1000 and an end of 1180 logs 180ms.
            val initMessage =
                "OptimizelyClient initialised synchronously in: ${systemTimeProvider.currentTimeMillis() - startTime}ms" +
                    " (cached datafile rev: ${optimizelyClient!!.projectConfig?.revision})"
            logDebug { initMessage }

            crashLogger.setCustomKey(CrashLogger.Key.OPTIMIZELY_READY, true)
            crashLogger.logBreadcrumb(initMessage)

            // The listener is registered before the send, so impressions from callers woken by
            // initialisation are not missed.
            registerActivateListener()
            onReady()
            // Waiters on getInitialisation are released here, after the activate listener is
            // registered and the initialisation logging has run.
            initChannel.send(true)

            // Every datafile update notification only logs the client's current revision.
            optimizelyClient!!.notificationCenter?.addNotificationHandler(UpdateConfigNotification::class.java) {
                logDatafileUpdate()
            }
        }
    }

    /**
     * Deletes the cached datafile and builds a client from the remote configuration, then clears
     * the caches so answers are re-evaluated against it. Listeners are registered on the new
     * client, but initChannel is not sent again.
     */
    override fun reinitialiseOnAppUpgrade() {
        scope.launch(dispatchers.io) {
            config.deleteCachedDatafile()
            performanceLogger.startTimer(ASYNC_INIT_PERF)
            optimizelyClient = config.getClientWithRemoteConfig()
            performanceLogger.stopTimer(ASYNC_INIT_PERF)
            crashLogger.setCustomKey(CrashLogger.Key.OPTIMIZELY_READY, true)
            clearCaches()
            registerActivateListener()
        }
    }

    /**
     * take(1) makes each collector receive a single true and then complete.
     */
    override val initialisation: Flow<Boolean>
        get() = initChannel.asFlow().take(1)

    override val dataFileRevision: String
        get() = optimizelyClient?.projectConfig?.revision ?: "not_initialised"

    /**
     * Precedence is a forced value first, then a missing client (false), then the session cache,
     * then the client.
     */
    override fun isFeatureEnabled(featureKey: String): Boolean {
        if (forcedFeatures.containsKey(featureKey)) {
            return forcedFeatures[featureKey] ?: false
        }

        return if (optimizelyClient != null) {
            // The session is refreshed before the cache lookup, so an expired cache is dropped and
            // the client is asked again.
            refreshSession()
            if (!featureCache.containsKey(featureKey)) {
                val enabled: Boolean =
                    optimizelyClient!!.isFeatureEnabled(featureKey, optimizelyUserId, getAttributes())

                logDebug { "isFeatureEnabled() for feature: $featureKey returned: $enabled" +
                    " using datafile: ${optimizelyClient!!.projectConfig?.revision}" +
                    " for user: $optimizelyUserId with attributes: ${getAttributes()}" }

                featureCache[featureKey] = enabled
            } else {
                logDebug { "isFeatureEnabled() for feature: $featureKey returned cached value: ${featureCache[featureKey]}" }
            }

            featureCache[featureKey] ?: false
        } else {
            val errorMessage = "isFeatureEnabled() not invoked for featureKey: " +
                    "$featureKey due to uninitialised Optimizely client, returning false"

            logError(Error(errorMessage)) { "Optimizely is not yet initialised" }

            // if OptimizelyClient is null, init was not called or has not completed,
            // so log error, store breadcrumb and return false
            crashLogger.logBreadcrumb("Optimizely not ready for $featureKey.")
            false
        }
    }

    /**
     * Variable getters neither cache nor refresh the session; a null result or a missing client
     * yields false.
     */
    override fun getFeatureVariableBoolean(featureKey: String, featureVariable: String): Boolean {
        return if (optimizelyClient != null) {
            optimizelyClient!!.getFeatureVariableBoolean(
                featureKey,
                featureVariable,
                optimizelyUserId,
                getAttributes()
            ) ?: false
        } else {
            false
        }
    }

    /**
     * The client's nullable result is converted with toInt, and -1 stands in for a null result or
     * a missing client.
     */
    override fun getFeatureVariableInteger(featureKey: String, featureVariable: String): Int {
        return if (optimizelyClient != null) {
            optimizelyClient!!.getFeatureVariableInteger(
                featureKey,
                featureVariable,
                optimizelyUserId,
                getAttributes()
            )?.toInt() ?: -1
        } else {
            -1
        }
    }

    /**
     * Both a null variable and a missing client yield the text NOT FOUND.
     */
    override fun getFeatureVariableString(featureKey: String, featureVariable: String): String {
        return if (optimizelyClient != null) {
            optimizelyClient!!.getFeatureVariableString(
                featureKey,
                featureVariable,
                optimizelyUserId,
                getAttributes()
            ) ?: "NOT FOUND"
        } else {
            "NOT FOUND"
        }
    }

    /**
     * The fallback is -1.0, both when the client is missing and when it returns null.
     */
    override fun getFeatureVariableDouble(featureKey: String, featureVariable: String): Double {
        return if (optimizelyClient != null) {
            optimizelyClient!!.getFeatureVariableDouble(
                featureKey,
                featureVariable,
                optimizelyUserId,
                getAttributes()
            )?.toDouble() ?: -1.0
        } else {
            -1.0
        }
    }

    /**
     * Takes effect at once, because isFeatureEnabled checks forcedFeatures before its cache.
     */
    override fun forceFeature(featureKey: String, enabled: Boolean) {
        forcedFeatures[featureKey] = enabled
    }

    /**
     * The client's activate fires the activate notification, which becomes an impression. A cached
     * answer skips that call, so impressions are sent at most once per experiment per session.
     */
    fun activate(experimentKey: String, defaultVariant: String): String {
        return if (optimizelyClient != null) {
            refreshSession()

            if (!variantCache.containsKey(experimentKey)) {
                val variation = optimizelyClient!!.activate(experimentKey, optimizelyUserId, getAttributes())

                logDebug { "activate() for experiment: $experimentKey returned: ${variation?.key}" +
                    " using datafile: ${optimizelyClient!!.projectConfig?.revision}" +
                    " for user: $optimizelyUserId with attributes: ${getAttributes()}]" }

                // A null variation caches defaultVariant, so later calls in the same session
                // return it even if they pass a different default.
                variantCache[experimentKey] = variation?.key ?: defaultVariant
            } else {
                logDebug { "activate() for experiment: $experimentKey " +
                    "returned cached value: ${variantCache[experimentKey]}" }
            }

            variantCache[experimentKey] ?: defaultVariant
        } else {
            logError {
                "activate() for experiment key: $experimentKey not invoked due to uninitialised " +
                    "Optimizely client, returning $defaultVariant"
            }

            defaultVariant
        }
    }

    /**
     * activate receives the text default as its fallback, so experiment.map must handle that key.
     */
    override fun <T : Any> getVariation(experiment: MultiVariantExperiment<T>): T {
        return experiment.map(
            activate(
                experiment.experimentKey,
                "default"
            )
        )
    }

    /**
     * Clears both caches so that the next feature or activate call re-evaluates with the forced
     * variation in place.
     */
    override fun setForceVariant(experimentKey: String, variantKey: String): Boolean {
        return if (optimizelyClient != null) {
            optimizelyClient!!.setForcedVariation(experimentKey, optimizelyUserId, variantKey)
            clearCaches()
            return true
        } else {
            false
        }
    }

    /**
     * Tries the forced variation first, then getVariation, then default. None of these results is
     * cached and the session is not refreshed.
     */
    override fun getForcedOrActiveVariantForExperimentKey(key: String): String {
        return if (optimizelyClient != null) {
            return optimizelyClient!!.getForcedVariation(key, optimizelyUserId)?.key
                ?: optimizelyClient!!.getVariation(key, optimizelyUserId, getAttributes())?.key
                ?: "default"
        } else {
            "default"
        }
    }

    /**
     * Both lists are empty until a client with a project config exists.
     */
    override val allFeatureFlags: List<FeatureFlag>
        get() = optimizelyClient?.projectConfig?.featureFlags ?: emptyList()

    override val allExperiments: List<Experiment>
        get() = optimizelyClient?.projectConfig?.experiments ?: emptyList()

    /**
     * Adds or overwrites keys and never removes any.
     */
    override fun setAttributes(newAttributes: Map<String, Any>) {
        attributes.putAll(newAttributes)
    }

    /**
     * Each event is tracked against optimizelyUserId and, when the attributes hold a non-empty
     * userData_globalUserId, a second time against that id.
     */
    override fun track(eventKey: String, eventTags: Map<String, *>?) {
        if (optimizelyClient != null) {
            trackEvent(eventKey, optimizelyUserId, eventTags)

            // Also track the event against the global user id, when one is set
            val globalUserId = getAttributes()["userData_globalUserId"] as String?

            if (globalUserId != null && globalUserId.isNotEmpty()) {
                trackEvent(eventKey, globalUserId, eventTags)
            }
        } else {
            logError { "track() failed due to uninitialised Optimizely client" }
        }
    }

    /**
     * The overload is chosen by whether eventTags is null.
     */
    private fun trackEvent(eventKey: String, userId: String, eventTags: Map<String, *>?) {
        logDebug { "track [event: $eventKey user:$userId attributes: ${getAttributes()} eventTags: $eventTags]" }
        if (eventTags != null) {
            optimizelyClient!!.track(eventKey, userId, getAttributes(), eventTags)
        } else {
            optimizelyClient!!.track(eventKey, userId, getAttributes())
        }
    }

    /**
     * Logs and clears only when at least one cache has entries, which avoids a log line on every
     * empty expiry.
     */
    private fun clearCaches() {
        if (variantCache.isNotEmpty() || featureCache.isNotEmpty()) {
            logDebug {
                "Removing ${featureCache.size} cached features & ${variantCache.size} cached A/B variants " +
                    "(to ensures experiment impressions fire in each session)"
            }
            variantCache.clear()
            featureCache.clear()
        }
    }

    /**
     * Converts the client's experiment and variation into the key and id pair passed to every
     * impression listener.
     */
    private fun trackImpression(experiment: Experiment, variant: Variation) {
        notifyImpressionListeners(ExperimentImpression(experiment.key, experiment.id, variant.key, variant.id))
        logDebug { "User impression for Experiment: ${experiment.key} Variant: ${variant.key}" }
    }

    /**
     * sessionExpiryMillis starts at 0, so the first call always runs clearCaches. Example: a call
     * at t=0 sets expiry to 2,700,000; a call at 1,800,000 keeps the caches and moves expiry to
     * 4,500,000; a call at 4,800,000 clears them.
     */
    private fun refreshSession() {
        if (systemTimeProvider.currentTimeMillis() > sessionExpiryMillis) {
            clearCaches()
        }
        // Every access extends the current session by sessionDurationMillis
        sessionExpiryMillis = systemTimeProvider.currentTimeMillis() + sessionDurationMillis
    }

    /**
     * Register a listener with an Optimizely instance which is notified when an experiment impression is fired
     */
    private fun registerActivateListener() {
        // A client without a notification center yields a null id, which is treated as a failed
        // initialisation.
        val notificationId = optimizelyClient!!.notificationCenter
            ?.addActivateNotificationListener { experiment, _, _, variation, _ ->
                trackImpression(experiment, variation)
            }

        if (notificationId == null) {
            logError {
                "OptimizelyClient is a dummy client (initialisation failed) so didn't set ExperimentImpressionListener"
            }
        }
    }

    /**
     * Listeners are called in list order on the thread that delivers the notification.
     */
    private fun notifyImpressionListeners(event: ExperimentImpression) {
        impressionListeners.forEach { it.onExperimentImpression(event) }
    }

    private fun logDatafileUpdate() {
        logDebug { "Datafile updated to revision: ${optimizelyClient!!.projectConfig?.revision}" }
    }

    // Called once the client has been initialised from the local datafile
    @Suppress("EmptyFunctionBlock")
    private fun onReady() {
    }

    /**
     * Timer names passed to the performance logger; start and stop must use the same name.
     */
    companion object {
        private const val SYNC_INIT_PERF = "Optimizely Synchronous Init"
        private const val ASYNC_INIT_PERF = "Optimizely Asynchronous Init"
    }
}
