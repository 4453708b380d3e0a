/*
 * Handles the login-or-register link. It starts a coroutine that asks the controller for login
 * details, then opens the home screen, and launch lets navigation go ahead without waiting for
 * those details.
 */
package com.renvalio.links.commands

import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command
import com.renvalio.links.requirements.LoginDetails
import kotlinx.coroutines.launch

class AccountLoginOrRegisterCommand(private val homeDispatcher: Dispatcher.Home) : Command() {
    private var loginDetails: LoginDetails? = null

    override fun execute() {
        launch {
            // Suspends until the controller provides the login details
            loginDetails = controller.require(this@AccountLoginOrRegisterCommand, LoginDetails::class)
        }
        navigate {
            homeDispatcher.goToHomeScreen(it, false)
        }
    }
}
