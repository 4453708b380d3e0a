/*
 * Holds the context of one failed location API call for LocationLogger.logLocationApiError, with
 * the log level defaulting to error.
 */
package com.renvalio.location.api.logger

import com.renvalio.kirk.logs.LogType

data class ApiErrorInfo(
    val provider: String,
    val endpoint: String,
    val parameters: String,
    val error: Throwable,
    val logType: LogType = LogType.ERROR
)
