/*
 * Defines internal string constants for the JSON Patch "add" operation and the customer,
 * fulfilment and notes paths.
 */
@file:JvmName("CheckoutUpdateRequestBodyKt")

package com.renvalio.checkout.apicheckoutdetails.model.request

internal const val OPERATION_ADD = "add"
internal const val CUSTOMER_UPDATE_PATH_CUSTOMER = "/customer"
internal const val CUSTOMER_UPDATE_PATH_FULFILMENT = "/fulfilment"
internal const val CUSTOMER_UPDATE_PATH_NOTES = "/notes"
