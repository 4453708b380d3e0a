/*
 * Flips the mock-mode flag stored in DebugPreferences on each tap. It then re-reads the flag to
 * set the summary to "Enabled" or "Disabled".
 */
package com.renvalio.debug.preference

import androidx.preference.PreferenceFragmentCompat
import com.renvalio.app.prefs.DebugPreferences
import com.renvalio.debug.R
import com.renvalio.debug.di.DebugScope
import javax.inject.Inject

@DebugScope
class MockModePreference @Inject constructor(preferenceFragment: PreferenceFragmentCompat) :
    DebugPreference(preferenceFragment, R.string.pref_debug_key_mock_mode_enabled) {

    /**
     * Taken once at construction; every read and update goes through this reference.
     */
    private val preferences = DebugPreferences.getInstance()

    override fun setup() {
        updateSummary()
        preference.onPreferenceClickListener = clickListener {
            toggleMockMode()
        }
    }

    private fun toggleMockMode() {
        // The summary is refreshed by reading the stored value again, so it shows what
        // DebugPreferences returns after the update.
        preferences.updateDebugMockModeEnabled(!preferences.debugMockModeEnabled)
        updateSummary()
    }

    private fun updateSummary() {
        preference.summary = if (preferences.debugMockModeEnabled) "Enabled" else "Disabled"
    }
}
