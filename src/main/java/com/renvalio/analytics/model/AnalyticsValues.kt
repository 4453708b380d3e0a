/*
 * Groups the AdjustSignatureKey, Adjust token and gaTrackerId into one immutable value.
 */
package com.renvalio.analytics.model

import com.renvalio.analytics.AdjustSignatureKey

data class AnalyticsValues(
    val adjustSignatureKey: AdjustSignatureKey,
    val adjustToken: String,
    val gaTrackerId: String
)
