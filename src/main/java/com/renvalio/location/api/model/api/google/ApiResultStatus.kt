/*
 * Lists the status values the Google responses can carry; the SerializedName tags let Gson map the
 * JSON strings onto constants, and fromValue does the same for a plain string.
 */
package com.renvalio.location.api.model.api.google

import com.google.gson.annotations.SerializedName

enum class ApiResultStatus constructor(val status: String) {
    @SerializedName("OK")
    OK("OK"),
    @SerializedName("ZERO_RESULTS")
    ZERO_RESULTS("ZERO_RESULTS"),
    @SerializedName("OVER_QUERY_LIMIT")
    OVER_QUERY_LIMIT("OVER_QUERY_LIMIT"),
    @SerializedName("REQUEST_DENIED")
    REQUEST_DENIED("REQUEST_DENIED"),
    @SerializedName("INVALID_REQUEST")
    INVALID_REQUEST("INVALID_REQUEST"),
    @SerializedName("NOT_FOUND")
    NOT_FOUND("NOT_FOUND"),
    @SerializedName("UNKNOWN_ERROR")
    UNKNOWN_ERROR("UNKNOWN_ERROR");

    companion object {

        /**
         * Matches ignoring case, so "ok" gives OK; a null or unmatched value never equals any
         * status string and falls through to UNKNOWN_ERROR rather than failing.
         */
        fun fromValue(value: String?): ApiResultStatus {
            for (status in ApiResultStatus.values()) {
                if (value.equals(status.status, ignoreCase = true)) {
                    return status
                }
            }
            return UNKNOWN_ERROR
        }
    }
}
