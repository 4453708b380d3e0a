package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

class RestaurantInfoDispatcher @Inject constructor() : Dispatcher.RestaurantInfo {
    override fun goToRestaurantInfoScreen(
        context: Context,
        restaurantSeoName: String
    ) {
        context.startActivity(
            createRestaurantInfoIntent(context, restaurantSeoName)
        )
    }

    override fun goToRestaurantInfoScreen(
        context: Context,
        restaurantSeoName: String,
        restaurantId: String
    ) {
        context.startActivity(
            createRestaurantInfoIntent(context, restaurantSeoName, restaurantId)
        )
    }

    override fun createRestaurantInfoIntent(context: Context, restaurantSeoName: String, restaurantId: String): Intent {
        return Intent(
            Intent.ACTION_VIEW,
            buildRestaurantInfoUri(restaurantSeoName, restaurantId)
        ).apply {
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target. It finishes the
            // activities above that instance and passes this intent to onNewIntent rather than
            // recreating it.
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            setPackage(context.packageName)
            putExtra("Dispatcher.DeepLink", false)
        }
    }

    override fun createRestaurantInfoIntent(
        context: Context,
        restaurantSeoName: String
    ): Intent {
        return Intent(
            Intent.ACTION_VIEW,
            buildRestaurantInfoUriBySeoName(restaurantSeoName)
        ).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            putExtra("Dispatcher.DeepLink", true)
            setPackage(context.packageName)
        }
    }

    private fun buildRestaurantInfoUri(restaurantSeoName: String, restaurantId: String): Uri {
        return Uri.Builder()
            .scheme("dispatcher")
            .authority("restaurantinfo")
            .appendQueryParameter(QUERY_PARAM_RESTAURANT_SEO_NAME, restaurantSeoName)
            .appendQueryParameter(QUERY_PARAM_RESTAURANT_ID, restaurantId)
            .build()
    }

    private fun buildRestaurantInfoUriBySeoName(restaurantSeoName: String): Uri {
        return Uri.Builder()
            .scheme("dispatcher")
            .authority("restaurantinfo")
            .appendQueryParameter(QUERY_PARAM_RESTAURANT_SEO_NAME, restaurantSeoName)
            .build()
    }

    /**
     * These are the query keys the info screen reads. The restaurantId key is only present in the
     * two-argument form.
     */
    companion object {
        const val QUERY_PARAM_RESTAURANT_SEO_NAME = "restaurantSeoName"
        const val QUERY_PARAM_RESTAURANT_ID = "restaurantId"
    }
}
