package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

class RestaurantDispatcher  @Inject constructor() : Dispatcher.Restaurant {

    override fun goToRestaurantScreen(
        context: Context,
        restaurantId: Long,
        restaurantSeoName: String?,
        postcode: String,
        lat: Double?,
        lng: Double?,
        deliveryPostcode: String?
    ) {
        context.startActivity(
            createRestaurantIntent(
                context,
                restaurantId,
                restaurantSeoName,
                postcode,
                lat,
                lng,
                deliveryPostcode
            )
        )
    }

    override fun createRestaurantIntent(
        context: Context,
        restaurantId: Long,
        restaurantSeoName: String?,
        postcode: String,
        lat: Double?,
        lng: Double?,
        deliveryPostcode: String?
    ): Intent {
        val intentUri = Uri.Builder()
            .scheme("dispatcher")
            .authority("restaurant")
            .appendQueryParameter(QUERY_PARAM_RESTAURANT_ID, restaurantId.toString())
            .appendQueryParameter("postcode", postcode)
        // Coordinates are added only as a pair. With lat 51.5 and lng null, neither parameter is
        // written, so the reader never sees half a location.
        if (lat != null && lng != null) {
            intentUri.appendQueryParameter("latitude", lat.toString())
            intentUri.appendQueryParameter("longitude", lng.toString())
        }
        // The delivery postcode travels under the key restaurantPostcode, separate from the plain
        // postcode parameter above.
        deliveryPostcode?.let {
            intentUri.appendQueryParameter(QUERY_PARAM_RESTAURANT_DELIVERY_POSTCODE, it)
        }
        return Intent(Intent.ACTION_VIEW, intentUri.build()).apply {
            setPackage(context.packageName)
            // Every intent built here asks the screen to refresh from the server. The seo name
            // extra is written even when it is null.
            putExtra(EXTRA_REFRESH_RESTAURANT_FROM_SERVER, true)
            putExtra(EXTRA_RESTAURANT_SEO_NAME, restaurantSeoName)
        }
    }

    companion object {
        const val QUERY_PARAM_RESTAURANT_ID = "restaurantId"
        const val QUERY_PARAM_RESTAURANT_DELIVERY_POSTCODE = "restaurantPostcode"
        const val EXTRA_REFRESH_RESTAURANT_FROM_SERVER = "com.renvalio.app.extras.REFRESH_RESTAURANT_FROM_SERVER"
        const val EXTRA_RESTAURANT_SEO_NAME = "com.renvalio.app.extras.RESTAURANT_SEO_NAME"
    }
}
