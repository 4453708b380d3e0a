package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri

import javax.inject.Inject

/**
 * Used only as the extra's key; the value stored under it is the caller's termsUrl.
 */
const val TERMS_AND_CONDITIONS_URL = "growth.offers.terms.url"

class TermsAndConditionsDispatcher @Inject constructor() : Dispatcher.StampCardsTermsAndConditions {

  override fun goToTermsAndConditions(context: Context, termsUrl: String) {
    context.startActivity(createTermsAndConditionsIntent(context, termsUrl))
  }

  /**
   * Private, so callers can only start the screen and never obtain the intent itself.
   */
  private fun createTermsAndConditionsIntent(context: Context, termsUrl: String): Intent {
    val uri = Uri.Builder().run {
      scheme("dispatcher")
      authority("offers-terms")
      build()
    }

    return Intent(Intent.ACTION_VIEW, uri)
      .setPackage(context.packageName)
      .putExtra(TERMS_AND_CONDITIONS_URL, termsUrl)
  }
}
