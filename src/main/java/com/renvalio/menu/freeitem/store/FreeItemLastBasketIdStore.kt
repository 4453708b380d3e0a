/*
 * Persists one string under a fixed preferences key: get reads it back, or the caller's default
 * when the lookup gives null, and update overwrites it.
 */
package com.renvalio.menu.freeitem.store

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.app.prefs.RenvaLioPreferencesStore
import javax.inject.Inject

class FreeItemLastBasketIdStore @Inject constructor(
    private val prefs: RenvaLioPreferences
) : RenvaLioPreferencesStore<String>() {
    override val renvaLioPreferences: RenvaLioPreferences get() = prefs

    /**
     * Renaming this key strands any value already saved under the old name.
     */
    override val key: String
        get() = "FREE_ITEM_LAST_BASKET_ID"

    public override fun get(default: String): String =
        preferences.getString(key, default) ?: default

    override fun update(value: String) {
        // The edit is applied without checking a result, so a failed write goes unreported.
        preferences.edit().putString(key, value).apply()
    }

    companion object {
        const val DEFAULT = ""
    }
}
