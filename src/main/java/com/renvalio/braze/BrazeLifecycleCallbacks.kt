package com.renvalio.braze

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Only resume and pause are forwarded, each with the activity; all other lifecycle events are
 * ignored.
 */
class BrazeLifecycleCallbacks(
    private val onResumed: (Activity) -> Unit,
    private val onPaused: (Activity) -> Unit,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
        onPaused.invoke(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        onResumed.invoke(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Nothing to do here
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Nothing to do here
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {
        // Nothing to do here
    }

    override fun onActivityStarted(activity: Activity) {
        // Nothing to do here
    }

    override fun onActivityStopped(activity: Activity) {
        // Nothing to do here
    }
}
