package com.renvalio.checkout.api.client

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.checkout.api.model.PaymentOption
import com.renvalio.checkout.api.model.ResponseCreateOrderDomain
import com.renvalio.checkout.api.model.ResponseSetFulfilmentTimeSlotDomain
import com.renvalio.checkout.api.model.ResponseUpdateContactDetailsDomain
import com.renvalio.checkout.api.model.UpdateContactDetailsError
import com.renvalio.checkout.api.model.toDomain
import com.renvalio.checkout.api.service.UKCheckoutServiceKong
import com.renvalio.checkout.api.service.UkCheckoutService
import com.renvalio.checkout.api.service.mapper.PaymentOptionsMapper
import com.renvalio.checkout.api.service.model.ErrorBodyGsonParser
import com.renvalio.checkout.api.service.model.request.ContactDetails
import com.renvalio.checkout.api.service.model.request.ContactDetailsUkNet
import com.renvalio.checkout.api.service.model.request.ContactDetailsUkNetKong
import com.renvalio.checkout.api.service.model.request.CreateOrderDetails
import com.renvalio.checkout.api.service.model.request.CreateOrderDetailsNetKong
import com.renvalio.checkout.api.service.model.request.CustomerNotesNet
import com.renvalio.checkout.api.service.model.request.FulfilmentTimeslotUkNetKong
import com.renvalio.checkout.api.service.model.request.RequestGenericCheckout
import com.renvalio.checkout.api.service.model.request.RequestPayWithGoogle
import com.renvalio.checkout.api.service.model.response.UpdateContactDetailsException
import com.renvalio.checkout.api.service.model.response.uk.InFlightOrderStatus
import com.renvalio.checkout.api.service.model.response.uk.ResponseCreateOrderNet
import com.renvalio.checkout.api.service.model.response.uk.ResponseCreateOrderNetErrorKong
import com.renvalio.checkout.api.service.model.response.uk.ResponseGenericCheckout
import com.renvalio.checkout.api.service.model.response.uk.ResponseGetFulfilmentTimeSlots
import com.renvalio.checkout.api.service.model.response.uk.ResponsePayWithGoogle
import com.renvalio.checkout.api.service.model.response.uk.ResponsePaymentOptions
import com.renvalio.checkout.api.service.model.response.uk.ResponseUpdateContactDetailsErrorNet
import com.renvalio.checkout.api.service.model.response.uk.ResponseUpdateContactDetailsErrorNetKong
import com.renvalio.checkout.api.service.model.response.uk.ResponseUpdateContactDetailsNet
import com.renvalio.checkout.api.service.model.response.uk.ResponseUpdateContactDetailsNetKong
import com.renvalio.checkout.features.InflightStatusKongFeature
import com.renvalio.checkout.features.PaymentOptionsKongFeature
import com.renvalio.checkout.logging.CheckoutLogger
import com.renvalio.configuration.AppConfiguration
import com.renvalio.kirk.Kirk
import com.renvalio.kirk.logs.ExceptionLog
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.map
import com.renvalio.utilities.result.mapError
import com.renvalio.utilities.result.success
import java.net.HttpURLConnection.HTTP_BAD_REQUEST

import retrofit2.HttpException

/**
 * Holds no mutable state of its own. kirk and checkoutLogger are used only by createOrderKong, and
 * preferences and appConfiguration only by createCreateOrderDetailsNetKong.
 */
