package com.renvalio.notifications.model

/**
 * Represents a notification with all its properties.
 */
data class Notification(
    val properties: Map<String, String>
)
