/*
 * Defines the four authentication outcomes, each a stateless singleton event.
 */
package com.renvalio.authorization.api.events

sealed class AuthEvent {
    object Success : AuthEvent()
    object Failure : AuthEvent()
    object Logout : AuthEvent()
    object LogoutFailure : AuthEvent()
}
