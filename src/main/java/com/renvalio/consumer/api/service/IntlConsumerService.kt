/*
 * Retrofit turns each suspend method into one HTTP call on a path relative to the base URL and
 * returns the body parsed by the converter. A non-2xx response throws instead of returning. Every
 * call except getTerms carries the Requires-User-Auth: true header. Form-encoded calls send their
 * @Field values as a form body, while the others send their @Body objects through the converter.
 */
package com.renvalio.consumer.api.service

import com.renvalio.consumer.api.service.model.IntlAccountCreditHistoryResponse
import com.renvalio.consumer.api.service.model.IntlAddNewAddressRequest
import com.renvalio.consumer.api.service.model.IntlAddNewAddressResponse
import com.renvalio.consumer.api.service.model.IntlAddress
import com.renvalio.consumer.api.service.model.IntlAddressesResponse
import com.renvalio.consumer.api.service.model.IntlApplyPaycodeRequest
import com.renvalio.consumer.api.service.model.IntlApplyPaycodeResponse
import com.renvalio.consumer.api.service.model.IntlChangePassword
import com.renvalio.consumer.api.service.model.IntlConsumer
import com.renvalio.consumer.api.service.model.IntlConsumerUpdateRequest
import com.renvalio.consumer.api.service.model.IntlConsumerUpdateResponse
import com.renvalio.consumer.api.service.model.IntlOptinFlowResponse
import com.renvalio.consumer.api.service.model.IntlTermsResponse
import com.renvalio.consumer.api.service.model.intl.NotificationPreferenceNet
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The logged-in consumer's account on the international API (the main Retrofit's base URL).
 */
@Suppress("TooManyFunctions")
interface IntlConsumerService {

    /**
     * The same consumer/me path is read with GET here and written with PUT by updateUserDetails,
     * and each uses its own response type.
     */
    @Headers("Requires-User-Auth: true")
    @GET("consumer/me")
    suspend fun getUserDetails(): IntlConsumer

    @Headers("Requires-User-Auth: true")
    @PUT("consumer/me")
    suspend fun updateUserDetails(@Body request: IntlConsumerUpdateRequest): IntlConsumerUpdateResponse

    @Headers("Requires-User-Auth: true")
    @GET("consumer/me/credit")
    suspend fun readCreditHistory(): IntlAccountCreditHistoryResponse

    /**
     * The paycode fills a path segment, which Retrofit URL-encodes, and the request object travels
     * as the body alongside it.
     */
    @Headers("Requires-User-Auth: true")
    @POST("consumer/me/paycodes/{paycode}")
    suspend fun applyPaycode(
        @Path("paycode") paycode: String,
        @Body applyPaycodeRequest: IntlApplyPaycodeRequest
    ): IntlApplyPaycodeResponse

    /**
     * This is the only call without the auth header, and the tenant is passed as a path segment.
     */
    @GET("consumer/terms/{tenant}")
    suspend fun getTerms(@Path("tenant") tenant: String): IntlTermsResponse

    /**
     * Sends a single form field, Accepted, with the caller's string as it stands. A success
     * returns nothing.
     */
    @FormUrlEncoded
    @Headers("Requires-User-Auth: true")
    @PUT("consumer/me/terms/{tenant}")
    suspend fun acceptTerms(@Path("tenant") tenant: String, @Field("Accepted") accepted: String)

    @Headers("Requires-User-Auth: true")
    @GET("consumer/me/optinflow")
    suspend fun getOptinFlowResponse(): IntlOptinFlowResponse

    /**
     * Boolean form fields are written as true or false in the form body.
     */
    @FormUrlEncoded
    @Headers("Requires-User-Auth: true")
    @PUT("consumer/me/optin")
    suspend fun updateMarketingUserOptInPreference(@Field("RegistrationOptIn") registrationOptIn: Boolean): Unit

    /**
     * Built the same way as the opt-in call, but on preoptout with the PreRegistrationOptOut
     * field.
     */
    @FormUrlEncoded
    @Headers("Requires-User-Auth: true")
    @PUT("consumer/me/preoptout")
    suspend fun updateMarketingUserPreOptOutPreference(@Field("PreRegistrationOptOut") preRegistrationOptOut: Boolean): Unit

    /**
     * The JSON object in the response is read as a map from string keys to
     * NotificationPreferenceNet.
     */
    @Headers("Requires-User-Auth: true")
    @GET("consumer/me/notificationpreferences")
    suspend fun getNotificationPreferences(): Map<String, NotificationPreferenceNet>

    /**
     * Sends the same map shape back with PUT. A success returns nothing.
     */
    @Headers("Requires-User-Auth: true")
    @PUT("consumer/me/notificationpreferences")
    suspend fun setUserPreferences(@Body preferences: Map<String, NotificationPreferenceNet>)

    /**
     * A null zipCode leaves the query parameter out of the URL altogether.
     */
    @Headers("Requires-User-Auth: true")
    @GET("consumer/me/addresses")
    suspend fun getAddresses(@Query("zipCode") zipCode: String?): IntlAddressesResponse

    @Headers("Requires-User-Auth: true")
    @POST("consumer/me/addresses")
    suspend fun addNewAddress(@Body request: IntlAddNewAddressRequest): IntlAddNewAddressResponse

    /**
     * The addressId fills the path, the edited address goes as the body, and the address in the
     * response is returned.
     */
    @Headers("Requires-User-Auth: true")
    @PUT("consumer/me/addresses/{addressId}")
    suspend fun updateAddress(@Path("addressId") addressId: Int, @Body consumerAddress: IntlAddress): IntlAddress

    /**
     * No body goes either way, so a 2xx response is the only sign of success.
     */
    @Headers("Requires-User-Auth: true")
    @DELETE("consumer/me/addresses/{addressId}")
    suspend fun deleteAddress(@Path("addressId") addressId: Int)

    /**
     * The password change object goes as the body, and a success returns nothing.
     */
    @Headers("Requires-User-Auth: true")
    @PUT("consumer/me/password")
    suspend fun changePassword(@Body changePassword: IntlChangePassword)
}
