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
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The logged-in consumer's account on the international API (the main Retrofit's base URL).
 */
@Suppress("TooManyFunctions")
interface IntlConsumerService {

    @GET("consumer/me")
    suspend fun getUserDetails(): IntlConsumer

    @PUT("consumer/me")
    suspend fun updateUserDetails(@Body request: IntlConsumerUpdateRequest): IntlConsumerUpdateResponse

    @GET("consumer/me/credit")
    suspend fun readCreditHistory(): IntlAccountCreditHistoryResponse

    @POST("consumer/me/paycodes/{paycode}")
    suspend fun applyPaycode(
        @Path("paycode") paycode: String,
        @Body applyPaycodeRequest: IntlApplyPaycodeRequest
    ): IntlApplyPaycodeResponse

    @GET("consumer/terms/{tenant}")
    suspend fun getTerms(@Path("tenant") tenant: String): IntlTermsResponse

    @FormUrlEncoded
    @PUT("consumer/me/terms/{tenant}")
    suspend fun acceptTerms(@Path("tenant") tenant: String, @Field("Accepted") accepted: String)

    @GET("consumer/me/optinflow")
    suspend fun getOptinFlowResponse(): IntlOptinFlowResponse

    @FormUrlEncoded
    @PUT("consumer/me/optin")
    suspend fun updateMarketingUserOptInPreference(@Field("RegistrationOptIn") registrationOptIn: Boolean): Unit

    @FormUrlEncoded
    @PUT("consumer/me/preoptout")
    suspend fun updateMarketingUserPreOptOutPreference(@Field("PreRegistrationOptOut") preRegistrationOptOut: Boolean): Unit

    @GET("consumer/me/notificationpreferences")
    suspend fun getNotificationPreferences(): Map<String, NotificationPreferenceNet>

    @PUT("consumer/me/notificationpreferences")
    suspend fun setUserPreferences(@Body preferences: Map<String, NotificationPreferenceNet>)

    @GET("consumer/me/addresses")
    suspend fun getAddresses(@Query("zipCode") zipCode: String?): IntlAddressesResponse

    @POST("consumer/me/addresses")
    suspend fun addNewAddress(@Body request: IntlAddNewAddressRequest): IntlAddNewAddressResponse

    @PUT("consumer/me/addresses/{addressId}")
    suspend fun updateAddress(@Path("addressId") addressId: Int, @Body consumerAddress: IntlAddress): IntlAddress

    @DELETE("consumer/me/addresses/{addressId}")
    suspend fun deleteAddress(@Path("addressId") addressId: Int)

    @PUT("consumer/me/password")
    suspend fun changePassword(@Body changePassword: IntlChangePassword)
}
