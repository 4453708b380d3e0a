/*
 * Retrofit interface for the UK preferences API, which uses a different path from the
 * international one. Calls return Deferred for the caller to await.
 */
package com.renvalio.user.preferences.api.service

import com.renvalio.user.preferences.api.model.UkPreferenceResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/**
 * The logged-in consumer's notification preferences (UK API).
 */
interface UkUserPreferenceService {

    @GET("consumer/preferences")
    fun getUserPreferences(): Deferred<UkPreferenceResponse>

    /**
     * Writes the full preference object back. Only success or failure matters, since the result is
     * Unit.
     */
    @PUT("consumer/preferences")
    fun setUserPreferences(@Body preferences: UkPreferenceResponse): Deferred<Unit>
}
