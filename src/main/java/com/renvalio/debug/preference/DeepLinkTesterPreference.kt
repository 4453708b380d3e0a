package com.renvalio.debug.preference

import android.content.Intent
import android.net.Uri
import androidx.preference.PreferenceFragmentCompat
import com.renvalio.debug.R
import javax.inject.Inject

class DeepLinkTesterPreference @Inject constructor(preferenceFragment: PreferenceFragmentCompat) :
  DebugPreference(preferenceFragment, R.string.pref_debug_key_deeplinks_tester) {

  override fun setup() {
    preference.onPreferenceClickListener = clickListener(::startDeepLinkTester)
  }

  private fun startDeepLinkTester() {
    context.startActivity(
      Intent(
        Intent.ACTION_VIEW,
        Uri.Builder().scheme("debug").authority("deeplink-tester").build()
      )
    )
  }
}
