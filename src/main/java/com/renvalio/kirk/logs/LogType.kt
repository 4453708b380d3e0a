/*
 * Maps each log severity to the lowercase string held in logType.
 */
package com.renvalio.kirk.logs

enum class LogType(val logType: String) {
    ERROR("error"),
    WARNING("warning"),
    INFO("info"),
    DEBUG("debug"),
    VERBOSE("verbose");
}
