/*
 * Holds a Google endpoint, its parameters and the status it returned, for status logging.
 */
package com.renvalio.location.api.logger

import com.renvalio.location.api.model.api.google.ApiResultStatus

data class GoogleApiStatusInfo(
    val endpoint: String,
    val parameters: String,
    val status: ApiResultStatus
)
