package com.renvalio.restaurantinfo.model

import com.renvalio.restaurantinfo.domain.model.ServiceType

/**
 * The week's opening times of one service: one page of the opening-times pager.
 */
data class DisplayOpeningTimesByService(
    val serviceType: ServiceType,
    val dailyOpeningInfo: List<DisplayDailyOpeningInfo>
)
