/*
 * Fetches the user's location as a suspend call that reports failure through a Result instead of
 * throwing.
 */
package com.renvalio.location

import com.renvalio.location.api.model.domain.Location
import com.renvalio.utilities.result.Result

interface LocationService {

    suspend fun getUserLocation(): Result<Throwable, Location>
}
