package com.renvalio.analytics.carousel

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger

/**
 * Log tag taken from the class's simple name, matching the other tags.
 */
private val trackingLayoutManagerTag = TrackingLinearLayoutManager::class.java.simpleName

/**
 * A vertical [LinearLayoutManager] that reports, instead of crashing on, the inconsistencies a
 * RecyclerView can hit when its adapter changes during a layout pass.
 */
class TrackingLinearLayoutManager(
    context: Context,
    private val crashLogger: CrashLogger
) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Logger.e(trackingLayoutManagerTag, "Inconsistent layout", e)
            crashLogger.logHandledException(e)
        }
    }
}

/**
 * Sets a [TrackingLinearLayoutManager] on this RecyclerView and returns it.
 */
fun RecyclerView.attachTrackingLayoutManager(crashLogger: CrashLogger): TrackingLinearLayoutManager =
    TrackingLinearLayoutManager(context, crashLogger).also { layoutManager = it }
