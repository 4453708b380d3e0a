/*
 * Decides whether Instabug runs. On the Beta release track, it starts the bridge with the
 * signed-in user's details, the country code name as tenant, and the stored installation ID. On
 * any other track, it calls stop on the bridge, which logs the user out.
 */
package com.renvalio.appsupport.instabug

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.authstateprovider.TokenUserDetails
import com.renvalio.authstateprovider.getUserDetails
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.GetReleaseTrack
import com.renvalio.configuration.ReleaseTrack
import javax.inject.Inject

class InstabugManager @Inject constructor(
    private val releaseTrack: GetReleaseTrack,
    private val authStateProvider: AuthStateProvider,
    private val countryCode: CountryCode,
    private val preferences: RenvaLioPreferences,
    private val bridge: InstabugBridge
) {

    fun initialise() {
        if (releaseTrack() is ReleaseTrack.Beta) {
            // A null result from getUserDetails is mapped to NotKnown instead of failing.
            val userDetails = authStateProvider.authState.getUserDetails().mapUserDetails()
            bridge.start(userDetails, countryCode.name, preferences.installationId)
        } else {
            bridge.stop()
        }
    }

    private fun TokenUserDetails?.mapUserDetails(): InstabugUserDetails {
        // The name joins first name and surname with one space, so first name "A" and surname "B"
        // give "A B".
        return if (this == null) InstabugUserDetails.NotKnown else InstabugUserDetails.Known("$userFirstName $userSurname", userEmail)
    }
}
