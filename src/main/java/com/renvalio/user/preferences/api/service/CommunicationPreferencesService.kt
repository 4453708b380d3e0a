package com.renvalio.user.preferences.api.service

import com.renvalio.user.preferences.api.model.CommunicationPreferenceResponse
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The gateway's consumer communication preferences, per tenant and preference type.
 */
interface CommunicationPreferencesService {

    @GET("/consumers/{tenant}/me/communication-preferences/{type}")
    suspend fun getCommunicationPreference(
        @Path("tenant") tenant: String,
        @Path("type") type: String
    ): CommunicationPreferenceResponse
}
