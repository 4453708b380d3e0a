package com.renvalio.configuration.experiment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

const val VARIANT_DEFAULT = "default"

const val SDK_NOT_INITIALISED = "not_initialised"

/**
 * Executes the listener when the ExperimentManager has been fully initialised.
 * The executed listener will continue to be executed for subsequent updates to initialisation.
 *
 * @param context the scope for execution of the flow
 * @param listener the code to execute once initialisation occurs
 */
fun ExperimentManager.onInitialised(context: CoroutineScope, listener: () -> Unit) {
    context.launch {
        // The listener runs on every emitted value, false included, for as long as the scope is
        // active.
        initialisation.collect {
            listener()
        }
    }
}
