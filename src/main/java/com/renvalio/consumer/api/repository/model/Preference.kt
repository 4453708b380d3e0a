package com.renvalio.consumer.api.repository.model

/**
 * Push, email and SMS choices for one key; the companion holds two key constants.
 */
data class Preference(val key: String, val push: Boolean, val email: Boolean, val sms: Boolean) {
    companion object {
        const val MARKETING = "Marketing"
        const val TRANSACTIONAL = "Transactional"
    }
}
