/*
 * Builds and launches package-restricted ACTION_VIEW intents on the dispatcher scheme for the
 * orders screen (details or history) and for the order rating screen. Each go-to method only
 * chooses arguments and passes the Intent from createOrdersIntent or createRateOrderIntent to
 * context.startActivity. The create methods are public for callers that need the Intent itself.
 * The rate-order intent uses extra keys from RateOrderDispatcher's companion, so both classes
 * write the same keys.
 */
package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import javax.inject.Inject

class OrdersDispatcher @Inject constructor() : Dispatcher.Orders {

    /**
     * Both entry flags are false here, so the screen opens as a plain details view. The overload
     * below lets the caller set the home-tile flag.
     */
    override fun goToOrderDetails(
        context: Context,
        orderId: String,
        friendlyId: String,
        countryCode: CountryCode,
        environment: Environment
    ) {
        context.startActivity(
            createOrdersIntent(
                context,
                orderId,
                friendlyId,
                countryCode,
                environment,
                false,
                false
            )
        )
    }

    override fun goToOrderDetails(
        context: Context,
        orderId: String,
        friendlyId: String,
        countryCode: CountryCode,
        environment: Environment,
        fromHomeOrderTile: Boolean
    ) {
        context.startActivity(
            createOrdersIntent(
                context = context,
                orderId = orderId,
                friendlyId = friendlyId,
                countryCode = countryCode,
                environment = environment,
                fromOrderConfirmation = false,
                fromHomeOrderTile = fromHomeOrderTile
            )
        )
    }

    override fun goToOrdersHistory(
        context: Context,
        countryCode: CountryCode,
        environment: Environment
    ) {
        context.startActivity(
            createOrdersIntent(
                context,
                orderId = null,
                friendlyId = null,
                countryCode = countryCode,
                environment = environment,
                fromOrderConfirmation = false,
                fromHomeOrderTile = false
            )
        )
    }

    /**
     * The friendlyId, not an internal order id, is what lands in the rate intent's order id extra.
     */
    override fun goToOrderReview(
        context: Context,
        restaurantId: String,
        friendlyId: String,
        isDeliveryOrder: Boolean,
        countryCode: CountryCode,
        environment: Environment
    ) {
        context.startActivity(
            createRateOrderIntent(
                context = context,
                countryCode = countryCode,
                environment = environment,
                orderId = friendlyId,
                restaurantId = restaurantId,
                isDeliveryOrder = isDeliveryOrder
            )
        )
    }

    override fun createOrdersIntent(
        context: Context,
        orderId: String?,
        friendlyId: String?,
        countryCode: CountryCode,
        environment: Environment,
        fromOrderConfirmation: Boolean,
        fromHomeOrderTile: Boolean
    ): Intent {
        val intentUri = Uri.Builder()
            .scheme("dispatcher")
            .authority(URI_BASE)
            .apply {
                orderId?.let {
                    appendQueryParameter(QUERY_ORDER_ID, it)
                }
                friendlyId?.let {
                    appendQueryParameter(QUERY_FRIENDLY_ID, it)
                }
            }
        return Intent(Intent.ACTION_VIEW, intentUri.build()).apply {
            setPackage(context.packageName)
            putExtra("Dispatcher.CountryCode", countryCode)
            putExtra("Dispatcher.Environment", environment)
            // The friendlyId is sent a second time as an extra. When it is null, the extra is
            // still written with a null value.
            putExtra(EXTRA_ORDER_NUMBER, friendlyId)
            putExtra(EXTRA_ORDER_CONFIRMATION, fromOrderConfirmation)
            putExtra(EXTRA_FROM_HOME_ORDER_TILE, fromHomeOrderTile)
            // SINGLE_TOP makes an existing instance at the top of the stack receive the intent
            // through onNewIntent instead of creating a second copy.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }

    override fun createRateOrderIntent(
        context: Context,
        countryCode: CountryCode,
        environment: Environment,
        orderId: String?,
        restaurantId: String?,
        isDeliveryOrder: Boolean
    ): Intent {
        val intentUri = Uri.Builder()
            .scheme("dispatcher")
            .authority(RATE_ORDER_URI_BASE)
        // Unlike RateOrderDispatcher, the order id goes only into an extra here. The URI carries
        // no query, and the notification flag is always false.
        return Intent(Intent.ACTION_VIEW, intentUri.build()).apply {
            setPackage(context.packageName)
            putExtra("Dispatcher.CountryCode", countryCode)
            putExtra("Dispatcher.Environment", environment)
            putExtra(EXTRA_ORDER_ID, orderId)
            putExtra(RateOrderDispatcher.EXTRA_RESTAURANT_ID, restaurantId)
            putExtra(RateOrderDispatcher.EXTRA_IS_DELIVERY, isDeliveryOrder)
            putExtra(RateOrderDispatcher.EXTRA_IS_FROM_NOTIFICATION, false)
        }
    }

    /**
     * These keys are shared with the receiving screens, so changing any string breaks the lookup
     * on the reading side.
     */
    companion object {
        const val URI_BASE = "orders"
        const val RATE_ORDER_URI_BASE = "rateorder"
        const val EXTRA_ORDER_NUMBER = "com.renvalio.app.extras.ORDER_NUMBER"
        const val EXTRA_FROM_HOME_ORDER_TILE = "com.renvalio.dispatcher.OrdersDispatcher.extras.EXTRA_FROM_HOME_ORDER_TILE"
        const val EXTRA_ORDER_CONFIRMATION = "com.renvalio.dispatcher.OrdersDispatcher.extras.EXTRA_ORDER_CONFIRMATION"
        const val QUERY_ORDER_ID = "orderId"
        const val QUERY_FRIENDLY_ID = "friendlyId"
        const val EXTRA_ORDER_ID = "com.renvalio.orders.ui.reviews.extras.ORDER_ID"
    }
}
