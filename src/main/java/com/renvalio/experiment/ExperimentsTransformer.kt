/*
 * Builds an Rx transformer that checks each API experiments response with the validation use case
 * and maps the accepted ones to domain Experiments through the mapper.
 */
package com.renvalio.experiment

import com.renvalio.experiment.api.ApiExperiments
import com.renvalio.experiment.api.ValidateApiExperimentsUseCase
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import javax.inject.Inject

class ExperimentsTransformer @Inject constructor(private val experimentsMapper: ExperimentsMapper,
                                                 private val validateApiExperimentsUseCase: ValidateApiExperimentsUseCase) {

    private fun transformExperiments(apiExperiments: Observable<ApiExperiments>): ObservableSource<Experiments> =
        apiExperiments
            .filter { isValidExperiments(it) }
            .map { mapExperiments(it) }

    private fun isValidExperiments(experiments: ApiExperiments) = validateApiExperimentsUseCase(experiments)

    private fun mapExperiments(experiments: ApiExperiments) = experimentsMapper.invoke(experiments)

    /**
     * Returns a new transformer on each call, for use with compose.
     */
    operator fun invoke(): ObservableTransformer<ApiExperiments, Experiments> =
        ObservableTransformer { transformExperiments(it) }
}
