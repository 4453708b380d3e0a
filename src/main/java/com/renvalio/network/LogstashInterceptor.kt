/*
 * Logs every HTTP call passing through the OkHttp chain to Kirk. Each record holds the method,
 * status code, URL, duration, network type, screen name and grant type, plus error details for
 * failed calls. Callers steer it with three marker headers, which it reads from the outgoing
 * request and strips before the request is sent. Network failures are reported as handled
 * exceptions and then rethrown, so the caller still sees them. Response bodies are read from
 * buffered copies, leaving the body readable for the code that receives the response.
 */
package com.renvalio.network

import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.renvalio.kirk.Kirk
import com.renvalio.kirk.logs.ExceptionLog
import com.renvalio.kirk.logs.HttpCallLog
import com.renvalio.logging.LastScreen
import com.renvalio.logging.Logger
import com.renvalio.network.mapper.NetworkErrorResponseMapper
import com.renvalio.utilities.formatting.Strings
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.promisesBody
import okio.Buffer
import okio.BufferedSource
import okio.GzipSource

private val utf8Charset = Charset.forName("UTF-8")

class LogstashInterceptor(
    private val kirk: Kirk,
    private val connectivityManager: ConnectivityManager,
    private val networkErrorResponseMapper: NetworkErrorResponseMapper
) : Interceptor {

    // Returns for example "MOBILE-LTE" when a subtype name exists, just the type name such as
    // "WIFI" otherwise, and null when there is no active network.
    private fun getActiveNetworkType(connectivityManager: ConnectivityManager): String? {
        val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        var subType: String? = null
        if (networkInfo != null) {
            subType = if (!Strings.isNullOrEmpty(networkInfo.subtypeName)) {
                String.format("%s-%s", networkInfo.typeName, networkInfo.subtypeName)
            } else {
                networkInfo.typeName
            }
        }
        return subType
    }

    // Writes the request body into a fresh buffer; a request without a body, or an IOException
    // while writing, gives an empty string.
    private fun getRequestBodyAsString(request: Request): String {
        var body = ""
        try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            copy.body?.writeTo(buffer)
            body = buffer.readUtf8()
        } catch (ignore: IOException) {
        }

        return body
    }

    private fun readResponseBody(response: Response): String? {
        try {
            // Responses that promise no body, such as replies to HEAD or status 204, return null.
            if (!response.promisesBody()) return null
            val responseBody: ResponseBody = response.body!!
            val source: BufferedSource = responseBody.source()
            source.request(Long.MAX_VALUE) // Buffer the entire body
            // The body stays in the source's own buffer and only clones are read below, so the
            // caller can still consume the response.
            var buffer = source.buffer()
            // Gzip bodies are inflated from a clone into a new buffer, leaving the original
            // compressed bytes in place.
            if ("gzip".equals(response.headers.get("Content-Encoding"), ignoreCase = true)) {
                GzipSource(buffer.clone()).use { gzippedResponseBody -> buffer = Buffer()
                        .apply {
                            writeAll(gzippedResponseBody) }
                }
            }

            var charset: Charset = utf8Charset
            val contentType: MediaType? = responseBody.contentType()
            // The charset comes from Content-Type, falling back to UTF-8 when no charset is named
            // there.
            if (contentType != null) charset = contentType.charset(utf8Charset) ?: utf8Charset
            return buffer.clone().readString(charset)
        } catch (e: IOException) {
            Logger.e(
                "LogstashInterceptor",
                e.message,
                e
            )
        }
        return null
    }

    // peekBody copies at most 2048 bytes without consuming the response, so longer error bodies
    // are cut off at that size.
    private fun peekResponseBody(response: Response): String {
        val source: BufferedSource = response.peekBody(2048).source()
        source.request(2048)
        return source.buffer().readString(StandardCharsets.UTF_8)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val screenName: String? = originalRequest.headers.get(SCREEN_NAME_HEADER)
        // Only the presence of this header matters; its value is ignored.
        val isErrorResponseLogged = originalRequest.headers.get(ERROR_LOGGING_HEADER) != null
        val grantType: String? = originalRequest.headers.get(GRANT_TYPE_MARKER_HEADER)

        // The markers are removed so they never reach the server, while the log still uses the
        // original request's method and URL.
        val interceptedRequest = originalRequest.newBuilder()
            .removeHeader(ERROR_LOGGING_HEADER)
            .removeHeader(SCREEN_NAME_HEADER)
            .removeHeader(GRANT_TYPE_MARKER_HEADER)
            .build()

        val t1 = System.nanoTime()
        val response: Response
        try {
            response = chain.proceed(interceptedRequest)
        } catch (e: IOException) {
            kirk.logHandledException(ExceptionLog(e))
            throw e
        }

        val t2 = System.nanoTime()
        // The duration covers the rest of the chain and the network round trip, truncated to whole
        // milliseconds.
        val duration = TimeUnit.NANOSECONDS.toMillis(t2 - t1)

        val logBuilder = HttpCallLog.Builder(
            originalRequest.method,
            response.code,
            originalRequest.url.toString(),
            duration
        )

        // This is the HTTP status message, such as "OK", not the body; an empty message skips all
        // body handling.
        val responseBodyString = response.message
        if (responseBodyString.isNotEmpty()) {
            // The full body is buffered whenever the status message is non-empty, but it is used
            // only for error parsing, when the marker header was sent and the call failed.
            val responseBody = readResponseBody(response)
            if (isErrorResponseLogged) {
                if (!response.isSuccessful) {
                    val networkError = networkErrorResponseMapper.parseError(responseBody)
                    networkError?.apply {
                        logBuilder.faultId = networkError.faultId
                        logBuilder.traceId = networkError.traceId
                    }
                }
            }
            // Below 400 only the status message is logged. At 400 or above, the first 2048 body
            // bytes and the request body are logged too.
            if (response.code < 400) {
                logBuilder.response = responseBodyString
            } else {
                logBuilder.response = peekResponseBody(response)
                logBuilder.requestBody = getRequestBodyAsString(originalRequest)
            }
        }

        val activeNetworkType = getActiveNetworkType(connectivityManager)
        if (activeNetworkType?.isNotEmpty() == true) {
            logBuilder.networkType = activeNetworkType
        }

        // An explicit screen name header takes priority over the last recorded screen.
        logBuilder.screenName = screenName ?: LastScreen.name
        logBuilder.grantType = grantType

        kirk.logHttpCall(logBuilder.build())

        return response
    }

    companion object {
        private const val SCREEN_NAME_HEADER = "screen_name"
        private const val ERROR_LOGGING_HEADER = "Error-Reponse"
        private const val GRANT_TYPE_MARKER_HEADER = "Grant-Type-Marker-Header"
    }
}
