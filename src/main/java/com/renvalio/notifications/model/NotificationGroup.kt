package com.renvalio.notifications.model

/**
 * Represents a notification group for organizing notifications
 */
data class NotificationGroup(
    val id: String,
    val titleResId: Int
)
