package com.renvalio.offers.ui

import android.os.SystemClock

/**
 * Runs [func] and passes its result and the elapsed time, as measured by [now], to [onCompleted].
 */
public inline fun <T : Any> executeWithTimeMeasurement(
    now: () -> Long = { SystemClock.elapsedRealtime() },
    func: () -> T,
    onCompleted: (T, delayMs: Long) -> Unit
) {
    val start = now()
    // func runs before the second now(), so the elapsed time excludes onCompleted.
    onCompleted(func(), now() - start)
}
