package com.renvalio.notifications.model

/**
 * Represents a notification channel with all its properties
 */
data class NotificationChannel(
    val id: String,
    val nameResId: Int,
    val descriptionResId: Int,
    val importance: Int,
    val group: NotificationGroup
)
