@file:JvmName("DebounceOnClickListenerKt")

package com.renvalio.utilities.ui

import android.os.SystemClock
import android.view.View

const val DEFAULT_DEBOUNCE_INTERVAL: Long = 500L

/**
 * Sets a click listener on a view and debounces clicks over [debounceInterval] milliseconds
 */
fun View.setDebouncedClickListener(
    debounceInterval: Long = DEFAULT_DEBOUNCE_INTERVAL,
    getTime: () -> Long = { SystemClock.elapsedRealtime() },
    listenerBlock: (View) -> Unit
) {
    // Replaces any listener already on the view. With the 500 ms default, clicks at 1000, 1300 and
    // 1600 ms run the block at 1000 and 1600 only.
    setOnClickListener(
        DebounceOnClickListener(
            interval = debounceInterval,
            getTime = getTime,
            listenerBlock = listenerBlock
        )
    )
}
