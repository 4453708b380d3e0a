/*
 * Supplies an Int property of a Feature. Each time the property is read, it looks up the variable
 * named by key under the feature's optimizelyFeatureKey through the feature's experiment manager.
 */
package com.renvalio.experiment.fullstack

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class DataConsentOnHomeFeatureVariableDelegate(
    private val key: String
) : ReadOnlyProperty<Feature, Int> {

    override fun getValue(thisRef: Feature, property: KProperty<*>): Int {
        // Picks the experiment manager lookup matching the delegated value type
        val valueType: KClass<*> = Int::class
        // valueType is fixed to Int::class, so the when resolves to getFeatureVariableInteger, and
        // the value is then cast to Int.
        val value = when (valueType) {
            Double::class -> thisRef.experimentManager.getFeatureVariableDouble(thisRef.optimizelyFeatureKey, key)
            Boolean::class -> thisRef.experimentManager.getFeatureVariableBoolean(thisRef.optimizelyFeatureKey, key)
            Int::class -> thisRef.experimentManager.getFeatureVariableInteger(thisRef.optimizelyFeatureKey, key)
            String::class -> thisRef.experimentManager.getFeatureVariableString(thisRef.optimizelyFeatureKey, key)
            else -> Error()
        }
        return value as Int
    }
}
