/*
 * Carries the logging service URL that triggerLog puts into the job's extras.
 */
package com.renvalio.kirk

data class LogData(
    val url: String,
)
