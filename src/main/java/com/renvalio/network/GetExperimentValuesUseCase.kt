/*
 * Splits an experiment string on colons and drops trailing empty fields, so "a:b::" gives
 * ["a","b"] and "::" gives an empty array.
 */
package com.renvalio.network

import javax.inject.Inject

class GetExperimentValuesUseCase @Inject constructor() {

    operator fun invoke(experiment: String): Array<String> {
        val splitExperiment = experiment.split(":".toRegex()).dropLastWhile { it.isEmpty() }
        return if (splitExperiment.isEmpty()) arrayOf() else splitExperiment.toTypedArray()
    }
}
