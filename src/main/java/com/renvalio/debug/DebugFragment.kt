/*
 * Inflates the debug preferences XML, then builds the debug component from this fragment and the
 * app component and sets up each injected DebugPreference. While resumed, it listens to the shared
 * preferences and forwards each change to the preferences whose key matches and that implement
 * ChangeablePreference.
 */
package com.renvalio.debug

import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import com.renvalio.debug.di.DaggerDebugComponent
import com.renvalio.debug.preference.ChangeablePreference
import com.renvalio.debug.preference.DebugPreference
import com.renvalio.di.AppComponent
import javax.inject.Inject

/**
 * The debug menu's preference screen. The preferences are injected after the hierarchy is
 * inflated, since each one looks up its own entry by key when it is built.
 */
class DebugFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {

    @Inject
    lateinit var debugPreferences: Set<@JvmSuppressWildcards DebugPreference>

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.debug_preferences, rootKey)
        DaggerDebugComponent.builder()
            .preferenceFragment(this)
            .appComponent(AppComponent.instance)
            .build()
            .inject(this)
        debugPreferences.forEach { it.setup() }
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and removed in onPause, so changes made while paused are not
        // forwarded.
        preferenceManager.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        preferenceManager.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // A key that no debug preference owns is dropped; if several preferences share a key, each
        // one is told.
        debugPreferences
            .filter { it.preferenceKeyString == key }
            .filterIsInstance<ChangeablePreference>()
            .forEach { it.onPreferenceChanged(sharedPreferences, key) }
    }
}
