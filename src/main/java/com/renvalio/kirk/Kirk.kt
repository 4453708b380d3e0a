/*
 * Builds each log record as a string-keyed map and passes it to one send path, which writes the
 * JSON form to a file and then schedules a background job. Every log method starts from the
 * configuration's default fields, adds its own keys, and merges the message's custom fields last,
 * so those win on any key clash. Most public methods launch on the injected scope and switch to
 * the injected dispatcher, but logException runs on the caller's thread. The companion holds the
 * Paper setup call and a debug flag shared by all instances.
 */
package com.renvalio.kirk

import android.content.Context
import android.util.Log
import com.renvalio.kirk.logs.CaptainsLog
import com.renvalio.kirk.logs.DeviceStatsLog
import com.renvalio.kirk.logs.ExceptionLog
import com.renvalio.kirk.logs.HttpCallLog
import com.renvalio.kirk.logs.LogType
import io.paperdb.Paper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection

private val kirkTag = Kirk::class.java.simpleName

/**
 * The defaulted parameters can be swapped out. For example, jsonify and scheduleWork let send run
 * without real JSON encoding or job scheduling, and the default scheduleWork passes the configured
 * URL to the job.
 */
open class Kirk internal constructor(
    internal val applicationContext: Context,
    internal val kirkConfiguration: KirkConfiguration,
    internal val sanitizer: KirkLogSanitizer,
    private val isRunningUiTest: Boolean,
    private val scope: CoroutineScope = KirkConstants.scope,
    private val dispatcher: CoroutineDispatcher = KirkConstants.dispatcher,
    private val kirkFile: KirkFile = KirkFile(),
    private val jsonify: (HashMap<String, Any?>) -> String = { JSONObject(it).toString() },
    private val scheduleWork: () -> Unit = {
        KirkJobService.triggerLog(applicationContext, LogData(kirkConfiguration.url))
    }
) {

    companion object {
        private var debugEnabled = false
        
        @JvmStatic
        fun init(context: Context) {
            // Paper needs a context before any of its books are read or written, and this call
            // only forwards that context.
            Paper.init(context)
        }

        @JvmStatic
        fun enableDebug(debug: Boolean) {
            debugEnabled = debug
        }

        @JvmStatic
        val isDebugEnabled: Boolean
            get() = debugEnabled
    }

    // Runs on the calling thread. "Module" is set before putAll, so a "Module" key in
    // message.fields replaces "Device Statistics".
    internal fun sendDeviceStats(message: DeviceStatsLog) {
        val super_fields: HashMap<String, Any?> = HashMap()
        kirkConfiguration.applyDefaultFields(super_fields)
        super_fields["Module"] = "Device Statistics"
        super_fields.putAll(message.fields)
        send(super_fields)
    }

    // When isRunningUiTest is true, the record is dropped before anything is written or scheduled.
    // Otherwise the write completes before the job is requested.
    internal fun send(map: HashMap<String, Any?>) {
        if (isRunningUiTest) return
        kirkFile.write(jsonify(map))
        scheduleWork.invoke()
    }

    // Adds no "Module" key of its own, so any module value comes from the defaults or from the
    // message fields.
    fun log(message: CaptainsLog) {
        scope.launch {
            withContext(dispatcher) {
                val super_fields = HashMap<String, Any?>()
                kirkConfiguration.applyDefaultFields(super_fields)
                super_fields.putAll(message.fields)
                send(super_fields)
            }
        }
    }

    fun logDeviceStats() {
        scope.launch {
            withContext(dispatcher) {
                // DeviceStatsLog is constructed on the dispatcher, not on the caller's thread.
                sendDeviceStats(DeviceStatsLog(applicationContext))
            }
        }
    }

    // Not launched on the scope, so the stack-trace text is built and the file is written before
    // this returns.
    fun logException(message: ExceptionLog) {
        if (isDebugEnabled) {
            // the debug message is built but not written anywhere
            val debugMessage = "Logging Exception: message:${message.throwable.message}"
        }
        val super_fields = HashMap<String, Any?>()
        kirkConfiguration.applyDefaultFields(super_fields)
        super_fields["Module"] = "Exceptions"
        // Stores null when the throwable has no message.
        super_fields["Message"] = message.throwable.message
        super_fields["StackTrace"] = Log.getStackTraceString(message.throwable)
        super_fields.putAll(message.fields)
        send(super_fields)
    }

    fun logHandledException(message: ExceptionLog) {
        scope.launch {
            withContext(dispatcher) {
                val super_fields = HashMap<String, Any?>()
                kirkConfiguration.applyDefaultFields(super_fields)
                super_fields["Module"] = "Handled_Exceptions"
                super_fields["Message"] = message.throwable.message
                super_fields["StackTrace"] = Log.getStackTraceString(message.throwable)
                super_fields.putAll(message.fields)
                send(super_fields)
            }
        }
    }

    fun logHttpCall(message: HttpCallLog) {
        scope.launch {
            withContext(dispatcher) {
                val super_fields = HashMap<String, Any?>()
                kirkConfiguration.applyDefaultFields(super_fields)
                super_fields["Module"] = "Networking"
                super_fields["HttpMethod"] = message.method
                super_fields["StatusCode"] = message.statusCode
                super_fields["ResponseTime"] = message.responseTime
                // The URL, response and request body all pass through redactPII before they are
                // stored.
                super_fields["Url"] = sanitizer.redactPII(message.url)
                super_fields["HttpResponse"] = sanitizer.redactPII(message.response)
                super_fields["HttpRequest"] = sanitizer.redactPII(message.requestBody)
                super_fields["NetworkType"] = message.networkType
                super_fields["NetworkException"] = message.networkException
                super_fields["ScreenName"] = message.screenName
                // TraceId and FaultId are added together, and only when traceId has non-whitespace
                // text. FaultId itself may still be null.
                if (!message.traceId.isNullOrBlank()) {
                    super_fields["TraceId"] = message.traceId
                    super_fields["FaultId"] = message.faultId
                }

                // A status of 200 or 302 is tagged INFO. A status of 400 or above gets no
                // je_logtype here, so it keeps any value set by the defaults or the message
                // fields.
                if (message.statusCode < HttpURLConnection.HTTP_BAD_REQUEST) {
                    super_fields["je_logtype"] = LogType.INFO.logType
                }
                if(!message.grantType.isNullOrBlank()){
                    super_fields["GrantType"] = message.grantType
                }
                // Merged last, so a custom "StatusCode" or "Url" entry overwrites the value set
                // above, including the redacted one.
                super_fields.putAll(message.fields)
                send(super_fields)
            }
        }
    }

}
