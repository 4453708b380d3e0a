package com.renvalio.utilities.ui

import android.view.View

class DebounceOnClickListener(
    private val interval: Long,
    val getTime: () -> Long,
    private val listenerBlock: (View) -> Unit
) : View.OnClickListener {

    // One interval back, so the first click passes even when the clock starts near 0 (boot).
    private var lastClickTime: Long = -interval

    override fun onClick(v: View) {
        val now: Long = getTime()
        // Clicks within interval of the last accepted click are dropped, not delayed, and do not
        // extend the window.
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            listenerBlock(v)
        }
    }
}
