/*
 * Reads an integer feature variable for any Feature, looking it up by that feature's key and the
 * variable name given at construction.
 */
package com.renvalio.experiment.fullstack

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class OrdersCookNowEventRolloutDelegate(private val variableName: String) : ReadOnlyProperty<Feature, Int> {
    override fun getValue(thisRef: Feature, property: KProperty<*>): Int {
        return thisRef.experimentManager.getFeatureVariableInteger(thisRef.optimizelyFeatureKey, variableName)
    }
}
