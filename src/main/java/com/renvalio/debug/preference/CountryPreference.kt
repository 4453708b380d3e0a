/*
 * Debug row that shows the current country code as its summary and, on click, opens the country
 * switch screen through the CountrySwitcher dispatcher.
 */
package com.renvalio.debug.preference

import androidx.preference.PreferenceFragmentCompat
import com.renvalio.configuration.CountryCode
import com.renvalio.debug.R
import com.renvalio.debug.di.DebugScope
import com.renvalio.dispatcher.Dispatcher
import javax.inject.Inject

@DebugScope
class CountryPreference @Inject constructor(
  private val preferenceFragment: PreferenceFragmentCompat,
  countrySwitchDispatcher: Dispatcher.CountrySwitcher,
  private val countryCode: CountryCode
) : DebugPreference(preferenceFragment, R.string.pref_debug_key_country) {

  private val countrySwitcher = countrySwitchDispatcher

  private fun openCountrySwitch() {
    countrySwitcher.goToCountrySwitchScreen(preferenceFragment.requireContext())
  }

  private fun showCountrySummary() {
    // The summary comes from the CountryCode injected at construction and is set only in setup(),
    // so it changes only when setup() runs again.
    preference.summary = countryCode.name
  }

  override fun setup() {
    showCountrySummary()
    preference.onPreferenceClickListener = clickListener(::openCountrySwitch)
  }
}
