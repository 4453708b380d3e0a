/*
 * Opens one order's details or the whole order history from a link. It asks the controller for
 * login details in a coroutine and calls navigate without waiting for them. If either order
 * reference is non-empty, the details screen opens; otherwise the history opens. Both paths use
 * the injected country code and the LIVE environment.
 */
package com.renvalio.links.commands

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command
import com.renvalio.links.requirements.LoginDetails
import kotlinx.coroutines.launch

class DeepLinkOrderDetailsCommand(
    private val countryCode: CountryCode,
    private val ordersDispatcher: Dispatcher.Orders
) : Command() {

    /**
     * Read from the query key orderID exactly as written.
     */
    private val orderId by queryParam("orderID")
    private val orderNumber by queryParam("orderno")
    private var loginDetails: LoginDetails? = null

    override fun execute() {
        launch {
            // Suspends until the controller provides the login details
            loginDetails = controller.require(this@DeepLinkOrderDetailsCommand, LoginDetails::class)
        }
        navigate { context ->
            if (hasOrderReference()) {
                ordersDispatcher.goToOrderDetails(
                    context = context,
                    orderId = orderId ?: "",
                    friendlyId = orderNumber ?: "",
                    countryCode = countryCode,
                    environment = Environment.LIVE
                )
            } else {
                ordersDispatcher.goToOrdersHistory(context, countryCode, Environment.LIVE)
            }
        }
    }

    /**
     * For example, orderno=123 with no orderID gives true, so details open with orderId passed as
     * an empty string.
     */
    private fun hasOrderReference() = !orderId.isNullOrEmpty() || !orderNumber.isNullOrEmpty()
}
