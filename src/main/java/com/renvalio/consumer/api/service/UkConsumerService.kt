/*
 * Declares Retrofit suspend calls on the consumer paths of the UK API: three GETs for the account
 * details, the saved addresses and the notification preferences, and one PUT that writes the
 * preferences back. Every call sends the header Requires-User-Auth: true.
 */
package com.renvalio.consumer.api.service

import com.renvalio.consumer.api.service.model.UkAddressesResponse
import com.renvalio.consumer.api.service.model.UkConsumer
import com.renvalio.consumer.api.service.model.uk.NotificationPreferencesRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT

/**
 * The logged-in consumer's account on the UK API: details, addresses and notification preferences.
 */
interface UkConsumerService {

    @Headers("Requires-User-Auth: true")
    @GET("consumer")
    suspend fun getUserDetails(): UkConsumer

    @Headers("Requires-User-Auth: true")
    @GET("consumer/addresses")
    suspend fun getAddresses(): UkAddressesResponse

    @Headers("Requires-User-Auth: true")
    @GET("consumer/preferences")
    suspend fun getNotificationPreferences(): NotificationPreferencesRequest

    /**
     * The body has the same type that getNotificationPreferences returns, so the preferences can
     * be read, edited and written back without conversion.
     */
    @Headers("Requires-User-Auth: true")
    @PUT("consumer/preferences")
    suspend fun setUserPreferences(@Body request: NotificationPreferencesRequest)
}
