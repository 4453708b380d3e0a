/*
 * Holds the JSON content-type header used by every checkout endpoint.
 */
@file:JvmName("CheckoutDetailsServiceKt")

package com.renvalio.checkout.apicheckoutdetails.client

const val HEADER_CONTENT_TYPE = "Content-Type: application/json; charset=utf-8"
