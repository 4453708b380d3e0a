/*
 * Handles a rate-order link: a coroutine reads the order id from the path, fetches login details
 * and the order, and stores them in two fields that the navigate callback later reads. The
 * callback sends unauthenticated users to the home screen. Otherwise it builds a task stack: home,
 * orders and the rate screen when the order loaded, or home and the general orders screen when
 * loading failed. A loading or missing result starts nothing.
 */
package com.renvalio.links.commands

import android.app.TaskStackBuilder
import android.content.Context
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment.LIVE
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.error.model.BoomResult
import com.renvalio.error.model.BoomResult.Error
import com.renvalio.error.model.BoomResult.Loading
import com.renvalio.error.model.BoomResult.Success
import com.renvalio.links.api.Command
import com.renvalio.links.requirements.LoginDetails
import com.renvalio.links.requirements.isAuthenticated
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.paging.OrderCause
import com.renvalio.ordersapi.repository.OrdersRepository
import kotlinx.coroutines.launch

class RateOrderCommand(
    private val countryCode: CountryCode,
    private val ordersDispatcher: Dispatcher.Orders,
    private val ordersRepository: OrdersRepository,
    private val homeDispatcher: Dispatcher.Home,
    orderIdPathSegmentIndex: Int,
    private val taskStackBuilder: (Context) -> TaskStackBuilder = { TaskStackBuilder.create(it) }
) : Command() {

    // The constructor gives the index of the path segment that holds the order id.
    private val orderId by pathSegment(orderIdPathSegmentIndex)
    private var loginDetails: LoginDetails? = null
    private var orderDetails: BoomResult<Order, OrderCause>? = null

    override fun execute() {
        launch {
            // Without an id the coroutine stops before asking for login, so both fields stay null.
            val orderId = orderId ?: return@launch
            loginDetails = controller.require(this@RateOrderCommand, LoginDetails::class)
            orderDetails = ordersRepository.getOrderDetailsSync(orderId)
        }

        navigate { context ->
            if (!loginDetails.isAuthenticated()) {
                homeDispatcher.goToHomeScreen(context, false)
                return@navigate
            }

            // The default builder function wraps TaskStackBuilder.create, and a different one can
            // be passed in through the constructor.
            val taskStack = taskStackBuilder(context)

            // Home goes in first, so it sits at the bottom of the back stack.
            taskStack.addNextIntent(homeDispatcher.createHomeIntent(context, false))

            when (val result = orderDetails) {
                is Success -> {
                    val order = result.value
                    taskStack.addNextIntent(
                        ordersDispatcher.createOrdersIntent(
                            context,
                            order.id,
                            order.friendlyId,
                            countryCode,
                            LIVE,
                            false,
                            false
                        )
                    )

                    // The rate screen is added last, so it opens on top with orders and home
                    // behind it.
                    taskStack.addNextIntent(
                        ordersDispatcher.createRateOrderIntent(
                            context = context,
                            countryCode = countryCode,
                            environment = LIVE,
                            orderId = order.id,
                            restaurantId = order.restaurantInfo.id,
                            isDeliveryOrder = order.information.isForDelivery
                        )
                    )

                    taskStack.startActivities()
                }
                is Error -> {
                    // Null order ids here open the orders screen without a specific order.
                    taskStack.addNextIntent(
                        ordersDispatcher.createOrdersIntent(
                            context,
                            null,
                            null,
                            countryCode,
                            LIVE,
                            false,
                            false
                        )
                    )

                    taskStack.startActivities()
                }
                Loading -> {
                    // no op
                }
                // A null result, as when no id was found, starts no activity.
                null -> {
                }
            }
        }
    }
}
