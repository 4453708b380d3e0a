/*
 * Routes a time-slot fetch failure. A logged-in user gets the Throwable posted to
 * fetchFulfilmentTimeSlotError; otherwise only a unit event goes to authorizationError and the
 * error is dropped.
 */
package com.renvalio.checkout.ui.nativecheckout.model.vm

import com.renvalio.utilities.livedata.SingleLiveEvent

class FulfilmentTimeSlotFetchErrorHandler(
    private val viewModel: NativeCheckoutViewModel
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        if (viewModel.authStateProvider.isUserLoggedIn()) {
            viewModel.postLiveValue(viewModel.fetchFulfilmentTimeSlotError, error)
        } else {
            viewModel.postLiveValue(viewModel.authorizationError, SingleLiveEvent(Unit))
        }
    }
}
