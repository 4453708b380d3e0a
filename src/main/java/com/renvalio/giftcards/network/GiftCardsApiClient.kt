/*
 * Wraps the service so callers pass only the code, while the country becomes the tenant.
 */
package com.renvalio.giftcards.network

import com.renvalio.configuration.CountryCode
import com.renvalio.utilities.extensions.toLowerCaseString

class GiftCardsApiClient(
    private val service: GiftCardsService,
    private val countryCode: CountryCode,
) {

    /**
     * Sends the lowercased country code as the tenant path segment and wraps the code as the pin.
     */
    suspend fun redeemCode(code: String): RedemptionResponse {
        return service.redeemCode(
            countryCode.toLowerCaseString(),
            RedemptionBody(code),
        )
    }
}
