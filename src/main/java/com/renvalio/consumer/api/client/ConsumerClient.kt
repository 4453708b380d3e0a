/*
 * Declares the consumer account operations as suspend functions and provides a factory that picks
 * a country-specific implementation. Each implementation receives two Retrofit services. One is a
 * country service built from the caller's Retrofit. The other is a GlobalConsumerService built
 * from a copy of that Retrofit pointed at the Kong API URL. Callers obtain an instance through
 * create and must call its members from a coroutine.
 */
package com.renvalio.consumer.api.client

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.consumer.api.repository.model.Consumer
import com.renvalio.consumer.api.repository.model.ConsumerAddNewAddress
import com.renvalio.consumer.api.repository.model.ConsumerAddNewAddressRequest
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.consumer.api.repository.model.ConsumerAddressesInfo
import com.renvalio.consumer.api.repository.model.ConsumerUpdate
import com.renvalio.consumer.api.repository.model.ConsumerUpdateRequest
import com.renvalio.consumer.api.repository.model.CreditHistory
import com.renvalio.consumer.api.repository.model.OptinFlow
import com.renvalio.consumer.api.repository.model.PaycodeResponse
import com.renvalio.consumer.api.repository.model.Preference
import com.renvalio.consumer.api.repository.model.Terms
import com.renvalio.consumer.api.service.GlobalConsumerService
import com.renvalio.consumer.api.service.IntlConsumerService
import com.renvalio.consumer.api.service.UkConsumerService
import retrofit2.Retrofit
import retrofit2.http.Field

@Suppress("TooManyFunctions")
abstract class ConsumerClient(
    private val globalConsumerService: GlobalConsumerService
) {

    abstract suspend fun getConsumer(): Consumer

    abstract suspend fun getCreditHistory(): CreditHistory

    abstract suspend fun getAddresses(
        zipCode: String?
    ): ConsumerAddressesInfo

    /**
     * The result is typed as Any, so callers get no typed response body from this call or from
     * updateMarketingPreOptOut.
     */
    abstract suspend fun updateMarketingOptIn(
        @Field("RegistrationOptIn") registrationOptIn: Boolean
    ): Any

    abstract suspend fun updateMarketingPreOptOut(
        @Field("PreRegistrationOptOut") preRegistrationOptOut: Boolean
    ): Any

    abstract suspend fun addNewAddress(consumerAddNewAddressRequest: ConsumerAddNewAddressRequest): ConsumerAddNewAddress

    abstract suspend fun getTerms(tenant: String): Terms

    abstract suspend fun acceptTerms(tenant: String)

    abstract suspend fun changePassword(
        tenant: String,
        oldPassword: String,
        newPassword: String
    )

    abstract suspend fun updateConsumer(
        consumerUpdateRequest: ConsumerUpdateRequest
    ): ConsumerUpdate

    abstract suspend fun getOptInFlow(): OptinFlow

    abstract suspend fun getNotificationPreferences(): List<Preference>

    abstract suspend fun updateNotificationPreferences(
        items: List<Preference>
    )

    abstract suspend fun deleteAddress(
        addressId: Int
    )

    abstract suspend fun updateAddress(
        consumerAddress: ConsumerAddress
    ): ConsumerAddress

    abstract suspend fun applyPaycode(
        paycode: String
    ): PaycodeResponse

    companion object {
        /**
         * A new pair of services is built on every call, so callers that want a single client
         * should keep the returned instance.
         */
        fun create(
            countryCode: CountryCode,
            retrofit: Retrofit,
            networkConfiguration: NetworkConfiguration
        ): ConsumerClient {
            // newBuilder copies the existing Retrofit configuration, such as its call factory and
            // converters, and replaces only the base URL. The original retrofit keeps its own base
            // URL, which the country-specific service below still uses.
            val kongConsumerRetrofit = retrofit.newBuilder()
                .baseUrl(networkConfiguration.kongApiUrl)
                .build()

            val globalConsumerService =
                kongConsumerRetrofit.create(GlobalConsumerService::class.java)

            // Only CountryCode.UK selects the UK client. Every other value, including any country
            // code added later, falls through to the international client.
            return if (countryCode == CountryCode.UK) {
                UkConsumerClient(retrofit.create(UkConsumerService::class.java), globalConsumerService)
            } else {
                IntlConsumerClient(retrofit.create(IntlConsumerService::class.java), globalConsumerService)
            }
        }
    }
}
