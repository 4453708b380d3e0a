/*
 * Domain model of a user's communication preference and its subscribed channels.
 */
package com.renvalio.user.preferences.api.model.domain

data class CommunicationPreference(
    val isDefault: Boolean,
    val subscribedChannels: List<CommunicationChannel> = emptyList()
)
