/*
 * Turns device-location outcomes into updates on a MapValidationView. A location result, an error
 * and the unavailable case each clear the loading state. Permission acceptance and rejection are
 * tracked. When location is unavailable, an error dialog with retry and cancel actions is shown
 * through the given FragmentManager.
 */
package com.renvalio.checkout.ui.mapvalidation

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentManager

import com.renvalio.error.Boom
import com.renvalio.error.action.Action
import com.renvalio.location.ErrorReason
import com.renvalio.location.api.model.domain.Location
import com.renvalio.location.ui.searchbox.LocationBoomAction
import com.renvalio.location.ui.searchbox.LocationBoomCause
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success

class MyLocationDataBinder(
    private val fragmentManager: FragmentManager,
    private val boom: Boom,
    private val view: MapValidationView
) {
    /**
     * Created on first use. Retry calls the my-location button click again and wraps its outcome
     * as a result: success when it returns normally, or an error holding any exception it throws.
     */
    private val retryActionLazy = lazy {
        Action.Listener { action: Action ->
            try {
                view.onMyLocationButtonClick()
                Unit.success()
            } catch (e: Throwable) {
                e.error()
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val retryAction: Action.Listener by retryActionLazy

    fun onLocationChanged(location: Location) {
        view.setMyLocationLoading(false)
        view.setMyLocation(location)
    }

    /**
     * Only a missing permission is tracked as a rejection; loading is cleared for every reason.
     */
    fun onLocationError(errorReason: ErrorReason) {
        if (errorReason == ErrorReason.NoPermission) {
            view.trackRejectLocationPermission()
        }
        view.setMyLocationLoading(false)
    }

    fun onLocationPermissionGranted() {
        view.trackAcceptLocationPermission()
    }

    /**
     * Loading is cleared before the dialog is shown, so the spinner does not stay behind it.
     */
    fun onLocationUnavailable() {
        view.setMyLocationLoading(false)
        boom.emptyView(LocationBoomCause.LOCATION_FAILED)
            .addAction(LocationBoomAction.RETRY, retryAction)
            .addAction(LocationBoomAction.CANCEL, Action.Listener.DEFAULT)
            .showDialog(fragmentManager)
    }
}
