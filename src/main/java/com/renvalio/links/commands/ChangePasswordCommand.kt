/*
 * Opens the change-password screen with the token carried by the link.
 */
package com.renvalio.links.commands

import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command

class ChangePasswordCommand(private val dispatcher: Dispatcher.Account) : Command() {

    private val resetToken by queryParam()
    private val token by queryParam()

    override fun execute() {
        navigate {
            dispatcher.goToChangePasswordScreen(
                context = it,
                token = resetToken ?: token ?: ""
            )
        }
    }
}
