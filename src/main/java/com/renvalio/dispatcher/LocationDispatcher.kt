package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.net.Uri
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import javax.inject.Inject

class LocationDispatcher @Inject constructor() : Dispatcher.Location {

    private fun createLocationIntent(context: Context, uri: Uri, countryCode: CountryCode, environment: Environment): Intent =
        Intent(ACTION_VIEW, uri)
            .apply {
                // With SINGLE_TOP and CLEAR_TOP together, an existing instance of the target in
                // the task gets this intent after the activities above it are closed, instead of a
                // new copy being stacked.
                addFlags(FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(FLAG_ACTIVITY_CLEAR_TOP)
                setPackage(context.packageName)
                // Country code and environment travel as extras rather than query parameters, so
                // they never appear in the URI itself.
                putExtra("Dispatcher.CountryCode", countryCode)
                putExtra("Dispatcher.Environment", environment)
            }

    private fun createLocationIntentFromParams(
        context: Context,
        navItemId: Int?,
        postcode: String?,
        city: String?,
        countryCode: CountryCode,
        environment: Environment
    ): Intent {
        val uriBuilder = Uri.Builder()
            .scheme("dispatcher")
            .authority("location")
        navItemId?.let { uriBuilder.appendQueryParameter("nav_item_id", it.toString()) }
        postcode?.let { uriBuilder.appendQueryParameter("postcode", it) }
        city?.let { uriBuilder.appendQueryParameter("city", it) }
        return createLocationIntent(
            context = context,
            uri = uriBuilder.build(),
            countryCode = countryCode,
            environment = environment
        )
    }

    override fun goToLocationScreen(
        context: Context,
        navItemId: Int?,
        postcode: String?,
        city: String?,
        countryCode: CountryCode,
        environment: Environment
    ) {
        context.startActivity(
            createLocationIntentFromParams(
                context = context,
                navItemId = navItemId,
                postcode = postcode,
                city = city,
                countryCode = countryCode,
                environment = environment
            )
        )
    }
}
