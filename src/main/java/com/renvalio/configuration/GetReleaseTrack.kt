/*
 * Picks the release track, and the debug beta preference overrides the injected isBeta check.
 */
package com.renvalio.configuration

import com.renvalio.app.prefs.DebugPreferences

class GetReleaseTrack(
    private val debugPreferences: DebugPreferences,
    private val isBeta: () -> Boolean = { false },
) {

    operator fun invoke(): ReleaseTrack {
        return when {
            // This is checked first, so isBeta is not called when the preference is on.
            debugPreferences.debugBetaEnabled -> ReleaseTrack.Beta()
            isBeta() -> ReleaseTrack.Beta()
            else -> ReleaseTrack.Production()
        }
    }
}
