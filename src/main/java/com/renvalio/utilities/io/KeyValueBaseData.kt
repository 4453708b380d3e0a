package com.renvalio.utilities.io

/**
 * A set of values kept under string keys, which [KeyValuePersistenceHelper] stores in and restores
 * from one shared preferences file.
 */
abstract class KeyValueBaseData : HashMap<String, Any>() {

    fun setValue(key: String, value: Any) {
        put(key, value)
    }

    /** Whether every value has been filled in beyond its seed. */
    abstract fun hasAllValues(): Boolean
}
