/*
 * Debug row that wipes every stored debug setting and then restarts the app.
 */
package com.renvalio.debug.preference

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import com.renvalio.app.prefs.DebugPreferences
import com.renvalio.debug.R
import com.renvalio.dispatcher.Dispatcher
import javax.inject.Inject

class ClearDebugSettingsPreference @Inject constructor(
  preferenceFragmentCompat: PreferenceFragmentCompat,
  private val restartDispatcher: Dispatcher.Restart
) : DebugPreference(preferenceFragmentCompat, R.string.pref_debug_key_clear_debug_settings) {

  private val preferenceFragment = preferenceFragmentCompat

  override fun setup() {
    preference.onPreferenceClickListener = clickListener {
      // commit() finishes the write before returning, so the cleared values are stored before the
      // restart below begins.
      DebugPreferences.getInstance().edit().clear().commit()
      // The hosting activity must be an AppCompatActivity, or the cast throws ClassCastException.
      restartDispatcher.restartApplication(preferenceFragment.requireActivity() as AppCompatActivity)
    }
  }
}
