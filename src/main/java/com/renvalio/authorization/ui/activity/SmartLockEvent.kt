/*
 * Being sealed, SmartLockEvent lets a when over it cover every case without an else branch.
 */
package com.renvalio.authorization.ui.activity

/**
 * This class holds the events coming from SmartLock
 */
sealed class SmartLockEvent {
    object SaveDeclinedEvent : SmartLockEvent()

    data class SaveAttemptEvent(val success: Boolean,
                                val userRequested: Boolean
    ) : SmartLockEvent()

    data class GetSavedAccountSuccessEvent(val email: String,
                                           val password: String,
                                           val userRequested: Boolean
    ) : SmartLockEvent()

    /**
     * lastName and password are nullable, so a hint can arrive without them while name and email
     * are always present.
     */
    data class HintAcceptedEvent(val name: String, val lastName: String?, val email: String, val password: String?) : SmartLockEvent()
}
