package com.renvalio.consumer.api.repository.model

/**
 * Result of updating a consumer's profile info.
 */
data class ConsumerUpdate(
    val shouldRefreshToken: Boolean,
    val code: Int?,
    val codeType: String?,
    val message: String?,
    val uri: String?,
    val errors: List<ConsumerUpdateError>?,
)
