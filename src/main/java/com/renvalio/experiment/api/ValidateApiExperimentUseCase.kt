/*
 * Checks an experiment's three required fields, since Gson can leave non-null Kotlin properties
 * null when JSON keys are missing, and returns the same instance unchanged.
 */
package com.renvalio.experiment.api

import javax.inject.Inject

import kotlin.reflect.KProperty1

class ValidateApiExperimentUseCase @Inject constructor() {

    operator fun invoke(experiment: ApiExperiment<*>): ApiExperiment<*> {
        val properties: Array<KProperty1<ApiExperiment<*>, *>> = arrayOf(
            ApiExperiment<*>::name,
            ApiExperiment<*>::variant,
            ApiExperiment<*>::useBackendHttpHeaders
        )

        // The properties are checked in array order, so the exception names only the first null
        // one; nullable fields are never checked.
        properties.forEach { property ->
            if (property.get(experiment) == null) {
                throw IllegalArgumentException(
                    "${ValidateApiExperimentUseCase::class.java.simpleName}::" +
                            "${property.name} is missing or null in the json"
                )
            }
        }

        return experiment
    }
}
