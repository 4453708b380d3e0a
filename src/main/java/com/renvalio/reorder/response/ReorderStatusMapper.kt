/*
 * Turns the outcome of a reorder request into a UI action. A successful ReorderResponse becomes a
 * Success that navigates forward to the basket. A thrown failure becomes an Error that navigates
 * back to the known order. Invalid input becomes an Error with no known order. No state is kept
 * between calls, so the methods can be called in any order.
 */
package com.renvalio.reorder.response

import com.renvalio.di.ActivityScope
import com.renvalio.reorder.api.model.ReorderResponse
import com.renvalio.reorder.model.ReorderNavigation.Backward.KnownParams
import com.renvalio.reorder.model.ReorderNavigation.Backward.UnknownParams
import com.renvalio.reorder.model.ReorderNavigation.Forward
import com.renvalio.reorder.model.ReorderParams.Valid
import com.renvalio.reorder.uiaction.ReorderUiAction.Error
import com.renvalio.reorder.uiaction.ReorderUiAction.Success
import javax.inject.Inject
import retrofit2.HttpException

@ActivityScope
class ReorderStatusMapper @Inject constructor() {

    fun mapSuccess(reorderResponse: ReorderResponse, params: Valid): Success {
        val forward = Forward(
            restaurantSeoName = params.restaurantSeoName,
            basketId = reorderResponse.basketId,
            locationParams = params.locationParams
        )

        // Even one unavailable product id selects WithUnavailableProducts. Both variants carry the
        // same forward navigation.
        return if (reorderResponse.unavailableProductIds.isEmpty()) {
            Success.WithAvailableProducts(forward)
        } else {
            Success.WithUnavailableProducts(forward)
        }
    }

    fun mapError(error: Throwable, params: Valid): Error {
        val backward = KnownParams(params.orderNumber, params.orderId)

        // Only HTTP failures are split by status code. Every other throwable is reported as
        // Connection.
        return when (error) {
            is HttpException -> mapHttpCodeToError(error.code(), backward)
            else -> Error.Connection(backward)
        }
    }

    fun mapInputError(): Error {
        return Error.Input(navigation = UnknownParams)
    }

    /**
     * Codes without a branch fall through to UnexpectedHttpError; for example, 418 or 503 both end
     * up there.
     */
    private fun mapHttpCodeToError(code: Int, backward: KnownParams) = when (code) {
        400 -> Error.BadRequest(backward)
        401 -> Error.Unauthorized(backward)
        403 -> Error.InvalidUserAgent(backward)
        404 -> Error.NotFound(backward)
        408 -> Error.RequestTimeout(backward)
        412 -> Error.PreconditionFailed(backward)
        415 -> Error.UnsupportedMediaType(backward)
        429 -> Error.TooManyRequests(backward)
        500 -> Error.InternalServerError(backward)
        else -> Error.UnexpectedHttpError(backward)
    }
}
