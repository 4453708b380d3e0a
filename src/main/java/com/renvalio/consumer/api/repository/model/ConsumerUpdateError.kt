/*
 * One per-field update failure, with its property name, HTTP status and message.
 */
package com.renvalio.consumer.api.repository.model

data class ConsumerUpdateError(
    val property: String,
    val status: Int,
    val message: String,
)
