/*
 * Complete impressions event: event type defaulting to IMPRESSIONS, labelled string data, and the
 * chunked restaurant impressions.
 */
package com.renvalio.serp.shared.impressions.model

import com.renvalio.serp.shared.analytics.AnalyticsEvent
import com.renvalio.serp.shared.analytics.ImpressionsEventLabel

data class ImpressionsAnalyticsData(
    val impressionsEvent: AnalyticsEvent = AnalyticsEvent.IMPRESSIONS,
    val data: Map<ImpressionsEventLabel, String>,
    val impressionsGroup: ImpressionsGroup,
)
