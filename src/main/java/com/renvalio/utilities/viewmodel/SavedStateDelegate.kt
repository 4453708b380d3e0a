/*
 * Backs a property with a SavedStateHandle entry named after the property. provideDelegate reads
 * any stored value once, falling back to initialValue, and keeps it in memory. Each write updates
 * both the in-memory value and the handle.
 */
package com.renvalio.utilities.viewmodel

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate which cooperates with SavedStateHandle.
 */
class SavedStateDelegate<T>(
    private val savedStateHandle: SavedStateHandle,
    private val initialValue: T
) {

    operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ReadWriteProperty<Any?, T> {
        return object : ReadWriteProperty<Any?, T> {
            /**
             * The handle is read only when the delegate is created, so later writes made directly
             * to the handle under this name are not seen by getValue.
             */
            var currentValue = savedStateHandle.get(property.name) ?: initialValue
            override fun getValue(thisRef: Any?, property: KProperty<*>): T {
                return currentValue
            }

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
                currentValue = value
                savedStateHandle.set(property.name, value)
            }
        }
    }
}
