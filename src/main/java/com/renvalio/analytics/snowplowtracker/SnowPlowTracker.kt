/*
 * Contract for the Snowplow tracker: initSnowPlow must run first, then screen views and
 * self-describing events with custom contexts can be tracked.
 */
package com.renvalio.analytics.snowplowtracker

import android.content.Context
import com.renvalio.configuration.network.NetworkConfiguration
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

interface SnowPlowTracker {
    fun initSnowPlow(networkConfiguration: NetworkConfiguration, context: Context, userId: String?, userAgent: String?)
    fun trackScreenViewEvent(screenName: String?, screenId: String?)
    fun trackUnstructuredEvent(json: SelfDescribingJson, contexts: List<SelfDescribingJson>)
}
