/*
 * Handles a failed contact-details update. When built with trackMapError, it first reports a map
 * error using the view model's initial map location, or an empty ForwardGeocodingResult if none is
 * set. It then posts the error if the user is logged in; otherwise it posts only an authorization
 * event.
 */
package com.renvalio.checkout.ui.nativecheckout.model.vm

import com.renvalio.checkout.api.model.UpdateContactDetailsError
import com.renvalio.location.api.model.domain.ForwardGeocodingResult
import com.renvalio.utilities.livedata.SingleLiveEvent

class ContactDetailsUpdateErrorHandler(
    private val trackMapError: Boolean,
    private val viewModel: NativeCheckoutViewModel
): (UpdateContactDetailsError) -> Unit {
    override fun invoke(error: UpdateContactDetailsError) {
        if (trackMapError) {
            viewModel.trackMapErrorEvent(
                forwardGeocodingResult = viewModel.initialMapLocation.value?.peekContent()
                    ?: ForwardGeocodingResult(),
                error = error
            )
        }
        if (viewModel.authStateProvider.isUserLoggedIn()) {
            viewModel.postLiveValue(viewModel.updateBasketContactDetailsError, error)
        } else {
            viewModel.postLiveValue(viewModel.authorizationError, SingleLiveEvent(Unit))
        }
    }
}
