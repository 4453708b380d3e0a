package com.renvalio.consumer.api.repository.model

/**
 * Single flag telling whether the latest terms have been accepted.
 */
data class Terms(val hasAcceptedLatest: Boolean)
