/*
 * Renders each ReorderUiAction on the ReorderUiActionView. Loading shows progress. Success and
 * Error both hide it, may show a toast, navigate, and then finish the screen. Success always goes
 * forward to the basket. Error goes back to the order details only when the order is known;
 * otherwise it only finishes.
 */
package com.renvalio.reorder.uiaction

import com.renvalio.di.ActivityScope
import com.renvalio.reorder.R
import com.renvalio.reorder.model.ReorderNavigation
import javax.inject.Inject

@ActivityScope
class ReorderBinder @Inject constructor(
    private val view: ReorderUiActionView
) {

    fun bind(reorderUiAction: ReorderUiAction) {
        when (reorderUiAction) {
            is ReorderUiAction.Loading -> view.showLoading()
            is ReorderUiAction.Success -> showSuccess(reorderUiAction)
            is ReorderUiAction.Error -> showError(reorderUiAction)
        }
    }

    private fun showSuccess(successAction: ReorderUiAction.Success) {
        view.hideLoading()

        // The unavailable-products toast does not stop navigation, so both Success variants go to
        // the same basket.
        if (successAction is ReorderUiAction.Success.WithUnavailableProducts) {
            view.showToast(R.string.unavailable_products)
        }

        view.goToBasket(successAction.navigation)
        view.finish()
    }

    private fun showError(errorAction: ReorderUiAction.Error) {
        // This when is an expression over a sealed type, so it must cover every Error subclass. A
        // new subclass will not compile until it is given a message here. All HTTP-code errors
        // share the generic reorder message.
        val message = when (errorAction) {
            is ReorderUiAction.Error.Connection -> R.string.connection_error
            is ReorderUiAction.Error.RestaurantTemporarilyOffline -> R.string.restaurant_temporarily_offline
            is ReorderUiAction.Error.RestaurantOffline -> R.string.restaurant_offline
            is ReorderUiAction.Error.Generic,
            is ReorderUiAction.Error.Input,
            is ReorderUiAction.Error.BadRequest,
            is ReorderUiAction.Error.Unauthorized,
            is ReorderUiAction.Error.InvalidUserAgent,
            is ReorderUiAction.Error.NotFound,
            is ReorderUiAction.Error.RequestTimeout,
            is ReorderUiAction.Error.PreconditionFailed,
            is ReorderUiAction.Error.UnsupportedMediaType,
            is ReorderUiAction.Error.TooManyRequests,
            is ReorderUiAction.Error.InternalServerError,
            is ReorderUiAction.Error.UnexpectedHttpError -> R.string.reorder_error
        }

        view.hideLoading()
        view.showToast(message)
        val navigation = errorAction.navigation
        // Input errors carry UnknownParams, so there is no order to return to and the screen just
        // closes after the toast.
        if (navigation is ReorderNavigation.Backward.KnownParams) {
            view.goToOrderDetails(navigation)
        }
        view.finish()
    }
}
