/*
 * Opens the reset password screen through the account dispatcher whenever the link runs.
 */
package com.renvalio.links.commands

import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command

class ResetPasswordCommand(private val dispatcher: Dispatcher.Account) : Command() {
    override fun execute() {
        navigate { ctx -> dispatcher.goToResetPasswordScreen(ctx) }
    }
}
