package com.renvalio.kirk.logs

/**
 * Example implementation
 *
 *     val log = HttpCallLog.Builder("GET", 200, "/test", 10)
 *     log.networkException = "test.exception"
 *     log.build()
 */
class HttpCallLog private constructor(
    /**
     * HTTP method of call.
     */
    val method: String,

    /**
     * HTTP status code of call.
     */
    val statusCode: Int,

    /**
     * Response of HTTP call.
     */
    val response: String?,

    /**
     * RequestBody of HTTP call.
     */
    val requestBody: String?,

    /**
     * URL of the HTTP call.
     */
    val url: String,

    /**
     * Time it takes HTTP request to complete.
     */
    val responseTime: Long,

    val networkType: String?,

    /**
     * network exception that occured during call
     */
    val networkException: String?,

    /**
     * Screen/Activity that makes the HTTP call.
     */
    val screenName: String?,

    val traceId: String?,

    val faultId: String?,

    val grantType: String?
) : CaptainsLog() {

    /**
     * Builder for the log. Method, status code, url and response time are fixed at creation. The
     * other fields are optional and default to null.
     */
    data class Builder(

        val method: String,

        val statusCode: Int,

        val url: String,

        val responseTime: Long,

        var response: String? = null,

        var requestBody: String? = null,

        var networkType: String? = null,

        var networkException: String? = null,

        var screenName: String? = null,

        var traceId: String? = null,

        var faultId: String? = null,

        var grantType: String? = null
    ) {

        /**
         * Each call creates a new log from the builder's current values, so one builder can
         * produce several logs. Fields is left empty.
         */
        fun build(): HttpCallLog {
            return HttpCallLog(
                method = method,
                statusCode = statusCode,
                response = response,
                requestBody = requestBody,
                url = url,
                responseTime = responseTime,
                networkType = networkType,
                networkException = networkException,
                screenName = screenName,
                traceId = traceId,
                faultId = faultId,
                grantType = grantType
            )
        }
    }
}
