/*
 * Turns the authorization module's event stream into login and logout callbacks for a lifecycle
 * owner. One coroutine is launched in the owner's lifecycle scope, so collection stops when that
 * scope is cancelled on destroy. Events other than success and logout are ignored.
 */
package com.renvalio.offers.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.renvalio.authorization.api.events.AuthEvent
import com.renvalio.authorization.api.events.AuthEventDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Calls [onLogin] on successful authentication and [onLogout] on logout.
 */
public fun LifecycleOwner.onAuthenticationEvent(
    authEventDispatcher: AuthEventDispatcher,
    onLogin: () -> Unit = {},
    onLogout: () -> Unit = {}
) {
    // Ensure auth events aren't propagated if we're not in a valid lifecycle state
    lifecycleScope.launch {
        authEventDispatcher.authenticationEvents
            .filter {
                // Activities always pass, fragments pass only while added, and any other
                // LifecycleOwner drops every event.
                this@onAuthenticationEvent is FragmentActivity ||
                    this@onAuthenticationEvent is Fragment && this@onAuthenticationEvent.isAdded
            }
            .collect { authEvent ->
                when (authEvent) {
                    is AuthEvent.Success -> onLogin()
                    is AuthEvent.Logout -> onLogout()
                    else -> Unit
                }
            }
    }
}
