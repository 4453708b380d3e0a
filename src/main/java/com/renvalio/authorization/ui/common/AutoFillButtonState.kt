/*
 * Two singleton states for showing or hiding the auto-fill button.
 */
package com.renvalio.authorization.ui.common

sealed class AutoFillButtonState {
    object Show : AutoFillButtonState()
    object Hide : AutoFillButtonState()
}