class UkCheckoutServiceClient(
    private val api: UkCheckoutService,
    private val apiKong: UKCheckoutServiceKong,
    private val contactDetailsMapper: (
        ContactDetails
    ) -> ContactDetailsUkNet,
    private val inflightStatusKongFeature: InflightStatusKongFeature,
    private val errorBodyGsonParser: ErrorBodyGsonParser,
    private val preferences: RenvaLioPreferences,
    private val appConfiguration: AppConfiguration,
    private val kirk: Kirk,
    private val paymentMethodsKongFeature: PaymentOptionsKongFeature,
    private val checkoutLogger: CheckoutLogger,
    private val paymentOptionsMapper: PaymentOptionsMapper
) : CheckoutServiceClient {

    override suspend fun getPaymentOptions(
        basketId: String,
        restaurantId: String,
        customerId: String,
        customerEmail: String,
        serviceType: String,
        tenant: String
    ): List<PaymentOption> {
        // The flag is read on each call, so if its value changes the next call switches backends
        // without recreating the client. The Kong path sends tenant, restaurantId and serviceType,
        // while the other path sends basketId with a fixed true flag and the platform string
        // "androidapp".
        return if (paymentMethodsKongFeature.isFeatureEnabled()) {
            val kongPaymentOptions = apiKong.getPaymentOptions(
                tenant = tenant,
                restaurantId = restaurantId,
                serviceType = serviceType
            )
            // Both branches return through the same mapper, so callers get List<PaymentOption>
            // whichever backend answered.
            return paymentOptionsMapper.mapToPaymentOption(kongPaymentOptions)
        } else {
            val response = api.getPaymentOptions(basketId, true, "androidapp")
            return paymentOptionsMapper.mapToPaymentOption(response)
        }
    }

    override suspend fun createOrder(
        createOrderDetails: CreateOrderDetails
    ): ResponseCreateOrderDomain {
        return try {
            api.createOrder(createOrderDetails).toDomain()
        } catch (exception: HttpException) {
            // Only a 400 is treated as an answer: its body is parsed as an ordinary
            // ResponseCreateOrderNet and returned as a domain result, so a rejected order reaches
            // the caller as a value rather than an exception. Any other status, such as 500, is
            // rethrown.
            if (HTTP_BAD_REQUEST != exception.code()) throw exception
            val response = errorBodyGsonParser.parse(ResponseCreateOrderNet::class.java, exception)
            response.toDomain()
        }
    }

    override suspend fun createOrderKong(
        createOrderDetailsKong: CreateOrderDetailsNetKong,
        featureHeader: String
    ): ResponseCreateOrderDomain {
        try {
            // The tenant is fixed to "uk" whatever the caller's market, and featureHeader is
            // passed through unchanged.
            val response = apiKong.createOrder(
                tenant = "uk",
                featureHeader = featureHeader,
                createOrderDetails = createOrderDetailsKong
            )
            return response.toDomain()
        } catch (exception: HttpException) {
            // 400, 401, 404 and 412 are treated as expected rejections: their body is parsed,
            // logged through checkoutLogger and returned as a domain result. Any other status, for
            // example 409 or 500, is reported to kirk as a handled exception and then rethrown, so
            // the caller still sees it.
            if (!exception.hasSupportedError(400, 401, 404, 412)) {
                kirk.logHandledException(ExceptionLog(exception))
                throw exception
            }

            // The body is parsed before logging so that the logger receives the parsed error
            // alongside the exception message.
            val response = errorBodyGsonParser.parse(ResponseCreateOrderNetErrorKong::class.java, exception)
            checkoutLogger.logCheckoutOrderError(exception.message(), exception, response)
            return response.toDomain()
        }
    }

    override suspend fun updateContactDetails(
        basketId: String,
        contactDetails: ContactDetails
    ): ResponseUpdateContactDetailsDomain {
        return try {
            api.updateContactDetails(basketId, contactDetailsMapper(contactDetails)).toDomain()
        } catch (exception: HttpException) {
            // The && short-circuits, so the error body is parsed only for a 400. A 400 that does
            // not report an invalid zip code is rethrown like any other HttpException.
            if (exception.code() == HTTP_BAD_REQUEST && isInvalidZipcodeNet(exception)) {
                throw UpdateContactDetailsException(UpdateContactDetailsError.InvalidZipCode)
            } else {
                throw exception
            }
        }
    }

    override suspend fun updateContactDetailsKong(
        tenant: String,
        basketId: String,
        request: ContactDetailsUkNetKong
    ): ResponseUpdateContactDetailsDomain {
        return try {
            val response = apiKong.updateContactDetails(
                tenant = tenant,
                basketId = basketId,
                contactDetailsUkNetKong = request
            )
            response.toDomain()
        } catch (exception: HttpException) {
            // Follows the same rule as updateContactDetails but uses the Kong error type. The
            // tenant comes from the caller here, unlike createOrderKong, setFulfilmentTimeSlotKong
            // and getInFlightOrders, which fix it to "uk".
            if (exception.code() == HTTP_BAD_REQUEST && isInvalidZipcodeNetKong(exception)) {
                throw UpdateContactDetailsException(UpdateContactDetailsError.InvalidZipCode)
            } else {
                throw exception
            }
        }
    }

    /**
     * Because the when is used as an expression, it must cover every RequestGenericCheckout
     * subtype, so adding a subtype stops this compiling until a branch is added. Smart casts hand
     * each Kong endpoint its specific request type.
     */
    override suspend fun payWithGenericCheckout(
        tenant: String,
        orderId: String,
        request: RequestGenericCheckout
    ): ResponseGenericCheckout = when (request) {
        is RequestGenericCheckout.PayPal -> apiKong.payWithGenericCheckoutPayPal(
            tenant = tenant,
            orderId = orderId,
            request = request
        )
        is RequestGenericCheckout.GooglePay -> apiKong.payWithGenericCheckoutGooglePay(
            tenant = tenant,
            orderId = orderId,
            request = request
        )
    }

    override suspend fun setFulfilmentTimeSlot(
        basketId: String,
        time: String,
        asap: Boolean
    ): ResponseSetFulfilmentTimeSlotDomain {
        return api.setFulfilmentTimeSlot(basketId, time, asap).toDomain()
    }

    override suspend fun setFulfilmentTimeSlotKong(
        basketId: String,
        request: FulfilmentTimeslotUkNetKong
    ): ResponseSetFulfilmentTimeSlotDomain {
        return apiKong.setFulfilmentTimeSlot(
            tenant = "uk",
            basketId = basketId,
            fulfilmentTimeSlotUkNetKong = request
        ).toDomain()
    }

    override suspend fun getFulfilmentTimeSlots(
        basketId: String
    ): ResponseGetFulfilmentTimeSlots {
        return api.getFulfilmentTimeSlots(basketId)
    }

    override suspend fun getOrderPaymentOptions(
        orderId: String,
        selectedPaymentOption: String,
        googlePay: Boolean,
        platform: String,
        voucherCode: String,
        filterPaymentOptions: Boolean
    ): ResponsePaymentOptions {
        // A pure pass-through to the legacy service, using named arguments so parameter order does
        // not matter. googlePay and filterPaymentOptions carry the interface defaults when callers
        // omit them.
        return api.getOrderPaymentOptions(
            orderId = orderId,
            googlePay = googlePay,
            platform = platform,
            voucherCode = voucherCode,
            filterPaymentOptions = filterPaymentOptions,
            selectedPaymentOption = selectedPaymentOption
        )
    }

    /**
     * Both paths end as a Result with the status on success and Unit on error. Any Throwable from
     * the call is caught, its detail is dropped by mapError, and a null status becomes UNKNOWN.
     * The flag picks the source on each call.
     */
    override suspend fun getInFlightOrders(orderId: String): Result<Unit, InFlightOrderStatus> =
        if (inflightStatusKongFeature.isFeatureEnabled()) {
            (try {
                // The Kong path asks for this one order directly. For example, a response whose
                // statusInfo.status is null yields Success(UNKNOWN), and a failed call yields
                // Error(Unit).
                apiKong.getOrderStatus(
                    tenant = "uk",
                    orderId = orderId
                ).statusInfo.success()
            } catch (exception: Throwable) {
                exception.error()
            })
                .map { it.status }.mapError { }
                .map { it ?: InFlightOrderStatus.UNKNOWN }
        } else {
            (try {
                // The legacy path fetches every in-flight order without an id and then searches
                // the list. With orders A and B, asking for C yields Error(Unit), while asking for
                // B with a null currentStatusInFlight yields Success(UNKNOWN). If two entries
                // share the id, the first one wins.
                api.getInFlightOrders().inFlightOrders.success()
            } catch (exception: Throwable) {
                exception.error()
            })
                .mapError { }
                // Only the order with the requested id counts; a missing one is an error.
                .let { result ->
                    when (result) {
                        is Result.Success -> result.value.firstOrNull { it.orderId == orderId }
                            ?.success()
                            ?: Unit.error()
                        is Result.Error -> result.value.error()
                    }
                }
                .map { it.currentStatusInFlight }
                .map { it ?: InFlightOrderStatus.UNKNOWN }
        }

    override suspend fun payWithGoogle(
        orderId: String,
        request: RequestPayWithGoogle
    ): ResponsePayWithGoogle {
        // Goes to the legacy service, not Kong, and returns the network response unchanged.
        return api.payWithGoogle(orderId, request)
    }

    override fun createCreateOrderDetailsNetKong(
        basketId: String,
        note: String,
        applicationId: Int,
        applicationVersion: String
    ): CreateOrderDetailsNetKong {
        // Builds the request locally with no network call. The note is wrapped in
        // CustomerNotesNet, and deviceId and deviceName are read at call time from the
        // installation id in preferences and the device model in app configuration.
        return CreateOrderDetailsNetKong(
            basketId = basketId,
            customerNotes = CustomerNotesNet(
                noteForRestaurant = note
            ),
            applicationId = applicationId,
            applicationVersion = applicationVersion,
            deviceId = preferences.installationId,
            deviceName = appConfiguration.deviceModel
        )
    }

    /**
     * Called only after the status is known to be 400, so the parser always receives a bad-request
     * body. The legacy and Kong error bodies need different types, which is why there are two
     * helpers.
     */
    private fun isInvalidZipcodeNet(exception: HttpException): Boolean {
        val error = errorBodyGsonParser.parse(ResponseUpdateContactDetailsErrorNet::class.java, exception)
        return error.isInvalidZipcode
    }

    private fun isInvalidZipcodeNetKong(exception: HttpException): Boolean {
        val error = errorBodyGsonParser.parse(ResponseUpdateContactDetailsErrorNetKong::class.java, exception)
        return error.isInvalidZipcode
    }
}

/** True when the HTTP status code of this exception is one of [errorCodes]. */
fun HttpException.hasSupportedError(vararg errorCodes: Int): Boolean =
    errorCodes.contains(this.code())
