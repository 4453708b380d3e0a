/*
 * Builds one Snowplow Tracker from the network configuration and sends screen views and
 * self-describing events through it. initSnowPlow creates an HTTPS POST emitter, a subject
 * carrying the user id and user agent, and the tracker, then stores the tracker in a field guarded
 * by the instance lock. Both track methods read that field under the same lock. If it is still
 * null, because init was never called or threw, the event is logged as a handled exception and
 * dropped. Calling initSnowPlow again replaces the stored tracker.
 */
package com.renvalio.analytics.snowplowtracker

import android.content.Context
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.logging.CrashLogger
import com.snowplowanalytics.snowplow.tracker.DevicePlatforms
import com.snowplowanalytics.snowplow.tracker.Emitter
import com.snowplowanalytics.snowplow.tracker.Subject
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.snowplowanalytics.snowplow.tracker.emitter.HttpMethod
import com.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity
import com.snowplowanalytics.snowplow.tracker.events.ScreenView
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import kotlin.jvm.Synchronized

class SnowPlowTrackerImpl(
    private val crashLogger: CrashLogger
) : SnowPlowTracker {

    /**
     * Null until initSnowPlow succeeds; it is read and written only through the synchronized
     * getter and setter, so other threads see the stored tracker.
     */
    private var tracker: Tracker? = null
    @Synchronized private fun getTracker(): Tracker? = tracker
    @Synchronized private fun setTracker(t: Tracker) {
        tracker = t
    }

    @Synchronized override fun initSnowPlow(
        networkConfiguration: NetworkConfiguration,
        context: Context,
        userId: String?,
        userAgent: String?
    ) {
        // Any exception while building is logged and swallowed, leaving the previous tracker value
        // (null on the first call) in place.
        try {
            // The scheme is stripped because the builder takes a host and HTTPS is chosen by
            // security(); events are posted to the realtime-events path.
            val emitter = Emitter.EmitterBuilder(
                networkConfiguration.kongApiUrl.removePrefix("https://"),
                context)
                .customPostPath("realtime-events")
                .method(HttpMethod.POST)
                .security(RequestSecurity.HTTPS)
                .build()

            val subject = Subject.SubjectBuilder()
                .build()

            // A null user id or user agent is passed as an empty string.
            subject.setUserId(userId ?: "")
            subject.setUseragent(userAgent ?: "")

            val mTracker = Tracker.init(
                Tracker.TrackerBuilder(
                    emitter,
                    "cf",
                    "je_android",
                    context
                )
                    .base64(true)
                    .platform(DevicePlatforms.Mobile)
                    .sessionContext(true)
                    .foregroundTimeout(2700L)
                    .backgroundTimeout(2700L)
                    .subject(subject)
                    .build()
            )

            setTracker(mTracker)
        } catch (e: Exception) {
            crashLogger.logHandledException(e)
        }
    }

    override fun trackScreenViewEvent(screenName: String?, screenId: String?) {
        val mTracker = getTracker()
        if (mTracker == null) {
            crashLogger.logHandledException(Exception("""
                       Snow Plow tracker had not been initialized before ScreenViewEvent
                       was triggered, screenName: $screenName, screenId: $screenId
                    """.trimIndent()))
            return
        }

        // Tracking happens outside the lock, on the instance read above.
        mTracker.track(ScreenView.builder()
            .name(screenName)
            .id(screenId)
            .build())
    }

    override fun trackUnstructuredEvent(
        json: SelfDescribingJson,
        contexts: List<SelfDescribingJson>
    ) {
        val mTracker = getTracker()
        if (mTracker == null) {
            crashLogger.logHandledException(Exception("""
                       Snow Plow tracker had not been initialized before UnstructuredEvent
                       was triggered, eventData: $json, customContext: $contexts 
                    """.trimIndent()))
            return
        }

        mTracker.track(SelfDescribing
            .builder()
            .eventData(json)
            .customContext(contexts)
            .build())
    }
}
