/*
 * Checkout issue codes recognised by DisplayCustomerDetailsErrorMapper. Only each constant's name
 * is used, compared exactly with the server's code string, so renaming a constant changes which
 * codes map.
 */
package com.renvalio.checkout.ui.customerdetails.mapper

enum class IssueCodesCheckout {
    RESTAURANT_NOT_TAKING_ORDERS,
    SERVICE_TYPE_UNAVAILABLE,
    ADDITIONAL_ITEMS_REQUIRED,
    ITEMS_UNORDERABLE,
    MINIMUM_ORDER_VALUE_NOT_MET,
    FULFILMENT_TIME_UNAVAILABLE,
    LOCATION_UNDELIVERABLE,
    AGE_VERIFICATION_FAILED,
    DATE_OF_BIRTH_REQUIRED,
    FIRST_NAME_REQUIRED,
    PHONE_NUMBER_REQUIRED,
    ADDRESS_LINES_REQUIRED,
    GEOLOCATION_REQUIRED,
    LOCALITY_REQUIRED,
    ADMINISTRATIVE_AREA_REQUIRED,
}
