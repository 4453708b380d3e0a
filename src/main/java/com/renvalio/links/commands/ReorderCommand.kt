/*
 * Handles a reorder link: a coroutine takes the order id from path segment 1 or the orderID query
 * parameter, then fetches login details and the order into fields that the navigate callback
 * reads. Only an authenticated user whose order loaded successfully is sent to the reorder screen,
 * and every other case does nothing.
 */
package com.renvalio.links.commands

import com.renvalio.dispatcher.Dispatcher
import com.renvalio.error.model.BoomResult
import com.renvalio.error.model.BoomResult.Error
import com.renvalio.error.model.BoomResult.Loading
import com.renvalio.error.model.BoomResult.Success
import com.renvalio.links.api.Command
import com.renvalio.links.requirements.LoginDetails
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.paging.OrderCause
import com.renvalio.ordersapi.repository.OrdersRepository
import kotlinx.coroutines.launch

class ReorderCommand(
    private val reorderDispatcher: Dispatcher.Reorder,
    private val ordersRepository: OrdersRepository
) : Command() {

    val orderId by pathSegment(1)
    val orderIdFromQuery by queryParam("orderID")

    private var loginDetails: LoginDetails? = null
    private var orderDetails: BoomResult<Order, OrderCause>? = null

    override fun execute() {
        launch {
            // The path segment wins; the query parameter is the fallback
            val orderId = orderId ?: orderIdFromQuery ?: return@launch
            loginDetails = controller.require(this@ReorderCommand, LoginDetails::class)
            orderDetails = ordersRepository.getOrderDetailsSync(orderId)
        }

        navigate { context ->
            if (loginDetails?.authenticated != true) {
                // Unlike the rate command, a missing or unauthenticated login leads nowhere, not
                // even to home.
                return@navigate
            }

            when (val result = orderDetails) {
                is Success -> {
                    val order = result.value
                    // The restaurant id and SEO name come from the loaded order, and no location
                    // parameters are passed.
                    reorderDispatcher.goToReorderScreen(
                        context = context,
                        orderId = order.id,
                        friendlyOrderId = order.friendlyId,
                        restaurantId = order.restaurantInfo.id,
                        restaurantSeoName = order.restaurantInfo.seoName,
                        fromReorderTile = false,
                        locationParams = null
                    )
                }
                is Error -> {
                }
                // Error, loading and a null result all leave the user where they are.
                Loading -> {
                }
                null -> {
                }
            }
        }
    }
}
