/*
 * Routes a time-slot update failure. A logged-in user gets the Throwable posted to
 * updateFulfilmentTimeSlotError; otherwise only a unit event goes to authorizationError and the
 * error is dropped.
 */
package com.renvalio.checkout.ui.nativecheckout.model.vm

import com.renvalio.utilities.livedata.SingleLiveEvent

class FulfilmentTimeSlotUpdateErrorHandler(
    private val viewModel: NativeCheckoutViewModel
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        if (viewModel.authStateProvider.isUserLoggedIn()) {
            viewModel.postLiveValue(viewModel.updateFulfilmentTimeSlotError, error)
        } else {
            viewModel.postLiveValue(viewModel.authorizationError, SingleLiveEvent(Unit))
        }
    }
}
