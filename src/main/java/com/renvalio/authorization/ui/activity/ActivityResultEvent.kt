/*
 * Two singleton events report whether an activity result came back OK or was cancelled.
 */
package com.renvalio.authorization.ui.activity

sealed class ActivityResultEvent {
    object OnActivityResultOk : ActivityResultEvent()
    object OnActivityResultCancelled : ActivityResultEvent()
}
