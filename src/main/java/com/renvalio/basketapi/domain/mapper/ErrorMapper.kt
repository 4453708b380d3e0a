/*
 * Turns an ErrorInfo into one BasketError. The map method branches on whether an HTTP code exists.
 * With a code, mapHttpCode sends 400 and 500 to the error-type check, 404 to NotFoundError and any
 * other code to HttpError. Without a code, the connectivity check picks ConnectionError when
 * offline, otherwise UnknownError.
 */
package com.renvalio.basketapi.domain.mapper

import com.renvalio.basketapi.domain.model.ErrorInfo
import com.renvalio.basketapi.network.model.error.Error
import com.renvalio.basketapi.network.model.error.ErrorType
import com.renvalio.basketapi.repository.BasketError
import com.renvalio.basketapi.repository.BasketError.ConnectionError
import com.renvalio.basketapi.repository.BasketError.DoesNotDeliverToLocation
import com.renvalio.basketapi.repository.BasketError.HttpError
import com.renvalio.basketapi.repository.BasketError.InvalidCreateBasketRequest
import com.renvalio.basketapi.repository.BasketError.MaxSizeReached
import com.renvalio.basketapi.repository.BasketError.MenuRefreshRequired
import com.renvalio.basketapi.repository.BasketError.NotFoundError
import com.renvalio.basketapi.repository.BasketError.UnknownError
import com.renvalio.utilities.ConnectivityChecker
import javax.inject.Inject

class ErrorMapper @Inject constructor(private val connectivityChecker: ConnectivityChecker) {

    /**
     * A null error or errorType falls through to HttpError with the same code; the !! holds
     * because a matched errorType means error was not null.
     */
    private fun mapErrorType(httpCode: Int, error: Error?): BasketError {
        return when (error?.errorType) {
            ErrorType.UPDATE_FAILED,
            ErrorType.PARTIAL_PRODUCTS_UPDATE_FAILED -> mapInnerError(httpCode, error!!)
            ErrorType.DOES_NOT_DELIVER_TO_LOCATION,
            ErrorType.INVALID_LOCATION -> DoesNotDeliverToLocation
            ErrorType.INVALID_CREATE_BASKET_REQUEST -> InvalidCreateBasketRequest
            else -> HttpError(httpCode)
        }
    }

    private fun mapHttpCode(httpCode: Int, error: Error?): BasketError {
        return when (httpCode) {
            400,
            500 -> mapErrorType(httpCode, error)
            404 -> NotFoundError
            else -> HttpError(httpCode)
        }
    }

    /**
     * Only the first inner error is read, so a 500 with UPDATE_FAILED and an empty innerErrors
     * list yields HttpError(500).
     */
    private fun mapInnerError(httpCode: Int, error: Error): BasketError {
        return when (error.innerErrors.firstOrNull()?.errorType) {
            ErrorType.ORDER_ITEM_NOT_UPDATED,
            ErrorType.ORDER_ITEM_NOT_FOUND -> MenuRefreshRequired
            ErrorType.MAX_SIZE_REACHED -> MaxSizeReached
            else -> HttpError(httpCode)
        }
    }

    /**
     * For example, code 400 with INVALID_LOCATION gives DoesNotDeliverToLocation, while 404
     * ignores the body entirely.
     */
    fun map(errorInfo: ErrorInfo): BasketError {
        return errorInfo.httpCode
            ?.let { mapHttpCode(it, errorInfo.error) }
            ?: run {
                // No HTTP response: distinguish offline from other failures
                when (connectivityChecker.isConnectedToNetwork()) {
                    false -> ConnectionError
                    true -> UnknownError
                }
            }
    }
}
