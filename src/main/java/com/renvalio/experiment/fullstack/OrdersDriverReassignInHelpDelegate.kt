/*
 * Reads a Boolean feature variable for any Feature, asking the experiment manager with that
 * feature's key and the variable name passed in.
 */
package com.renvalio.experiment.fullstack

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class OrdersDriverReassignInHelpDelegate(private val variableName: String) : ReadOnlyProperty<Feature, Boolean> {
    override fun getValue(thisRef: Feature, property: KProperty<*>): Boolean {
        return thisRef.experimentManager.getFeatureVariableBoolean(thisRef.optimizelyFeatureKey, variableName)
    }
}
