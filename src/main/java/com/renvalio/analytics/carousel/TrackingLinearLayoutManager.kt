package com.renvalio.analytics.carousel

/**
 * Log tag taken from the class's simple name, matching the other tags.
 */
private val trackingLayoutManagerTag = TrackingLinearLayoutManager::class.java.simpleName
