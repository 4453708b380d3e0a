/*
 * Lists the guest screen's successful outcomes; OkAndFinish is the only case.
 */
package com.renvalio.authorization.ui.guest.fragment.model

sealed class GuestSuccess {
    object OkAndFinish : GuestSuccess()
}
