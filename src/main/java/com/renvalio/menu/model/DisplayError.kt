/*
 * Lists the error states shown to the user, with connection, unknown, HTTP and refresh failures
 * grouped under Retry and basket-edit failures as direct subtypes.
 */
package com.renvalio.menu.model

import com.renvalio.menu.domain.model.ServiceType

sealed class DisplayError {
    sealed class Retry : DisplayError() {
        object Connection : Retry()
        object Unknown : Retry()
        /**
         * As a data class, two Http errors with the same status code compare equal.
         */
        data class Http(val code: Int) : Retry()
        object RefreshRequired : Retry()
    }

    /**
     * Carries the area id and the service types that are available there.
     */
    data class EditBasketDoesNotDeliverToLocation(val areaId: String, val serviceTypesAvailable: List<ServiceType>) : DisplayError()

    object EditBasket : DisplayError()

    object EditBasketNoInternet : DisplayError()

    object EditBasketMaxSizeReached: DisplayError()
}
