/*
 * Lists the failures a guest screen can report; only Generic exists.
 */
package com.renvalio.authorization.ui.guest.fragment.model

sealed class GuestError {
    object Generic : GuestError()
}
