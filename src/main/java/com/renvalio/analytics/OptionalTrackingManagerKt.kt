/*
 * Names the Firebase user property that OptionalTrackingManager sets to "true" or "false".
 */
package com.renvalio.analytics

internal const val ALLOW_PERSONALIZED_ADVERT = "allow_personalized_ads"
