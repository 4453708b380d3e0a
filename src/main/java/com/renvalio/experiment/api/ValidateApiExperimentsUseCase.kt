/*
 * Validates a whole parsed response: first its two top-level properties, then every active
 * experiment through ValidateApiExperimentUseCase. It returns true when all checks pass and
 * otherwise throws IllegalArgumentException, so callers never get false.
 */
package com.renvalio.experiment.api

import javax.inject.Inject

import kotlin.reflect.KProperty1

class ValidateApiExperimentsUseCase @Inject constructor(
    private val validateApiExperimentUseCase: ValidateApiExperimentUseCase
) {

    operator fun invoke(experiments: ApiExperiments): Boolean {
        val topLevelProperties: Array<KProperty1<ApiExperiments, *>> = arrayOf(
            ApiExperiments::queryId,
            ApiExperiments::activeExperiments
        )

        topLevelProperties.forEach { property ->
            if (property.get(experiments) == null) {
                throw IllegalArgumentException(
                    "${ValidateApiExperimentsUseCase::class.java.simpleName}::" +
                            "${property.name} is missing or null in the json"
                )
            }
        }

        // Map keys are ignored, and the first invalid experiment stops the loop by throwing.
        experiments.activeExperiments?.forEach { (_, value) ->
            validateApiExperimentUseCase(value)
        }

        return true
    }
}
