/*
 * Extension that builds a BiEvent's TrackingEvent, sends it to the given EventLogger, and then
 * debug-logs its text.
 */
package com.renvalio.authorization.api.tracking

import com.renvalio.analytics.EventLogger
import com.renvalio.logging.Logger

private val className = AuthEventLogger::class.java.simpleName

internal fun BiEvent.logBiEvent(logger: EventLogger) {
    toTrackingEvent().also {
        logger.logEvent(it)
        Logger.d(className, it.toString())
    }
}
