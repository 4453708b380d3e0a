package com.renvalio.user.preferences.api.model.domain

/**
 * value is the channel name the preferences service answers with.
 */
enum class CommunicationChannel(val value: String) {
    EMAIL("email"),
    SMS("sms"),
    PUSH("push"),
    UNKNOWN("unknown")
}
