/*
 * Non-null token model; expiresIn falls back to 0 when omitted.
 */
package com.renvalio.authorization.api.kong.service.model.domain

data class DomainKongToken(
    val clientToken: String,
    val expiresIn: Long = 0,
    val tokenType: String
)
