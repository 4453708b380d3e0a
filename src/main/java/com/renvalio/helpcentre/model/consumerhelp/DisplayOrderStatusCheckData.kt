/*
 * Holds the content for an order status check screen as an immutable DisplayData subtype, pairing
 * text lines and actions with an optional due time.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.renvalio.ordersapi.model.DateTimeRange
import java.time.ZonedDateTime

/**
 * Both dueDate and dueDateRange are nullable and unrelated in code, so one screen may carry a
 * single time, a range, both or neither.
 */
data class DisplayOrderStatusCheckData(
        val iconType: IconType?,
        override val header: String,
        override val title: String,
        val body: List<String>,
        val dueDateHeader: List<String>,
        val dueDate: ZonedDateTime?,
        val dueDateRange: DateTimeRange?,
        val actions: List<Action>,
        override val closeButton: Action?,
        override val event: Event?,
        override val experimentEvents: List<ExperimentV2>
) : DisplayData()
