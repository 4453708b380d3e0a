/*
 * Supplies a Boolean property of a Feature. On every read it asks that feature's experiment
 * manager for the variable named by key under the feature's optimizelyFeatureKey.
 */
package com.renvalio.experiment.fullstack

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class CuisineCarouselSeeMoreFeatureVariableDelegate(
    private val key: String
) : ReadOnlyProperty<Feature, Boolean> {

    override fun getValue(thisRef: Feature, property: KProperty<*>): Boolean {
        // Picks the experiment manager lookup matching the delegated value type
        val valueType: KClass<*> = Boolean::class
        // valueType is fixed to Boolean::class, so only the getFeatureVariableBoolean branch runs.
        // The other branches keep the same shape as the Int delegate, and the result is cast to
        // Boolean.
        val value = when (valueType) {
            Double::class -> thisRef.experimentManager.getFeatureVariableDouble(thisRef.optimizelyFeatureKey, key)
            Boolean::class -> thisRef.experimentManager.getFeatureVariableBoolean(thisRef.optimizelyFeatureKey, key)
            Int::class -> thisRef.experimentManager.getFeatureVariableInteger(thisRef.optimizelyFeatureKey, key)
            String::class -> thisRef.experimentManager.getFeatureVariableString(thisRef.optimizelyFeatureKey, key)
            else -> Error()
        }
        return value as Boolean
    }
}
