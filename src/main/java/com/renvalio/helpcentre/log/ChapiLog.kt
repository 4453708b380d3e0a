/*
 * Builds error log entries for one module, filling a fresh CaptainsLog's fields map with fixed
 * Module and EventType values plus the caller's action name, status code and message.
 */
package com.renvalio.helpcentre.log

import com.renvalio.kirk.logs.CaptainsLog

object ChapiLog {
    internal const val ACTION_CHAPI = "ChApi"
    internal const val ACTION_DEFERRED_CHAPI = "DeferredChapi"
    internal const val ACTION_FLOW_STATELESS = "FlowStateless"

    internal const val CODE_ONSTART_ERROR = "6"
    internal const val CODE_NO_DATA_CHAPI = "7"

    /**
     * Each call returns a new entry, so repeated calls share no field state; the constants above
     * fit the actionName and code parameters.
     */
    fun chapiError(actionName: String, code: String, reason: String): CaptainsLog {
        val error = CaptainsLog()
        error.fields["Module"] = "CHAPI"
        error.fields["ActionName"] = actionName
        error.fields["EventType"] = "Error"
        error.fields["StatusCode"] = code
        error.fields["Message"] = reason
        return error
    }
}
