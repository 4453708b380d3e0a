/*
 * Sends a deep link to the feedback screen, handing navigate's context straight to the feedback
 * dispatcher.
 */
package com.renvalio.links.commands

import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command

class InAppFeedbackCommand(
    private val feedbackDispatcher: Dispatcher.Feedback
) : Command() {

    override fun execute() {
        navigate {
            feedbackDispatcher.goToFeedbackScreen(it)
        }
    }
}
