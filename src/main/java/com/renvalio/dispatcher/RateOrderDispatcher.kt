package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import javax.inject.Inject

class RateOrderDispatcher @Inject constructor() : Dispatcher.RateOrder {

    override fun goToRateOrderScreen(
        context: Context,
        orderId: String,
        restaurantId: String,
        isDelivery: Boolean,
        fromNotification: Boolean,
        countryCode: CountryCode,
        environment: Environment
    ) {
        context.startActivity(
            createRateOrderIntent(
                context,
                orderId,
                restaurantId,
                isDelivery,
                fromNotification,
                countryCode,
                environment
        )
        )
    }

    override fun createRateOrderIntent(
        context: Context,
        orderId: String,
        restaurantId: String,
        isDelivery: Boolean,
        fromNotification: Boolean,
        countryCode: CountryCode,
        environment: Environment
    ): Intent {
        val intentUri = Uri.Builder()
            .scheme("dispatcher")
            .authority("rateorder")

        intentUri.appendQueryParameter(QUERY_PARAM_ORDER_ID, orderId)
        return Intent(Intent.ACTION_VIEW, intentUri.build()).apply {
            // CLEAR_TOP finishes any activities above an existing instance of the target in the
            // task before this intent is delivered.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            setPackage(context.packageName)
            putExtra(EXTRA_RESTAURANT_ID, restaurantId)
            putExtra(EXTRA_IS_DELIVERY, isDelivery)
            putExtra(EXTRA_IS_FROM_NOTIFICATION, fromNotification)
            putExtra("Dispatcher.CountryCode", countryCode)
            putExtra("Dispatcher.Environment", environment)
        }
    }

    /**
     * The extra keys are public because OrdersDispatcher writes the same extras.
     */
    companion object {
        const val QUERY_PARAM_ORDER_ID = "orderId"
        const val EXTRA_RESTAURANT_ID = "com.renvalio.dispatcher.RateOrderDispatcher.extras.EXTRA_RESTAURANT_ID"
        const val EXTRA_IS_DELIVERY = "com.renvalio.dispatcher.RateOrderDispatcher.extras.EXTRA_IS_DELIVERY"
        const val EXTRA_IS_FROM_NOTIFICATION = "com.renvalio.dispatcher.RateOrderDispatcher.extras.FROM_NOTIFICATION"
    }
}
