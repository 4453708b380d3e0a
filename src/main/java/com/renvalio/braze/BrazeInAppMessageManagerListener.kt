/*
 * Reports Braze in-app message displays, button clicks and slideup clicks to BrazeAnalytics while
 * keeping the default listener's behaviour. The display and message-click overrides log first,
 * then return the default listener's result. The button override never calls super and returns
 * false whatever the button.
 */
package com.renvalio.braze

import com.appboy.models.IInAppMessage
import com.appboy.models.InAppMessageSlideup
import com.appboy.models.MessageButton
import com.appboy.ui.inappmessage.InAppMessageCloser
import com.appboy.ui.inappmessage.InAppMessageOperation
import com.appboy.ui.inappmessage.listeners.AppboyDefaultInAppMessageManagerListener
import com.renvalio.braze.events.BrazeAnalytics
import javax.inject.Inject

public class BrazeInAppMessageManagerListener @Inject constructor(
    private val analytics: BrazeAnalytics
) : AppboyDefaultInAppMessageManagerListener() {

    /**
     * Tracking runs before delegating; the operation returned is the default one, unchanged.
     */
    override fun beforeInAppMessageDisplayed(message: IInAppMessage): InAppMessageOperation {
        trackDisplayed(message)

        return super.beforeInAppMessageDisplayed(message)
    }

    private fun trackDisplayed(inAppMessage: IInAppMessage) {
        analytics.logInAppMessageDisplayed(inAppMessage)
    }

    private fun trackPrimaryAction(message: IInAppMessage, button: MessageButton) {
        analytics.logInAppMessagePrimaryAction(message, button)
    }

    override fun onInAppMessageButtonClicked(
        message: IInAppMessage,
        button: MessageButton,
        messageCloser: InAppMessageCloser
    ): Boolean {
        // Only buttons with a uri count as primary actions; buttons without one are not logged.
        if (button.uri != null) {
            trackPrimaryAction(message, button)
        }

        // Returns false for every button, without consulting the default listener.
        return false
    }

    override fun onInAppMessageClicked(
        message: IInAppMessage,
        messageCloser: InAppMessageCloser
    ): Boolean {
        // Only slideup messages are logged on click; every type still goes on to the default
        // handler.
        if (message is InAppMessageSlideup) {
            analytics.logSlideupInAppMessageClicked(message)
        }

        return super.onInAppMessageClicked(message, messageCloser)
    }
}
