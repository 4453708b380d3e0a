package com.renvalio.location.api.logger

import com.renvalio.kirk.logs.LogType
import com.renvalio.location.api.model.api.google.ApiResultStatus

/**
 * Compares status with enum constant names. OK gives VERBOSE, ZERO_RESULTS gives INFO and anything
 * else, including null, gives ERROR.
 */
fun ApiResultStatus.toLogType(): LogType {
    return when (status) {
        ApiResultStatus.OK.name -> LogType.VERBOSE
        ApiResultStatus.ZERO_RESULTS.name -> LogType.INFO
        else -> LogType.ERROR
    }
}
