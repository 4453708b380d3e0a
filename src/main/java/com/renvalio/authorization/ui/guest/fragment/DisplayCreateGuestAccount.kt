/*
 * Carries the trimmed guest form values that the binder sends on a valid submit.
 */
package com.renvalio.authorization.ui.guest.fragment

data class DisplayCreateGuestAccount(
    val firstName: String,
    val lastName: String,
    val email: String
)
