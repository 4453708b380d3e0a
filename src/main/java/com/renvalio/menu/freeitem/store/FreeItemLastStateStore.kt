/*
 * Holds one string in preferences under its own key, with the same read-with-fallback and
 * overwrite pattern as the basket id store.
 */
package com.renvalio.menu.freeitem.store

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.app.prefs.RenvaLioPreferencesStore
import javax.inject.Inject

class FreeItemLastStateStore @Inject constructor(
    private val prefs: RenvaLioPreferences
) : RenvaLioPreferencesStore<String>() {
    override val renvaLioPreferences: RenvaLioPreferences get() = prefs

    override val key: String
        get() = "FREE_ITEM_LAST_STATE"

    override fun get(default: String): String =
        preferences.getString(key, default) ?: default

    override fun update(value: String) {
        preferences.edit().putString(key, value).apply()
    }

    companion object {
        const val DEFAULT = ""
    }
}
