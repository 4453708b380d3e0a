/*
 * Retrofit definition of the international contact-details update. The basket id fills the path,
 * the details form the request body, and the parsed response is returned when the suspend call
 * completes.
 */
package com.renvalio.checkout.api.service

import com.renvalio.checkout.api.service.model.request.ContactDetailsIntlNet
import com.renvalio.checkout.api.service.model.response.intl.ResponseUpdateContactDetailsNet

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface IntlCheckoutService {
    @POST("/consumer/me/basket/{basketId}/address")
    @Headers("Requires-User-Auth: true")
    suspend fun updateContactDetails(
        @Path("basketId") basketId: String,
        @Body contactDetailsNet: ContactDetailsIntlNet
    ): ResponseUpdateContactDetailsNet
}
