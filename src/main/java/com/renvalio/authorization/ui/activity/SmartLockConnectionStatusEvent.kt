package com.renvalio.authorization.ui.activity

/**
 * These are the possible states for the smart lock connection
 */
sealed class SmartLockConnectionStatusEvent {
    /**
     * Only these two states exist; no in-between state is modelled.
     */
    object Connected : SmartLockConnectionStatusEvent()
    object Disconnected : SmartLockConnectionStatusEvent()
}
