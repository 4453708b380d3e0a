package com.renvalio.checkout.ui.customerdetails.model

/**
 * Sealed, so a when over DataError must name every object below, and adding one breaks such whens
 * until they handle it.
 */
sealed class DataError : DisplayCustomerDetailsError() {

    /**
     * When restaurant not taking orders
     */
    object RestaurantNotTakingOrders : DataError()

    /**
     * When service type unavailable
     */
    object ServiceTypeUnavailable : DataError()

    /**
     * when additional items required
     */
    object AdditionalItemsRequired : DataError()

    /**
     * When items unorderable
     */
    object ItemsUnorderable : DataError()

    /**
     * when minimum order value not met
     */
    object MinimumOrderValueNotSet : DataError()

    /**
     * When fulfilment time unavailable
     */
    object FulfilmentTimeUnavailable : DataError()

    /**
     * When location undeliverable
     */
    object LocationUndeliverable : DataError()

    /**
     * When fulfillment times are empty
     */
    object FulfilmentTimesEmpty : DataError()
}
