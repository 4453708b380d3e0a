/*
 * Handles an order-history link. A coroutine requires the user's login details and stores them in
 * login. The navigate block then checks them, sending an unauthenticated user to the home screen
 * and anyone else to the orders history for the configured country on the live environment.
 */
package com.renvalio.links.commands

import android.content.Context
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.links.api.Command
import com.renvalio.links.requirements.LoginDetails
import com.renvalio.links.requirements.isAuthenticated
import kotlinx.coroutines.launch

internal class OrderHistoryCommand(
    private val countryCode: CountryCode,
    private val ordersDispatcher: Dispatcher.Orders,
    private val homeDispatcher: Dispatcher.Home
) : Command() {

    /**
     * Stays null until the launched require call returns.
     */
    var login: LoginDetails? = null

    override fun execute() {
        launch {
            login = controller.require(this@OrderHistoryCommand, LoginDetails::class)
        }

        navigate { context: Context ->
            if (!login.isAuthenticated) {
                homeDispatcher.goToHomeScreen(context, false)
            } else {
                ordersDispatcher.goToOrdersHistory(
                    context = context,
                    countryCode = countryCode,
                    environment = Environment.LIVE
                )
            }
        }
    }
}
