/*
 * Opens the help centre and passes the orderId and msg query parameters through. How it opens
 * depends on how many app tasks the ActivityManager reports. With none, it starts a task stack of
 * Home plus the help centre; otherwise the help dispatcher navigates directly.
 */
package com.renvalio.links.commands

import android.app.ActivityManager
import android.app.TaskStackBuilder
import android.content.Context
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command
import com.renvalio.logging.Logger

class HelpCommand(
    private val helpDispatcher: Dispatcher.Help,
    private val homeDispatcher: Dispatcher.Home,
    private val taskStackBuilder: (Context) -> TaskStackBuilder = { TaskStackBuilder.create(it) }
) : Command() {

    private val orderId by queryParam()
    private val msg by queryParam()

    override fun execute() {
        navigate { context ->
            @Suppress("DEPRECATION")
            val numberOfTasks = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).appTasks.size

            Logger.d("HelpCommand: stack size $numberOfTasks")
            // With no open tasks, build a back stack through Home before opening the help centre.
            if (numberOfTasks == 0) {
                taskStackBuilder(context)
                        .addNextIntent(homeDispatcher.createHomeIntent(context, false))
                        .addNextIntentWithParentStack(
                            helpDispatcher.createHelpCentreScreenIntent(context, orderId, msg))
                        .startActivities()

            } else {
                // orderId and msg are forwarded as read, in the same order as in the stack branch.
                helpDispatcher.goToHelpScreen(context, orderId, msg)
            }
        }
    }
}
