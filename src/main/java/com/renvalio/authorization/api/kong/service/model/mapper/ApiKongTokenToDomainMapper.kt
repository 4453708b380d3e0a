package com.renvalio.authorization.api.kong.service.model.mapper

import com.renvalio.authorization.api.kong.service.model.api.ApiKongTokenResponse
import com.renvalio.authorization.api.kong.service.model.domain.DomainKongToken

/**
 * Null when the response lacks a token or token type; a missing expiry becomes 0.
 */
class ApiKongTokenToDomainMapper {
    fun map(apiKongToken: ApiKongTokenResponse?): DomainKongToken? {
        val token = apiKongToken?.accessToken?.takeUnless { it.isBlank() } ?: return null
        val tokenType = apiKongToken.tokenType ?: return null
        return DomainKongToken(clientToken = token, expiresIn = apiKongToken.expiresIn ?: 0, tokenType = tokenType)
    }
}
