/*
 * Groups display-ready slot times with the ASAP flag and delivery info.
 */
package com.renvalio.checkout.ui.nativecheckout.model

data class DisplayFulfilmentTimeSlots(
    val firstIsAsap: Boolean,
    val times: List<DisplayFulfilmentTime>,
    val deliveryTimeInfo: Int?
)
