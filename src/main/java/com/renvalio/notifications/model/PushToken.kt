package com.renvalio.notifications.model

/**
 * Value class for push tokens that provides type safety.
 */
@JvmInline
value class PushToken(val value: String)
