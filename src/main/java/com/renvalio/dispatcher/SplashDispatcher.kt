package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri

import javax.inject.Inject

class SplashDispatcher @Inject constructor() : Dispatcher.Splash {

  override fun createSplashScreenIntent(context: Context): Intent {
    val uri = Uri.Builder().run {
      scheme("dispatcher")
      authority("splash")
      build()
    }

    // No launch flags are added, so the caller controls how the splash screen starts.
    return Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName)
  }
}
