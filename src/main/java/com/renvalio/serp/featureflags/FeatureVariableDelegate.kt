/*
 * Lets a Feature expose a boolean experiment variable as a delegated property. Each read asks the
 * feature's experimentManager again, using that feature's key and the given variable name, with
 * nothing cached.
 */
package com.renvalio.serp.featureflags

import com.renvalio.experiment.fullstack.Feature
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Reads a boolean variable of the feature's Optimizely feature.
 */
class FeatureVariableDelegate(
    private val variableName: String
): ReadOnlyProperty<Feature, Boolean> {

    override fun getValue(thisRef: Feature, property: KProperty<*>): Boolean {
        return thisRef.experimentManager.getFeatureVariableBoolean(
            thisRef.optimizelyFeatureKey,
            variableName
        )
    }
}
