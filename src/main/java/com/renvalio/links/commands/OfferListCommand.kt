/*
 * Launches the offer list on top of the home screen as one built back stack, so pressing back from
 * the offers returns home.
 */
package com.renvalio.links.commands

import android.app.TaskStackBuilder
import android.content.Context
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command

internal class OfferListCommand(
    private val offerListDispatcher: Dispatcher.OfferList,
    private val homeDispatcher: Dispatcher.Home,
    private val taskStackBuilder: (Context) -> TaskStackBuilder = { TaskStackBuilder.create(it) }
) : Command() {

    override fun execute() {
        navigate {
            // Home is added first so that it ends up at the bottom of the stack.
            val taskStackBuilder = taskStackBuilder(this).addNextIntent(homeDispatcher.createHomeIntent(this, false))
            taskStackBuilder.addNextIntent(offerListDispatcher.createOfferListIntent(this))
            taskStackBuilder.startActivities()
        }
    }
}
