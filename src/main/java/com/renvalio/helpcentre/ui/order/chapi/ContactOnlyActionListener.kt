/*
 * Turns contact requests from the help flow into Android navigation: each override dials a number
 * or starts a help form, bot or live chat screen from the held activity, with intents built by
 * HelpCentreIntentCreator.
 */
package com.renvalio.helpcentre.ui.order.chapi

import android.app.Activity
import com.renvalio.helpcentre.HelpCentreIntentCreator
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.model.articles.HelpQueryType
import com.renvalio.utilities.ui.PhoneUtils

class ContactOnlyActionListener(
        val activity: Activity,
        val helpCentreIntentCreator: HelpCentreIntentCreator,
        val helpCentreConfiguration: HelpCentreConfiguration
) : ActionListenerAdapter() {
    override fun callPhoneNumber(phoneNumber: String) {
        PhoneUtils.dialPhoneNumber(activity, phoneNumber)
    }

    override fun sendEmail(queries: List<HelpQueryType>) {
        // with(activity) makes the activity both the context passed to the intent creator and the
        // receiver of startActivity.
        with(activity) {
            startActivity(helpCentreIntentCreator.newHelpFormIntent(this, queries = queries))
        }
    }

    /**
     * Only the message is forwarded to the bot screen; department and tags are not passed to
     * newBotActivity.
     */
    override fun startChatBot(message: String?, department: String?, tags: List<String>) {
        with(activity) {
            startActivity(helpCentreIntentCreator.newBotActivity(this, message))
        }
    }

    override fun startLivechat(
            message: String?,
            department: String?,
            notes: String?,
            tags: List<String>
    ) {
        // The live chat intent gets the fixed source "chapi_flow" plus the session and order ids,
        // read from HelpCentreConfiguration each time a chat starts.
        with(activity) {
            startActivity(
                    helpCentreIntentCreator.newLiveChatIntent(
                            this,
                            "chapi_flow",
                            department,
                            message,
                            notes,
                            tags,
                            helpCentreConfiguration.helpSessionId,
                            helpCentreConfiguration.orderId
                    )
            )
        }
    }
}
