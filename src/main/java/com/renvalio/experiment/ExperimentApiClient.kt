/*
 * Fetches active experiments by building a request, sending it through the service and composing
 * the transformer, which drops invalid responses and maps the rest to Experiments.
 */
package com.renvalio.experiment

import io.reactivex.Observable

class ExperimentApiClient(private val experimentsRequestFactory: ExperimentsRequestFactory,
                          private val experimentsService: ExperimentsService,
                          private val experimentsTransformer: ExperimentsTransformer) : ExperimentApi {

    override fun getActiveExperiments(): Observable<Experiments> {
        return experimentsService.experiments(experimentsRequestFactory.createExperimentsRequest())
                .compose(experimentsTransformer())
    }
}
