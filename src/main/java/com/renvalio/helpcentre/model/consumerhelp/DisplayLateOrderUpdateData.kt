/*
 * Holds late-order update screen content as a DisplayData subtype, adding original and revised due
 * times, an optional message and a footer banner.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.renvalio.ordersapi.model.DateTimeRange
import java.time.ZonedDateTime

/**
 * No property has a default, so callers must pass every nullable one explicitly, even when it is
 * null.
 */
data class DisplayLateOrderUpdateData(
    val iconType: IconType?,
    override val header: String,
    override val title: String,
    val dueDate: ZonedDateTime?,
    val newDueDate: ZonedDateTime?,
    val newDueDateRange: DateTimeRange?,
    val message: String?,
    val messageHeader: String?,
    val body: List<String>,
    val actions: List<Action>,
    val footerBanner: Banner?,
    override val closeButton: Action?,
    override val event: Event?,
    override val experimentEvents: List<ExperimentV2>
) : DisplayData()
