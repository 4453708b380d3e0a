/*
 * Pairs a slot's parsed time with its raw string and label.
 */
package com.renvalio.checkout.ui.nativecheckout.model

data class DisplayFulfilmentTime(
    val time: Long,
    val rawTime: String,
    val formattedTime: String
)
