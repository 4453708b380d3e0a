/*
 * Holds the five Long values that AnalyticsLibrary passes to Adjust's setAppSecret.
 */
package com.renvalio.analytics

data class AdjustSignatureKey(
    val secretId: Long,
    val info1: Long,
    val info2: Long,
    val info3: Long,
    val info4: Long
)
