/*
 * Sends basket errors to Kirk as CaptainsLog entries built by logBasketRepositoryError. It skips
 * any java.util.concurrent.CancellationException, which on the JVM includes coroutine
 * cancellation.
 */
package com.renvalio.basketapi.repository

import com.renvalio.basketapi.network.model.error.BasketLoggerInfo
import com.renvalio.kirk.Kirk
import com.renvalio.kirk.logs.CaptainsLog

import java.util.concurrent.CancellationException

import javax.inject.Inject

internal class BasketLogger @Inject constructor(private val kirk: Kirk) {
    private fun isCancellation(error: Throwable): Boolean {
        // Cancellation exceptions are not logged
        return (error is CancellationException)
    }

    /**
     * A fresh CaptainsLog is built per call, so fields set for one error never carry over into the
     * next entry.
     */
    fun log(basketLoggerInfo: BasketLoggerInfo, error: Throwable) {
        val cancelled = isCancellation(error)
        if (cancelled.not()) {
            if (!cancelled) {
                // Only log non-expected errors
                kirk.log(
                    logBasketRepositoryError(
                        captainsLog = CaptainsLog(),
                        basketLoggerInfo = basketLoggerInfo,
                        error = error
                    )
                )
            }
        }
    }
}
