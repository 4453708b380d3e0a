package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri

import javax.inject.Inject

class SettingsDispatcher @Inject constructor() : Dispatcher.Settings {

  override fun goToSettingsScreen(context: Context) {
    context.startActivity(createSettingsScreenIntent(context))
  }

  override fun createSettingsScreenIntent(context: Context): Intent {
    val uri = Uri.Builder().run {
      scheme("dispatcher")
      authority("settings-ui")
      build()
    }

    // Only SINGLE_TOP is set, so an instance already on top is reused but activities above an
    // existing one are not cleared.
    return Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).setPackage(context.packageName)
  }
}
