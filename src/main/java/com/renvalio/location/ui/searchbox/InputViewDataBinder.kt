/*
 * Shows the outcome of a geolocation lookup on a LocationInputView. Loading turns the progress
 * indicator on. Success turns it off and writes the formatted address. An error turns it off and
 * opens a dialog, built by Boom, on the given FragmentManager. The dialog's actions depend on the
 * cause: settings for a disabled location or the rationale case, retry for any other cause, and
 * cancel every time. The retry and settings listeners are each created once, on first use, and
 * reused for every later dialog.
 */
package com.renvalio.location.ui.searchbox

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentManager
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.error.Boom
import com.renvalio.error.action.Action
import com.renvalio.error.cause.Cause
import com.renvalio.error.model.BoomResult
import com.renvalio.location.widget.input.LocationInputView

class InputViewDataBinder(
    private val fm: FragmentManager,
    private val boom: Boom,
    private val input: LocationInputView,
    private val viewModel: LocationViewModel,
    private val appSettingsDispatcher: Dispatcher.AppSettings
) {
    /**
     * Retry starts the lookup again through the view model, the same way a click on the
     * geolocation button does.
     */
    private val retryActionLazy = lazy { Action.Listener { viewModel.onGeoLookupButtonClicked() } }
    private val settingsActionLazy = lazy {
        Action.Listener {
            appSettingsDispatcher.goToAppSettingsScreen(input.context)
        }
    }

    private fun showError(cause: Cause) {
        // No dialog is built for this cause, so its zero title and description resources are never
        // used.
        if (cause == LocationBoomCause.LOCATION_NOT_AVAILABLE) return
        val builder = boom.emptyView(cause)
        when (cause) {
            LocationBoomCause.LOCATION_DISABLED,
            LocationBoomCause.LOCATION_RATIONALE -> {
                builder.addAction(LocationBoomAction.SETTINGS, getSettingsAction())
            }
            else -> {
                builder.addAction(LocationBoomAction.RETRY, getRetryAction())
            }
        }
        // Cancel is added after the settings or retry action on every dialog shown.
        builder.addAction(LocationBoomAction.CANCEL, Action.Listener.DEFAULT)
            .showDialog(fm)
    }

    fun bind(
        result: BoomResult<LocationInputData, LocationBoomCause>,
        locationSearchAddressEnabled: Boolean = false
    ) {
        when (result) {
            is BoomResult.Loading -> {
                input.geoLocationProgress = true
            }
            is BoomResult.Success -> {
                input.geoLocationProgress = false
                // The flag is passed to formatAddress as postcodeFirst, so when it is true the
                // postcode comes before the rest of the address.
                input.setLocation(result.value.formatAddress(locationSearchAddressEnabled))
            }
            is BoomResult.Error -> {
                input.geoLocationProgress = false
                showError(result.value)
            }
        }
    }

    @VisibleForTesting
    fun getRetryAction(): Action.Listener {
        return retryActionLazy.value
    }

    @VisibleForTesting
    fun getSettingsAction(): Action.Listener {
        return settingsActionLazy.value
    }
}
