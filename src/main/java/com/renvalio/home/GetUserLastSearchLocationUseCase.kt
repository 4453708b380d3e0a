/*
 * Contract for obtaining the user's last search location as a UserLocation.
 */
package com.renvalio.home

import com.renvalio.location.UserLocation

interface GetUserLastSearchLocationUseCase {

    operator fun invoke(): UserLocation
}
