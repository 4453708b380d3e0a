/*
 * Impression chunks plus the label they are reported under, defaulting to SEARCH_RESULTS.
 */
package com.renvalio.serp.shared.impressions.model

import com.renvalio.serp.shared.analytics.ImpressionsEventLabel

data class ImpressionsGroup(
    val searchResultsEventLabel: ImpressionsEventLabel = ImpressionsEventLabel.SEARCH_RESULTS,
    val impressions: List<List<Impression>>,
)
