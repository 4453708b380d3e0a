/*
 * Handles a privacy-policy link by opening the privacy policy screen with the navigation context,
 * with no login check.
 */
package com.renvalio.links.commands

import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command

internal class PrivacyPolicyCommand(
    val dispatcher: Dispatcher.InfoScreens
) : Command() {

    override fun execute() {
        navigate {
            dispatcher.goToPrivacyPolicyScreen(it)
        }
    }
}
