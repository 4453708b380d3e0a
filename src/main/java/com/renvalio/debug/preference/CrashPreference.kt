/*
 * Debug row that crashes the app on purpose: clicking it throws a RuntimeException from inside the
 * click handler.
 */
package com.renvalio.debug.preference

import androidx.preference.PreferenceFragmentCompat
import com.renvalio.debug.R
import javax.inject.Inject

class CrashPreference @Inject constructor(
  preferenceFragment: PreferenceFragmentCompat,
) : DebugPreference(preferenceFragment, R.string.pref_debug_key_debug_crash_app) {

  override fun setup() {
    // The function reference runs the throw during click dispatch.
    preference.onPreferenceClickListener = clickListener(CrashAction::crash)
  }


  private object CrashAction {
    fun crash() {
      throw RuntimeException("Application crashed by a developer")
    }
  }
}
