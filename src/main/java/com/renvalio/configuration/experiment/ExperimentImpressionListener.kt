/*
 * A fun interface, so a lambda can implement this ExperimentImpression callback.
 */
package com.renvalio.configuration.experiment

fun interface ExperimentImpressionListener {
    fun onExperimentImpression(impression: ExperimentImpression)
}
