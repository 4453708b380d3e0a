/*
 * Opens the cookies policy screen and reads no link parameters.
 */
package com.renvalio.links.commands

import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command

class CookiesPolicyCommand(val dispatcher: Dispatcher.InfoScreens) : Command() {
    override fun execute() {
        navigate {
            dispatcher.goToCookiesPolicyScreen(it)
        }
    }
}
