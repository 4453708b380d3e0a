/*
 * Read-only property delegate that fetches a String variable from the owning Feature's experiment
 * manager, using that feature's optimizelyFeatureKey and the variable name given at construction.
 */
package com.renvalio.checkout

import com.renvalio.experiment.fullstack.Feature
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class HintDelegate(private val variableName: String) : ReadOnlyProperty<Feature, String> {
    override fun getValue(thisRef: Feature, property: KProperty<*>) =
        when (String::class) {
            Double::class -> thisRef.experimentManager.getFeatureVariableDouble(
                thisRef.optimizelyFeatureKey,
                variableName
            )
            Boolean::class -> thisRef.experimentManager.getFeatureVariableBoolean(
                thisRef.optimizelyFeatureKey,
                variableName
            )
            Int::class -> thisRef.experimentManager.getFeatureVariableInteger(
                thisRef.optimizelyFeatureKey,
                variableName
            )
            String::class -> thisRef.experimentManager.getFeatureVariableString(
                thisRef.optimizelyFeatureKey,
                variableName
            )
            else -> Error()
        } as String
}
