/*
 * Exposes the delivery order that is currently in flight as a Flow of Results. It converts the
 * repository's order-history LiveData into a Flow. Each emission is then mapped: a success carries
 * the first order when it is for delivery and active, and an error carries Unit otherwise.
 */
package com.renvalio.ordersapi.model

import androidx.lifecycle.asFlow
import com.renvalio.error.model.BoomResult
import com.renvalio.ordersapi.paging.OrderCause
import com.renvalio.ordersapi.repository.OrdersRepository
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use case to get the in flight delivery order, emitting an error result when there is none
 */
class GetInFlightOrderUseCase @Inject constructor(private val repository: OrdersRepository) {
    suspend operator fun invoke(): Flow<Result<Unit, Order>> = flow {
        // Collection lasts as long as the converted LiveData flow keeps emitting, so each later
        // Success or Error emission produces a new result.
        repository.getOrderHistoryList(false)
            .asFlow()
            .collect { boomResult ->
                when (boomResult) {
                    is BoomResult.Success -> {
                        val orderHistoryResponse = boomResult.value

                        if (orderHistoryResponse.orders.isNotEmpty()) {
                            // Only the first order is examined, so an active delivery order later
                            // in the list still yields an error.
                            val inFlightOrder = orderHistoryResponse.orders.first()

                            if (inFlightOrder.information.isForDelivery && inFlightOrder.statusInfo.isActive) {
                                emit(inFlightOrder.success())
                            } else {
                                emit(Unit.error())
                            }
                        } else {
                            emit(Unit.error())
                        }
                    }
                    is BoomResult.Error -> {
                        val orderCause: OrderCause = boomResult.value
                        // A repository error produces the same Unit error as the no-order case, so
                        // callers cannot tell the two apart.
                        emit(Unit.error())
                    }
                    // Loading emits nothing, so collectors see no value until a Success or Error
                    // arrives.
                    BoomResult.Loading -> {
                        //do nothing
                    }
                }
            }
    }
}
