package com.renvalio.utilities.ui

import android.view.View

class DebounceOnClickListener(
    private val interval: Long,
    val getTime: () -> Long,
    private val listenerBlock: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0L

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
