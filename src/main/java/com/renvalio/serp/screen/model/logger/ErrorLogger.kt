/*
 * Reports a handled throwable to two sinks, in order: first the crash logger, then the search log
 * service as a business-logic error entry.
 */
package com.renvalio.serp.screen.model.logger

import com.renvalio.logging.CrashLogger
import com.renvalio.serp.screen.model.Model
import javax.inject.Inject

class ErrorLogger @Inject constructor(
    private val crashLogger: CrashLogger,
    private val searchKibanaLogger: SearchKibanaLogger
) : Model.ErrorLogger {

    override fun logThrowable(throwable: Throwable) {
        crashLogger.logHandledException(throwable)
        searchKibanaLogger.sendBusinessLogicErrorLog(throwable)
    }
}
