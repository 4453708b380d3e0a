/*
 * Sends a deep link to the home screen, passing navigate's context and false to the dispatcher.
 */
package com.renvalio.links.commands

import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command

class HomeCommand(
    private val homeDispatcher: Dispatcher.Home
) : Command() {

    override fun execute() {
        navigate {
            homeDispatcher.goToHomeScreen(it, false)
        }
    }
}
