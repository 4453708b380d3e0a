/*
 * Retrofit definition of the gift card redemption call, sent as a suspending POST.
 */
package com.renvalio.giftcards.network

import com.renvalio.network.KotlinXSerialization
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface GiftCardsService {

    @KotlinXSerialization
    @POST("/consumers/{tenant}/me/giftcard-redemptions")
    suspend fun redeemCode(
        @Path("tenant") countryISOCode: String,
        @Body redemptionBody: RedemptionBody,
    ): RedemptionResponse
}
