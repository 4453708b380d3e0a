/*
 * Process-wide mutable holder for the GA property and client IDs, both null until assigned.
 */
package com.renvalio.analytics.gtm

object GoogleAnalyticsIds {
    var gaPropertyId: String? = null
    var gaClientId: String? = null
}
