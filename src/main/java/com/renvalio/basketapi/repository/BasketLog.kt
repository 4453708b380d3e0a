/*
 * Fills a CaptainsLog's field map from a BasketLoggerInfo and a Throwable and returns the same
 * instance, so the caller can pass it straight to a logger.
 */
package com.renvalio.basketapi.repository

import android.util.Log

import com.renvalio.basketapi.network.model.error.BasketLoggerInfo
import com.renvalio.kirk.logs.CaptainsLog

internal fun logBasketRepositoryError(captainsLog: CaptainsLog, basketLoggerInfo: BasketLoggerInfo, error: Throwable): CaptainsLog {
    captainsLog.fields["Module"] = "BasketApi"
    // A null error message shows up as the text "null" after the info message.
    captainsLog.fields["Message"] = basketLoggerInfo.message + " " + error.message
    captainsLog.fields["ErrorType"] = basketLoggerInfo.errorType
    captainsLog.fields["ErrorTypeInner"] = basketLoggerInfo.errorTypeInner
    captainsLog.fields["Location"] = "${basketLoggerInfo.location}"
    captainsLog.fields["Origin"] = "${basketLoggerInfo.origin}"
    captainsLog.fields["StackTrace"] = Log.getStackTraceString(error)
    return captainsLog
}
