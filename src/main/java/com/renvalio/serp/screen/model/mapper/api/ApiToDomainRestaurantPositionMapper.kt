/*
 * Turns optional search metadata into a Position; missing metadata or either missing coordinate
 * gives null, so a half-filled Position is never built.
 */
package com.renvalio.serp.screen.model.mapper.api

import com.renvalio.serp.screen.model.models.apidata.ApiMetadata
import com.renvalio.serp.screen.model.models.data.Position

internal fun mapPosition(metaData: ApiMetadata?): Position? {
    return if (metaData != null) {
        if (metaData.latitude != null && metaData.longitude != null) {
            Position(
                latitude = metaData.latitude.toDouble(),
                longitude = metaData.longitude.toDouble()
            )
        } else {
            null
        }
    } else {
        null
    }
}
