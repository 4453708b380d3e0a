/*
 * Numeric error code and message read from JSON.
 */
package com.renvalio.consumer.api.service.model

import com.google.gson.annotations.SerializedName

/**
 * Both parameters have defaults, so Kotlin adds a no-arg constructor and absent keys keep code 0
 * and an empty message.
 */
data class IntlPaycodeError(
    @SerializedName("Code")
    val code: Int = 0,
    @SerializedName("Message")
    val message: String = ""
)
