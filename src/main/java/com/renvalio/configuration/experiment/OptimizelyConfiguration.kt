/*
 * Builds one OptimizelyManager from the SDK key in string resources and shares it across three
 * suspend operations, each moved onto the io context. One initialises straight from the bundled
 * raw datafile. Another starts the asynchronous initialise and suspends until the start listener
 * hands back a client. The third removes the saved datafile. The log tag comes from delegating the
 * class's () -> String supertype to a private object.
 */
package com.renvalio.configuration.experiment

import android.content.Context
import com.renvalio.configuration.SystemTimeProvider
import com.renvalio.configuration.api.R
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.coroutines.DefaultCoroutineContexts
import com.renvalio.logging.logDebug
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.android.sdk.OptimizelyStartListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

class OptimizelyConfiguration(
    private val context: Context,
    private val coroutineContexts: CoroutineContexts =
        DefaultCoroutineContexts,
    internal val systemTimeProvider: SystemTimeProvider
) : () -> String by LogTagProvider {
    private val optimizelyManager = OptimizelyManager
        .builder()
        .withSDKKey(context.getString(R.string.optimizely_sdk_id))
        .build(context)

    /**
     * Calls the initialize overload that returns the client directly, passing both flags through
     * as given; it runs on the io context so the caller's thread is not held.
     */
    suspend fun getClientWithLocalConfig(): OptimizelyClient =
        withContext(coroutineContexts.io) {
            optimizelyManager.initialize(
                context,
                R.raw.optimizely_datafile,
                true,
                true
            )
        }

    suspend fun getClientWithRemoteConfig(): OptimizelyClient =
        withContext(coroutineContexts.io) {
            // Captured before initialising, so the logged duration covers the whole wait until the
            // listener fires.
            val start = systemTimeProvider.currentTimeMillis()

            logDebug { "Reinitializing OptimizelyClient asynchronously" }

            // Bridges the listener callback: the coroutine resumes only when the listener runs,
            // and stays suspended if it never does.
            suspendCoroutine { continuation ->
                optimizelyManager.initialize(
                    context,
                    R.raw.optimizely_datafile,
                    OptimizelyStartListener { client ->
                        logDebug {
                            "OptimizelyClient initialised asynchronously in: ${systemTimeProvider.currentTimeMillis() - start}ms using datafile: ${client.projectConfig?.revision})"
                        }

                        // A continuation may be resumed only once, so a second listener call would
                        // throw IllegalStateException.
                        continuation.resume(client)
                    })
            }
        }

    suspend fun deleteCachedDatafile() {
        withContext(coroutineContexts.io) {
            logDebug { "Deleting cached datafile" }
            // Removes only the datafile tied to this manager's own datafileConfig.
            optimizelyManager.datafileHandler.removeSavedDatafile(context, optimizelyManager.datafileConfig)
        }
    }

    /**
     * Supplies the tag that logDebug reads through the class's delegated function type.
     */
    private object LogTagProvider : () -> String {
        override fun invoke(): String = "OptimizelyConfiguration"
    }
}
