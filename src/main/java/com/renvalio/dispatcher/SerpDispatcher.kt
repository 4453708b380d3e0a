package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.renvalio.logging.Logger

import javax.inject.Inject

class SerpDispatcher @Inject constructor() : Dispatcher.Serp {

  private val scheme = "dispatcher"
  private val host = "serp"
  private val flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
    Intent.FLAG_ACTIVITY_SINGLE_TOP

  override fun goToRestaurantResultsScreen(context: Context, args: Dispatcher.Serp.Args) {
    context.startActivity(createSerpIntent(context, args))
  }

  override fun createSerpIntent(context: Context, args: Dispatcher.Serp.Args): Intent {
    var latitude: Double? = null
    var longitude: Double? = null
    // Starts as an empty string, not null, so the cast and trim below succeed when args matches
    // neither branch.
    var postcode: String? = ""
    var title: String? = null
    var filter: String? = null
    var dish: String? = null
    var cuisines: List<String>? = null
    var sortOrder: String? = null
    var filters: List<String>? = null
    var navigationType: String? = null

    when (args) {
      is Dispatcher.Serp.Args.LatLong -> {
        latitude = args.latitude
        longitude = args.longitude
        postcode = args.postcode
        title = args.title
        filter = args.sortAndFiltersArgs?.textFilter
        dish = args.sortAndFiltersArgs?.dishQuery
        cuisines = args.sortAndFiltersArgs?.cuisines
        sortOrder = args.sortAndFiltersArgs?.sortOrder
        filters = args.sortAndFiltersArgs?.filters
        navigationType = args.navigation?.type
      }
      is Dispatcher.Serp.Args.Postcode -> {
        postcode = args.postcode
        title = args.title
        filter = args.sortAndFiltersArgs?.textFilter
        dish = args.sortAndFiltersArgs?.dishQuery
        cuisines = args.sortAndFiltersArgs?.cuisines
        sortOrder = args.sortAndFiltersArgs?.sortOrder
        filters = args.sortAndFiltersArgs?.filters
        navigationType = args.navigation?.type
      }
      else -> {}
    }

    // Trims surrounding whitespace, e.g. " 123 " becomes "123", and that trimmed value is also the
    // title fallback.
    postcode = (postcode as CharSequence).trim().toString()

    val uriBuilder = Uri.Builder()
      .scheme(scheme)
      .authority(host)
      .appendQueryParameter("title", title.takeUnless { it.isNullOrEmpty() } ?: postcode)
      .appendQueryParameter("postcode", postcode)

    filter?.let { uriBuilder.appendQueryParameter("filter", it) }
    dish?.let { uriBuilder.appendQueryParameter("dish", it) }
    cuisines?.let {
      uriBuilder.appendQueryParameter(
        "cuisines",
        it.joinToString("|") { value -> Uri.encode(value) }
      )
    }

    // Coordinates are added only as a pair: null or 0.0 in either drops both, e.g. latitude 51.5
    // with longitude 0.0 adds neither.
    if (latitude.isValidCoordinate() && longitude.isValidCoordinate()) {
      uriBuilder.appendQueryParameter("latitude", latitude.toString())
      uriBuilder.appendQueryParameter("longitude", longitude.toString())
    }

    sortOrder?.let { uriBuilder.appendQueryParameter("sortOrder", it) }
    filters?.let { uriBuilder.appendQueryParameter("filters", it.joinToString("|")) }
    navigationType?.let { uriBuilder.appendQueryParameter("navigation", it) }

    val intent = Intent(Intent.ACTION_VIEW, uriBuilder.build())
      .addFlags(flags)
      .setPackage(context.packageName)

    // data cannot be null here because the intent was constructed with the built URI.
    Logger.d("DISPATCHER", intent.data!!.toString())
    return intent
  }
}

private fun Double?.isValidCoordinate(): Boolean = this != null && this != 0.0
