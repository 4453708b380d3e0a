/*
 * Sends location API problems to Kirk as structured log entries, each tagged with the Location
 * module. Google status results and thrown errors both go through the shared log builder, which
 * leaves out any field whose value is null. Cancellations are dropped before anything is logged.
 */
package com.renvalio.location.api.logger

import com.renvalio.kirk.Kirk
import com.renvalio.kirk.logs.CaptainsLog
import com.renvalio.location.api.model.domain.AddressApiError
import com.renvalio.location.api.model.domain.GeocodingApiError
import java.io.IOException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.HttpException

class LocationLogger @Inject constructor(private val kirk: Kirk) {

    /**
     * Detects cancellation so that logLocationApiError can return without writing an entry.
     */
    private fun isCancellation(error: Throwable) =
        error is CancellationException

    /**
     * The log level comes from toLogType, which compares the status with the OK and ZERO_RESULTS
     * names: OK gives verbose, ZERO_RESULTS gives info and any other status gives error.
     */
    fun logGoogleErrorStatus(statusInfo: GoogleApiStatusInfo) {

        log(kirk = kirk) {
            "Module" with "Location"
            "ModuleFeature" with statusInfo.endpoint
            "ApiProvider" with PROVIDER_GOOGLE
            "ApiParameters" with statusInfo.parameters
            "ErrorType" with statusInfo.status.name
            "je_logtype" with statusInfo.status.toLogType().logType
        }
    }

    fun logLocationApiError(apiErrorInfo: ApiErrorInfo) {
        if (isCancellation(apiErrorInfo.error)) {
            return
        }

        // ErrorType takes the first branch that matches. An HttpException with code 404 logs the
        // integer 404, an IOException logs network, and any other throwable logs exception.
        log(kirk = kirk) {
            "Module" with "Location"
            "ModuleFeature" with apiErrorInfo.endpoint
            "ApiProvider" with apiErrorInfo.provider
            "ApiParameters" with apiErrorInfo.parameters
            "je_logtype" with apiErrorInfo.logType.logType
            "Message" with apiErrorInfo.error.toString()
            "ErrorType" with when (val throwable = apiErrorInfo.error) {
                is AddressApiError -> throwable.description
                is GeocodingApiError.NotFound -> "not_found"
                is GeocodingApiError.Other -> throwable.error
                is HttpException -> throwable.code()
                is IOException -> "network"
                else -> "exception"
            }
        }
    }

    /**
     * Provider names that callers put in ApiErrorInfo.provider; status logs always use the Google
     * one.
     */
    companion object {
        const val PROVIDER_GOOGLE = "Google"
        const val PROVIDER_LOQATE = "Loqate"
        const val PROVIDER_AGAPI = "AddressGeocodingApi"
    }
}
