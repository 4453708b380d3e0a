package com.renvalio.utilities.io

import android.content.Context

/**
 * Keeps the values of a [KeyValueBaseData] in the shared preferences file [name].
 */
class KeyValuePersistenceHelper<T : KeyValueBaseData>(context: Context, name: String) {

    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Fills [data] in place: each of its keys takes the stored value when one is stored, and keeps
     * its seed otherwise.
     */
    fun restore(data: T) {
        data.keys.toList().forEach { key ->
            preferences.all[key]?.let { data.setValue(key, it) }
        }
    }
}
