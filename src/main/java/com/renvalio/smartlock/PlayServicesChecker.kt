/*
 * Checks whether Google Play services are available for an activity and reacts according to the
 * returned status code. A successful status is only logged. A user-resolvable status shows the
 * library's error dialog, except for missing or invalid services. Those two statuses, and every
 * non-resolvable one, are instead written to the debug log and recorded as a crash breadcrumb.
 */
package com.renvalio.smartlock

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger

private val TAG = PlayServicesChecker::class.java.simpleName

class PlayServicesChecker(
    private val googleApiAvailability: GoogleApiAvailability,
    private val crashLogger: CrashLogger
) {

    companion object {
        /**
         * The error dialog carries this code, so the activity can recognise the resolution outcome
         * when it returns.
         */
        const val REQUEST_CODE_PLAY_SERVICES_RESOLUTION = 2003
    }

    fun checkForPlayServices(activity: FragmentActivity) {
        // Availability is queried with the application context, while the dialog below needs the
        // activity itself to host it.
        val playStatus = googleApiAvailability.isGooglePlayServicesAvailable(
            activity.applicationContext
        )

        if (playStatus != ConnectionResult.SUCCESS) {
            val userResolvable = googleApiAvailability.isUserResolvableError(playStatus)
            if (userResolvable) {
                // For example, SERVICE_MISSING is resolvable but filtered out here, so it only
                // reaches the log and breadcrumb branch.
                if (shouldShowErrorDialog(playStatus))
                    googleApiAvailability.getErrorDialog(
                        activity,
                        playStatus,
                        REQUEST_CODE_PLAY_SERVICES_RESOLUTION
                    ).show()
                else {
                    Logger.d(TAG, "User recoverable Google API status ignored: $playStatus")
                    // The breadcrumb repeats the debug message so the ignored status appears in
                    // crash reports.
                    crashLogger.logBreadcrumb(
                        TAG,
                        "User recoverable Google API status ignored: $playStatus"
                    )
                }
            } else if (!userResolvable) {
                Logger.d(TAG, "Non-user recoverable Google API status ignored: $playStatus")
                crashLogger.logBreadcrumb(
                    TAG,
                    "Non-user recoverable Google API status ignored: $playStatus"
                )
            }
        } else {
            Logger.d(TAG, "Google play services are available and up to date.")
        }
    }

    /**
     * Returns false only for SERVICE_MISSING and SERVICE_INVALID; any other code returns true.
     */
    private fun shouldShowErrorDialog(playStatusCode: Int): Boolean {
        return playStatusCode != ConnectionResult.SERVICE_MISSING
                && playStatusCode != ConnectionResult.SERVICE_INVALID
    }
}
