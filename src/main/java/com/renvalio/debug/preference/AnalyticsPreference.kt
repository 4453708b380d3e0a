/*
 * Debug row that toggles analytics event logging and shows the current state as its summary.
 * setup() writes the summary and installs the click handler; each click reads the state, inverts
 * it and refreshes the summary.
 */
package com.renvalio.debug.preference

import androidx.preference.PreferenceFragmentCompat
import com.renvalio.analytics.Analytics
import com.renvalio.analytics.EventLogger
import com.renvalio.debug.R
import com.renvalio.debug.di.DebugScope
import com.renvalio.debug.logging.Toaster
import javax.inject.Inject

@DebugScope
class AnalyticsPreference @Inject constructor(
  preferenceFragment: PreferenceFragmentCompat,
  eventLogger: EventLogger,
) : DebugPreference(preferenceFragment, R.string.pref_debug_key_analytics_logger) {

  /**
   * The injected EventLogger must be an Analytics; otherwise error() throws IllegalStateException
   * during construction.
   */
  private val analytics =
    eventLogger as? Analytics ?: failWrongInstance()

  private fun toggleLogging() {
    val newState = !analytics.isLogging()
    analytics.enableLogging(newState)
    val toastMsg =
      if (newState)
        "Analytics logging enabled: look for AnalyticsModule in logcat"
      else
        "Analytics logging disabled"
    Toaster.debugLong(context, toastMsg)
    updateSummary()
  }

  private fun updateSummary() = run {
    preference.summary = if (analytics.isLogging()) "Enabled" else "Disabled"
  }
  private fun failWrongInstance(): Nothing = error("wrong analytics instance")

  override fun setup() {
    updateSummary()
    preference.onPreferenceClickListener = clickListener(::toggleLogging)
  }
}
