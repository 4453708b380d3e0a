/*
 * Maps each SmartLockEvent subtype to its matching SmartLockResult by copying fields across.
 * Because the when is an expression with no else branch, it must cover every event subtype, so a
 * new subtype needs a case here.
 */
package com.renvalio.authorization.ui.common

import com.renvalio.authorization.ui.activity.SmartLockEvent
import javax.inject.Inject

internal class SmartLockHandler @Inject constructor() {

  fun onEvent(eventSmartLock: SmartLockEvent): SmartLockResult = when (eventSmartLock) {
    is SmartLockEvent.HintAcceptedEvent -> with(eventSmartLock) {
      // The event's name goes into the result's id field.
      SmartLockResult.HintAccepted(name, lastName, email, password)
    }
    is SmartLockEvent.SaveAttemptEvent -> with(eventSmartLock) {
      SmartLockResult.SaveAttempt(success, userRequested)
    }
    is SmartLockEvent.SaveDeclinedEvent -> SmartLockResult.SaveDeclined
    is SmartLockEvent.GetSavedAccountSuccessEvent -> with(eventSmartLock) {
      SmartLockResult.GetSavedAccountSuccess(email, password, userRequested)
    }
  }
}
