/*
 * Tells the splash screen when it may leave: goHome emits true once, after the experiment
 * manager's initialisation flow produces its first value.
 */
package com.renvalio.splash.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.logging.logDebug
import androidx.lifecycle.liveData
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class SplashViewModel @Inject constructor(
    private val experimentManager: ExperimentManager
) : ViewModel(), () -> String by { "SplashViewModel" } {

    val goHome: LiveData<Boolean> = liveData {
        logDebug { "Waiting on optimizely..." }
        // Suspends until the first value; if the flow completes empty, first() throws instead.
        experimentManager.initialisation.first()
        logDebug { "Optimizely initialised ✅" }
        emit(true)
    }
}
