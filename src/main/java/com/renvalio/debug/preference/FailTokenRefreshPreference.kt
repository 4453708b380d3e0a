/*
 * Flips DebugAuthOverrides.shouldFailNextRefreshAttempt on each tap and shows the flag as
 * "Enabled" or "Disabled" in the summary. setup binds the listener and then reads the flag once to
 * set the first summary. After that, the toggle writes the summary itself alongside the new flag
 * value.
 */
package com.renvalio.debug.preference

import androidx.preference.PreferenceFragmentCompat
import com.renvalio.authorization.api.DebugAuthOverrides
import com.renvalio.debug.R
import javax.inject.Inject

class FailTokenRefreshPreference @Inject constructor(preferenceFragment: PreferenceFragmentCompat) :
    DebugPreference(preferenceFragment, R.string.pref_debug_key_fail_refresh_token) {

    override fun setup() {
        preference.onPreferenceClickListener = clickListener {
            toggleFailNextRefresh()
        }
        updateSummary()
    }

    private fun updateSummary() {
        if (DebugAuthOverrides.shouldFailNextRefreshAttempt) {
            preference.summary = "Enabled"
        } else {
            preference.summary = "Disabled"
        }
    }

    private fun toggleFailNextRefresh() {
        // Each branch sets the flag and writes the matching summary directly instead of calling
        // updateSummary.
        if (DebugAuthOverrides.shouldFailNextRefreshAttempt) {
            DebugAuthOverrides.shouldFailNextRefreshAttempt = false
            preference.summary = "Disabled"
        } else {
            DebugAuthOverrides.shouldFailNextRefreshAttempt = true
            preference.summary = "Enabled"
        }
    }
}
