/*
 * Opens the notification preferences screen straight through its dispatcher, with no home screen
 * placed beneath it and no link parameters read.
 */
package com.renvalio.links.commands

import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command

internal class NotificationPreferencesCommand(
    private val notificationPreferencesDispatcher: Dispatcher.NotificationPreferences
) : Command() {

    override fun execute() {
        navigate {
            notificationPreferencesDispatcher.goToNotificationPreferencesScreen(this)
        }
    }
}
