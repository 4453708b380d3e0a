/*
 * Two checks for the feedback prompt: the order id must differ from the last handled one, and a
 * caller-supplied day count must not exceed ten.
 */
package com.renvalio.home.recentorderfeedback.model

import java.time.Clock

object RecentOrderValidator {

    fun verifyOrderId(orderId: String, previouslyHandledOrderId: String) =
        orderId != previouslyHandledOrderId

    fun verifyOrderDate(
        orderCreatedAt: String,
        checkHowManyDaysPassedSinceOrderWasPlaced: (String, Clock) -> Long,
        clock: Clock = Clock.systemUTC()
    ): Boolean {
        val daysPassedSinceOrderWasCreated =
            checkHowManyDaysPassedSinceOrderWasPlaced.invoke(orderCreatedAt, clock)
        // Inclusive bound: exactly 10 days passes, 11 fails.
        return daysPassedSinceOrderWasCreated <= RANGE_FOR_FEEDBACK_IN_DAYS
    }

    private const val RANGE_FOR_FEEDBACK_IN_DAYS = 10L
}
