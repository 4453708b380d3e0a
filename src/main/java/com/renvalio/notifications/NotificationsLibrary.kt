/*
 * Registers a logger tree by appending it to the shared loggers collection.
 */
package com.renvalio.notifications

import com.renvalio.notifications.logger.LoggerTree
import com.renvalio.notifications.logger.loggers

object NotificationsLibrary {

    fun plantLogger(logger: LoggerTree) {
        loggers.add(logger)
    }
}
