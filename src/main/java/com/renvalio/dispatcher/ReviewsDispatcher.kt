/*
 * Builds ACTION_VIEW intents with "dispatcher" URIs for two review screens, locked to this app's
 * package, and starts them from the given context. The deep-link variant puts the restaurant SEO
 * name in the URI query. The regular variant leaves the URI bare and carries its data as intent
 * extras. Each go method only starts what its create method returns, so flags and data come solely
 * from the create methods.
 */
package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri

import javax.inject.Inject

class ReviewsDispatcher @Inject constructor() : Dispatcher.Reviews {

  private val scheme = "dispatcher"
  private val deeplinkhost = "reviews-deeplink"
  private val host = "reviews"
  /**
   * CLEAR_TOP with SINGLE_TOP makes Android reuse an existing instance of the target activity in
   * the task, finishing activities above it, instead of stacking a new one.
   */
  private val flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
    Intent.FLAG_ACTIVITY_SINGLE_TOP

  override fun goToReviewsDeepLinkScreen(context: Context, restaurantSeoName: String){
    context.startActivity(createReviewsDeepLinkIntent(context, restaurantSeoName))
  }

  override fun goToReviewsScreen(
    context: Context,
    restaurantId: String,
    restaurantName: String?,
    numberOfRatings: Long?,
    ratingAverage: Double?,
    fromDeepLink: Boolean
  ) {
    context.startActivity(
      createReviewsIntent(
        context = context,
        restaurantId = restaurantId,
        restaurantName = restaurantName,
        numberOfRatings = numberOfRatings,
        ratingAverage = ratingAverage,
        fromDeepLink = fromDeepLink
      )
    )
  }

  override fun createReviewsDeepLinkIntent(context: Context, restaurantSeoName: String): Intent {
    val uriBuilder = Uri.Builder().apply {
      scheme(scheme)
      authority(deeplinkhost)
      // The SEO name travels in the URI itself, so it is percent-encoded by the builder and no
      // extras are set.
      appendQueryParameter(EXTRA_PARAM_RESTAURANT_SEO_NAME, restaurantSeoName)
    }

    return Intent(Intent.ACTION_VIEW, uriBuilder.build()).apply {
      // Qualified with the class label because inside Intent.apply a bare flags would resolve to
      // the intent's own flags property.
      addFlags(this@ReviewsDispatcher.flags)
      // Restricts resolution to this app's package, so only its own activities can match the
      // dispatcher URI.
      setPackage(context.packageName)
    }
  }

  override fun createReviewsIntent(
    context: Context,
    restaurantId: String,
    restaurantName: String?,
    numberOfRatings: Long?,
    ratingAverage: Double?,
    fromDeepLink: Boolean
  ): Intent {
    val uriBuilder = Uri.Builder().apply {
      scheme(scheme)
      authority(host)
    }

    return Intent(Intent.ACTION_VIEW, uriBuilder.build()).apply {
      addFlags(this@ReviewsDispatcher.flags)
      putExtra(EXTRA_PARAM_RESTAURANT_ID, restaurantId)
      // Name, rating count and average are nullable and put as given, so the receiving screen must
      // handle them being absent.
      putExtra(EXTRA_PARAM_RESTAURANT_NAME, restaurantName)
      putExtra(EXTRA_PARAM_NUMBER_OF_RATINGS, numberOfRatings)
      putExtra(EXTRA_PARAM_RATING_AVERAGE, ratingAverage)
      // This key is a literal rather than a companion constant, so the reader must use exactly
      // this string.
      putExtra("Dispatcher.DeepLink", fromDeepLink)
      setPackage(context.packageName)
    }
  }

  companion object {
    const val EXTRA_PARAM_RESTAURANT_ID: String = "restaurantId"
    const val EXTRA_PARAM_RESTAURANT_NAME: String = "restaurantName"
    const val EXTRA_PARAM_NUMBER_OF_RATINGS: String = "numberOfRatings"
    const val EXTRA_PARAM_RATING_AVERAGE: String = "ratingAverage"
    const val EXTRA_PARAM_RESTAURANT_SEO_NAME: String = "restaurantSeoName"
  }
}
