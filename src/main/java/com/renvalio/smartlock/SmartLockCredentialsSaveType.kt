package com.renvalio.smartlock

/**
 * How the user's credentials are offered for saving: by the system autofill framework or by the
 * Smart Lock save dialog.
 */
enum class SmartLockCredentialsSaveType {
    AUTOFILL_FRAMEWORK,
    SMARTLOCK_DIALOG
}
