package com.renvalio.utilities.kotlin

import android.os.Bundle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A Bundle entry under [key] read and written as a property; an absent String reads as "".
 */
fun bundleString(key: String): ReadWriteProperty<Bundle, String> = BundleProperty(
    { getString(key) ?: "" },
    { putString(key, it) }
)

/**
 * A Bundle entry under [key] read and written as a property; an absent Int reads as 0.
 */
fun bundleInt(key: String): ReadWriteProperty<Bundle, Int> = BundleProperty(
    { getInt(key) },
    { putInt(key, it) }
)

/**
 * A Bundle entry under [key] read and written as a property; an absent Double reads as 0.0.
 */
fun bundleDouble(key: String): ReadWriteProperty<Bundle, Double> = BundleProperty(
    { getDouble(key) },
    { putDouble(key, it) }
)

private class BundleProperty<T>(
    private val read: Bundle.() -> T,
    private val write: Bundle.(T) -> Unit
) : ReadWriteProperty<Bundle, T> {
    override fun getValue(thisRef: Bundle, property: KProperty<*>): T = thisRef.read()
    override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T) = thisRef.write(value)
}
