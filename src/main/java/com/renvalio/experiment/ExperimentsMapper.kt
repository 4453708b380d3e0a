/*
 * Converts API experiment data into domain Experiments, copying each map entry under its original
 * key.
 */
package com.renvalio.experiment

import com.renvalio.experiment.api.ApiExperiment
import com.renvalio.experiment.api.ApiExperiments
import javax.inject.Inject

class ExperimentsMapper @Inject constructor() {

    private fun toExperiment(apiExperiment: ApiExperiment<*>): Experiment<*> = Experiment(
        name = apiExperiment.name,
        slot = 0,
        partition = apiExperiment.variant,
        associatedTicket = apiExperiment.associatedTicket,
        version = apiExperiment.version ?: -1,
        useBackendHttpHeaders = apiExperiment.useBackendHttpHeaders,
        isTrackingDisabled = apiExperiment.isTrackingDisabled
    )

    private fun toExperimentMap(apiExperimentMap: Map<String, ApiExperiment<*>>): Map<String, Experiment<*>> =
        apiExperimentMap.map { (key, value) -> key to toExperiment(value) }.toMap(HashMap())

    fun invoke(apiExperiments: ApiExperiments) =
        Experiments(
            queryId = apiExperiments.queryId,
            activeExperiments = toExperimentMap(apiExperiments.activeExperiments)
        )
}
