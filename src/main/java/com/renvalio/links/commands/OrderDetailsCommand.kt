/*
 * Handles an order-details link. A coroutine reads the order id from a path segment, requires the
 * user's login details and loads the order, storing both in fields that the navigate block later
 * reads. When navigating, an unauthenticated user is sent to the home screen. Otherwise a task
 * stack is built with the home intent at its base, an orders intent is added on top once the order
 * result is a success or an error, and the stack is started.
 */
package com.renvalio.links.commands

import android.app.TaskStackBuilder
import android.content.Context
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.error.model.BoomResult
import com.renvalio.links.api.Command
import com.renvalio.links.requirements.LoginDetails
import com.renvalio.links.requirements.isAuthenticated
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.paging.OrderCause
import com.renvalio.ordersapi.repository.OrdersRepository
import kotlinx.coroutines.launch

/**
 * The taskStackBuilder factory receives the navigation context and defaults to
 * TaskStackBuilder.create, so a different builder can be passed in.
 */
internal class OrderDetailsCommand(
    private val countryCode: CountryCode,
    private val ordersDispatcher: Dispatcher.Orders,
    private val ordersRepository: OrdersRepository,
    private val homeDispatcher: Dispatcher.Home,
    orderIdPathSegmentIndex: Int,
    private val taskStackBuilder: (Context) -> TaskStackBuilder = { TaskStackBuilder.create(it) }
) : Command() {

    private val orderId: String? by pathSegment( index = orderIdPathSegmentIndex)

    private var login: LoginDetails? = null

    private var orderResult: BoomResult<Order, OrderCause>? = null

    override fun execute() {
        launch {
            // When the path has no order id, the block returns before requiring login or loading
            // the order, so login and orderResult both stay null.
            val orderIdValue = orderId ?: return@launch
            login = controller.require(this@OrderDetailsCommand, LoginDetails::class)
            orderResult = ordersRepository.getOrderDetailsSync(orderIdValue)
        }

        navigate { context ->
            if (!login.isAuthenticated) {
                homeDispatcher.goToHomeScreen(context, false)
                return@navigate
            }

            // The home intent is added first so that it sits beneath the orders screen in the
            // stack that startActivities launches.
            taskStackBuilder(context).apply {
                addNextIntent(homeDispatcher.createHomeIntent(context, false))

                // Nothing is started while the order is still loading or was never requested
                orderResult?.let { result ->
                    when (result) {
                        is BoomResult.Success -> {
                            addNextIntent(
                                ordersDispatcher.createOrdersIntent(
                                    context,
                                    result.value.id,
                                    result.value.friendlyId,
                                    countryCode,
                                    Environment.LIVE,
                                    false,
                                    false
                                )
                            )
                            startActivities()
                        }
                        is BoomResult.Error -> {
                            // A failed load still opens the orders screen, but with a null id and
                            // friendly id instead of the order's.
                            addNextIntent(
                                ordersDispatcher.createOrdersIntent(
                                    context,
                                    null,
                                    null,
                                    countryCode,
                                    Environment.LIVE,
                                    false,
                                    false
                                )
                            )
                            startActivities()
                        }
                        BoomResult.Loading -> Unit
                    }
                }
            }
        }
    }
}
