/*
 * Profile fields to send in a consumer update; each of them may be null.
 */
package com.renvalio.consumer.api.repository.model

data class ConsumerUpdateRequest(
    val name: String?,
    val email: String?,
    val phoneNumber: String?,
    val wantsNewsletter: Boolean?,
)
