package com.renvalio.offers.featureflags

import com.renvalio.experiment.fullstack.Feature

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Reads an integer variable of the owning feature from the experiment manager
class FeatureVariableDelegate(private val variableName: String) : ReadOnlyProperty<Feature, Int> {
    override fun getValue(thisRef: Feature, property: KProperty<*>): Int {
        return thisRef.experimentManager.getFeatureVariableInteger(thisRef.optimizelyFeatureKey, variableName)
    }
}
