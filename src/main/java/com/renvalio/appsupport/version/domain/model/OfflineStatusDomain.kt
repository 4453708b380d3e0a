/*
 * One offline period, holding parsed zoned start and end times and display text; the non-null
 * imageUrl type means it is never null.
 */
package com.renvalio.appsupport.version.domain.model

import java.time.ZonedDateTime

data class OfflineStatusDomain(
    val id: String,
    val startDate: ZonedDateTime,
    val endDate: ZonedDateTime,
    val title: String,
    val message: String,
    val imageUrl: String,
)
