package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

class ReorderDispatcher @Inject constructor() : Dispatcher.Reorder {

    override fun goToReorderScreen(
        context: Context,
        orderId: String,
        friendlyOrderId: String,
        restaurantId: String,
        restaurantSeoName: String,
        fromReorderTile: Boolean,
        locationParams: Dispatcher.Reorder.LocationParams?
    ) {
        context.startActivity(
            createReorderIntent(
                context = context,
                orderId = orderId,
                friendlyOrderId = friendlyOrderId,
                restaurantId = restaurantId,
                restaurantSeoName = restaurantSeoName,
                fromReorderTile = fromReorderTile,
                locationParams = locationParams
            )
        )
    }

    private fun createReorderIntent(
        context: Context,
        orderId: String,
        friendlyOrderId: String,
        restaurantId: String,
        restaurantSeoName: String,
        fromReorderTile: Boolean,
        locationParams: Dispatcher.Reorder.LocationParams?
    ): Intent {
        val intentUri = Uri.Builder()
            .scheme("dispatcher")
            .authority("reorder")
            .appendQueryParameter(QUERY_PARAM_ORDER_ID, orderId)
            .appendQueryParameter(QUERY_PARAM_FRIENDLY_ORDER_ID, friendlyOrderId)
            .appendQueryParameter(QUERY_PARAM_RESTAURANT_ID, restaurantId)
            .appendQueryParameter(QUERY_PARAM_RESTAURANT_SEO_NAME, restaurantSeoName)
        return Intent(Intent.ACTION_VIEW, intentUri.build()).apply {
            setPackage(context.packageName)
            putExtra(EXTRA_REORDER_TILE, fromReorderTile)
            // locationParams may be null, and the extra is written either way, so the reader must
            // handle a null value.
            putExtra(EXTRA_LOCATION_PARAMS, locationParams)
        }
    }

    /**
     * The query keys must match those the reorder screen reads from the URI. The extras sit under
     * the com.renvalio.app.extras prefix.
     */
    companion object {
        const val QUERY_PARAM_ORDER_ID = "orderId"
        const val QUERY_PARAM_FRIENDLY_ORDER_ID = "friendlyOrderId"
        const val QUERY_PARAM_RESTAURANT_ID = "restaurantId"
        const val QUERY_PARAM_RESTAURANT_SEO_NAME = "restaurantSeoName"
        const val EXTRA_REORDER_TILE = "com.renvalio.app.extras.REORDER_TILE"
        const val EXTRA_LOCATION_PARAMS = "com.renvalio.app.extras.LOCATION_PARAMS"
    }
}
