/*
 * Tracks the activity's current action mode through its start and finish callbacks and finishes it
 * when the activity pauses, so floating toolbars do not stay on screen.
 */
package com.renvalio.app.extensions

import android.view.ActionMode
import com.renvalio.compoundroid.activity.extensions.BaseActivityEventsExtension

class FloatingToolbarExtension : BaseActivityEventsExtension() {
    private var actionMode: ActionMode? = null

    override fun pause() {
        // Hide any floating action modes on pause.
        finishActionMode()
    }


    private fun finishActionMode() {
        // Copied to a local so the null check can smart-cast the mutable property.
        val mode = actionMode
        if (mode != null) {
            // We have a floating context item, remove it.
            mode.finish()
            actionMode = null
        }
    }

    override fun onActionModeFinished(actionMode: ActionMode) {
        super.onActionModeFinished(actionMode)
        // Cleared here as well, so a mode that has already closed is not finished again on pause.
        this.actionMode = null
    }

    override fun onActionModeStarted(mode: ActionMode) {
        super.onActionModeStarted(mode)
        actionMode = mode
    }
}
