/*
 * Retrofit interface whose calls return Deferred, so the caller awaits each GET or PUT result.
 */
package com.renvalio.user.preferences.api.service

import com.renvalio.user.preferences.api.model.IntlPreferenceResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/**
 * The logged-in consumer's notification preferences (international API).
 */
interface IntlUserPreferenceService {

    @GET("consumer/me/preferences")
    fun getUserPreferences(): Deferred<IntlPreferenceResponse>

    /**
     * Sends the whole preference object back to the same path the GET reads; the reply carries no
     * body.
     */
    @PUT("consumer/me/preferences")
    fun setUserPreferences(@Body preferences: IntlPreferenceResponse): Deferred<Unit>
}
