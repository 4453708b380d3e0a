/*
 * Converts menu and basket repository errors into DisplayError values for the UI. Menu errors
 * always become retryable errors. The result for a basket error depends on whether the basket is
 * being edited, and delivery-related results carry the area id and available service types. Some
 * basket errors map to null.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.basketapi.repository.BasketError
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.model.DisplayError
import com.renvalio.menu.repository.MenuError
import javax.inject.Inject

internal class DisplayErrorMapper @Inject constructor() {

    /**
     * Each menu error maps to a Retry variant, and HTTP errors keep their status code.
     */
    fun map(menuError: MenuError): DisplayError {
        return when (menuError) {
            is MenuError.HttpError -> DisplayError.Retry.Http(menuError.code)
            is MenuError.ConnectionError -> DisplayError.Retry.Connection
            is MenuError.UnknownError -> DisplayError.Retry.Unknown
        }
    }

    /**
     * Because editingBasket defaults to true, a call that passes only the error gets edit-basket
     * messages instead of retry ones.
     */
    fun map(
        basketError: BasketError,
        editingBasket: Boolean = true,
        areaId: String = "",
        serviceTypesAvailable: List<ServiceType> = emptyList()
    ): DisplayError? {
        // This when has no else branch, so a new BasketError subtype will not compile until it is
        // given a mapping here.
        return when (basketError) {
            is BasketError.HttpError -> {
                if (editingBasket) DisplayError.EditBasket
                else DisplayError.Retry.Http(basketError.code)
            }
            is BasketError.ConnectionError -> {
                if (editingBasket) DisplayError.EditBasketNoInternet
                else DisplayError.Retry.Connection
            }
            is BasketError.NotFoundError -> {
                // When the basket is not being edited, a not-found error yields null, the same as
                // BasketDoesNotExist.
                if (editingBasket) DisplayError.EditBasket
                else null
            }
            is BasketError.UnknownError -> {
                if (editingBasket) DisplayError.EditBasket
                else DisplayError.Retry.Unknown
            }
            is BasketError.MaxSizeReached -> DisplayError.EditBasketMaxSizeReached
            is BasketError.DoesNotDeliverToLocation ->
                DisplayError.EditBasketDoesNotDeliverToLocation(areaId, serviceTypesAvailable)
            is BasketError.InvalidCreateBasketRequest ->
                mapInvalidCreateRequest(areaId, serviceTypesAvailable)
            is BasketError.MenuRefreshRequired -> DisplayError.Retry.RefreshRequired
            is BasketError.BasketDoesNotExist -> null
        }
    }

    // A blank area id is reported as a delivery-location problem, anything else as a generic edit error.
    private fun mapInvalidCreateRequest(
        areaId: String,
        serviceTypesAvailable: List<ServiceType>
    ): DisplayError {
        // isBlank also treats a whitespace-only id as missing, and the default areaId always takes
        // this branch.
        return if (areaId.isBlank()) {
            DisplayError.EditBasketDoesNotDeliverToLocation(areaId, serviceTypesAvailable)
        } else {
            DisplayError.EditBasket
        }
    }
}
