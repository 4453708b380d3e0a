/*
 * Base for stores that keep one value under one key. Subclasses supply the key and preferences
 * holder, and clear removes that key.
 */
package com.renvalio.app.prefs

import android.content.SharedPreferences

abstract class RenvaLioPreferencesStore<T>(
) : SimpleStore<T> {

    override fun clear() {
        // The apply call writes asynchronously, so clear returns before the removal reaches disk.
        preferences.edit()
            .remove(key)
            .apply()
    }

    protected abstract val key: String
    protected abstract val renvaLioPreferences: RenvaLioPreferences
    protected val preferences: SharedPreferences
        get() = renvaLioPreferences.preferences

}
