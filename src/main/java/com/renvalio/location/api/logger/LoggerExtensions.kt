package com.renvalio.location.api.logger

import com.renvalio.kirk.Kirk
import com.renvalio.kirk.logs.CaptainsLog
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

/**
 * Builds one [CaptainsLog] from `"Key" with value` lines and sends it through [kirk].
 */
internal fun log(kirk: Kirk, fields: LogFieldsBuilder.() -> Unit) {
    kirk.log(LogFieldsBuilder().apply(fields).captainsLog)
}

/**
 * Collects the fields of one log entry; a null value leaves its key out.
 */
internal class LogFieldsBuilder {
    val captainsLog = CaptainsLog()

    infix fun String.with(value: Any?) {
        if (value != null) captainsLog.fields[this] = value
    }
}
