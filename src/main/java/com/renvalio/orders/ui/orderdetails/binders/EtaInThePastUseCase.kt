/*
 * Reports whether an order's timestamp is past its expected completion. It uses the estimated
 * completion end when time bands are enabled and that end is set, and otherwise the current due
 * date with a two-minute threshold.
 */
package com.renvalio.orders.ui.orderdetails.binders

import com.renvalio.experiment.fullstack.OrdersTimeBandsPostOrderFeature
import com.renvalio.ordersapi.model.Order
import java.time.Duration
import java.time.ZonedDateTime
import javax.inject.Inject

class EtaInThePastUseCase @Inject constructor(private val ordersTimeBandsPostOrderFeature: OrdersTimeBandsPostOrderFeature) {

    operator fun invoke(order: Order): Boolean {
        val etaCalculation = if (ordersTimeBandsPostOrderFeature.isFeatureEnabled() && order.statusInfo.estimatedCompletion?.end != null)
            order.isEtaInThePast()
        else
            order.statusInfo.let {
                // toMinutes truncates, so a due time of 12:00 and a timestamp of 12:01:59 give 1,
                // which is not late, while 12:02 gives 2, which is late. Both strings must parse
                // as zoned date-times or parse throws.
                Duration.between(ZonedDateTime.parse(it.currentDueDate), ZonedDateTime.parse(order.timestamp)).toMinutes() >= 2
            }

        return etaCalculation
    }

    /**
     * Here a single whole minute past the band end already counts as late.
     */
    private fun Order.isEtaInThePast() = Duration.between(
            ZonedDateTime.parse(statusInfo.estimatedCompletion?.end),
            ZonedDateTime.parse(timestamp)
    ).toMinutes() >= 1
}
