/*
 * Asks the experiment manager to refresh experiments whenever the activity resumes, and logs
 * whether the refresh happened.
 */
package com.renvalio.app.extensions

import android.annotation.SuppressLint
import com.renvalio.compoundroid.activity.extensions.BaseActivityEventsExtension
import com.renvalio.experiment.ExperimentApiManager
import com.renvalio.logging.Logger

class ExperimentApiExtension(private val mExperimentApiManager: ExperimentApiManager) : BaseActivityEventsExtension() {
    @SuppressLint("CheckResult")
    override fun resume() {
        super.resume()

        // The returned subscription is not kept, which the CheckResult suppression allows; the
        // error consumer is empty, so a failed refresh writes no log.
        mExperimentApiManager.refreshExperimentsIfNeeded().subscribe({
            val message = if (it) {
                "Experiments are successfully refreshed"
            } else {
                "Couldn't refresh Experiments"
            }
            Logger.d("${"EXP0"} - $message")
        }, { e ->
        })
    }
}
