/*
 * Backs a Boolean property with a SavedStateHandle entry keyed by the property's name, and falls
 * back to initialValue when no entry exists.
 */
package com.renvalio.menu.viewmodel

import androidx.lifecycle.SavedStateHandle

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SavedStateDelegate(
    private val savedStateHandle: SavedStateHandle,
    private val initialValue: Boolean
) {
    operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): ReadWriteProperty<Any?, Boolean> =
        object : ReadWriteProperty<Any?, Boolean> {
            // The handle is read only once, when the delegate is provided. getValue never sees
            // later writes made straight to the handle under this key.
            var currentValue: Boolean =
                savedStateHandle.get<Boolean>(property.name) ?: initialValue

            override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
                return currentValue
            }

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
                currentValue = value
                // Every write goes through to the handle, but reads keep serving the cached copy.
                savedStateHandle[property.name] = value
            }
        }
}
