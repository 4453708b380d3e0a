/*
 * Converts an API ApplicationVersion into its domain form. Version strings are parsed to Ints, and
 * each offline entry's start and end text becomes a ZonedDateTime.
 */
package com.renvalio.appsupport.version.domain.model

import com.renvalio.appsupport.version.api.client.model.ApplicationVersion
import com.renvalio.appsupport.version.api.client.model.OfflineStatus
import java.time.ZonedDateTime

object AppVersionDomainMapper {
    private fun toOfflineStatusDomain(item: OfflineStatus) =
        with(item) {
            // ZonedDateTime.parse needs ISO-8601 zoned text and throws on bad input, which aborts
            // the whole map call. A null imageUrl is replaced with an empty string.
            OfflineStatusDomain(id, ZonedDateTime.parse(startDate), ZonedDateTime.parse(endDate), title, message, imageUrl ?: "")
        }

    fun map(item: ApplicationVersion) =
        with(item) {
            ApplicationVersionDomain(
                minimumSDKVersion.toIntOrDefault(),
                minimumSupportedVersion.toIntOrDefault(),
                minimumRecommendedVersion.toIntOrDefault(),
                offlineStatus.map { toOfflineStatusDomain(it) }
            )
        }
}
