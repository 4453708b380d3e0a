/*
 * Serializable time choice whose asap flag defaults to false when absent from input.
 */
package com.renvalio.checkout.apicheckoutdetails.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Time(
    val asap: Boolean = false,
    val scheduled: Scheduled?,
)
