/*
 * Wraps the checkout service client and the checkout details service so that callers get typed
 * Result values instead of exceptions. Each suspend method except createOrder switches to the IO
 * context, runs its remote calls inside resultOf and turns failures into a domain error type.
 * Feature flags choose between the Kong endpoints and the older ones for contact details, time
 * slots and order creation. Both payment methods send a generic checkout request and, on a success
 * code, poll the in-flight order status through retryUntil before reporting success. The class
 * keeps no mutable state of its own beyond the injected dependencies.
 */
package com.renvalio.checkout.api.repository

import com.renvalio.checkout.api.client.CheckoutServiceClient
import com.renvalio.checkout.api.model.CreateOrderError
import com.renvalio.checkout.api.model.PaymentError
import com.renvalio.checkout.api.model.PaymentOption
import com.renvalio.checkout.api.model.PaymentOptionsError
import com.renvalio.checkout.api.model.PaymentOptionsRequest
import com.renvalio.checkout.api.model.PaymentResult
import com.renvalio.checkout.api.model.ResponseCreateOrderDomain
import com.renvalio.checkout.api.model.ResponseSetFulfilmentTimeSlotDomain
import com.renvalio.checkout.api.model.ResponseUpdateContactDetailsDomain
import com.renvalio.checkout.api.model.UpdateContactDetailsError
import com.renvalio.checkout.api.service.mapper.PaymentOptionsMapper
import com.renvalio.checkout.api.service.model.request.ContactDetails
import com.renvalio.checkout.api.service.model.request.ContactDetailsUkNetKong
import com.renvalio.checkout.api.service.model.request.CreateOrderDetails
import com.renvalio.checkout.api.service.model.request.FulfilmentTimeslotUkNetKong
import com.renvalio.checkout.api.service.model.request.GenericCheckoutAction
import com.renvalio.checkout.api.service.model.request.GenericCheckoutData
import com.renvalio.checkout.api.service.model.request.RequestGenericCheckout
import com.renvalio.checkout.api.service.model.request.toKong
import com.renvalio.checkout.api.service.model.response.uk.InFlightOrderStatus
import com.renvalio.checkout.api.service.model.response.uk.ResponseGenericCheckout
import com.renvalio.checkout.api.service.model.response.uk.ResponseGetFulfilmentTimeSlots
import com.renvalio.checkout.api.service.model.response.uk.ResponsePaymentOptions
import com.renvalio.checkout.apicheckoutdetails.client.CheckoutDetailsService
import com.renvalio.checkout.apicheckoutdetails.model.domain.DomainCheckoutDetails
import com.renvalio.checkout.apicheckoutdetails.model.domain.DomainCheckoutError
import com.renvalio.checkout.apicheckoutdetails.model.domain.DomainCheckoutUpdate
import com.renvalio.checkout.apicheckoutdetails.model.mapper.DomainCheckoutDetailsMapper
import com.renvalio.checkout.apicheckoutdetails.model.mapper.DomainCheckoutErrorMapper
import com.renvalio.checkout.apicheckoutdetails.model.request.CheckoutUpdateNotesRequestBody
import com.renvalio.checkout.apicheckoutdetails.model.request.CheckoutUpdateRequest
import com.renvalio.checkout.apicheckoutdetails.model.request.CheckoutUpdateRequestBody
import com.renvalio.checkout.apicheckoutdetails.model.request.CheckoutUpdateRequestCustomer
import com.renvalio.checkout.apicheckoutdetails.model.request.CheckoutUpdateRequestFulfilment
import com.renvalio.checkout.logging.CheckoutLogger
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.experiment.fullstack.GlobalCheckoutOrderDetailsApiFeature
import com.renvalio.experiment.fullstack.OrdersCreateOrderKongFeature
import com.renvalio.utilities.extensions.toLowerCaseString
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.flatMap
import com.renvalio.utilities.result.mapError
import com.renvalio.utilities.result.onError
import com.renvalio.utilities.result.resultOf
import com.renvalio.utilities.result.success

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * Wrapper class around the checkout service
 */
class CheckoutRepository @Inject constructor(
    private val coroutineContexts: CoroutineContexts,
    internal val globalCheckoutService: CheckoutServiceClient,
    internal val checkoutDetailsService: CheckoutDetailsService,
    private val globalCheckoutOrderDetailsApiFeature: GlobalCheckoutOrderDetailsApiFeature,
    private val ordersCreateOrderKongFeature: OrdersCreateOrderKongFeature,
    private val networkConfiguration: NetworkConfiguration,
    private val domainCheckoutDetailsMapper: DomainCheckoutDetailsMapper,
    internal val domainCheckoutErrorMapper: DomainCheckoutErrorMapper,
    internal val countryCode: CountryCode,
    internal val checkoutLogger: CheckoutLogger,
    internal val paymentOptionsMapper: PaymentOptionsMapper
) {

    /**
     * Retrieves payment options for the current order
     * @return list of paymentOptions
     */

    suspend fun getPaymentOptions(request: PaymentOptionsRequest): Result<Throwable, List<PaymentOption>> =
        withContext(coroutineContexts.io) {
            // resultOf captures any exception thrown by the client call as the error side, which
            // is why the return type carries a plain Throwable instead of a mapped error.
            resultOf {
                globalCheckoutService.getPaymentOptions(
                    request.basketId,
                    request.restaurantId,
                    request.customerId,
                    request.customerEmail,
                    request.serviceType.label,
                    countryCode.toLowerCaseString()
                )
            }
        }

    /**
     * Retrieves domain model of customer details for the current order
     * @param: PaymentOptionsRequest
     * @return DomainCheckoutDetails, or a DomainCheckoutError
     */
    suspend fun getCustomerDetails(request: PaymentOptionsRequest): Result<DomainCheckoutError, DomainCheckoutDetails> {
        // The whole gather-and-map step runs on the IO context, so the caller's dispatcher is
        // never blocked by the three remote calls below.
        return withContext(coroutineContexts.io) {
            resultOf {
                val countryCodeLowerCase = countryCode.toLowerCaseString()

                // coroutineScope returns only after its async child has finished, so this request
                // completes before the next one is started, and the later await just hands back
                // the value that is already there.
                val asyncCheckout = coroutineScope {
                    async {
                        checkoutDetailsService.getCheckout(
                            countryCodeLowerCase, request.basketId
                        )
                    }
                }
                // The fulfilment times use the same lowercased country code and basket id as the
                // checkout request above.
                val asyncTimes = coroutineScope {
                    async { checkoutDetailsService.getFulfilmentTimes(countryCodeLowerCase, request.basketId) }
                }
                // For the UK the order payment options endpoint is used with Google Pay on, the
                // fixed platform "androidapp", an empty voucher code and no filtering, and the
                // response is converted by paymentOptionsMapper; every other country uses the
                // plain payment options call.
                val asyncPaymentOptions = when (countryCode) {
                    CountryCode.UK -> coroutineScope {
                        async {
                            paymentOptionsMapper.mapToPaymentOption(
                                globalCheckoutService.getOrderPaymentOptions(
                                    orderId = request.basketId,
                                    selectedPaymentOption = request.restaurantId,
                                    googlePay = true,
                                    platform = "androidapp",
                                    voucherCode = "",
                                    filterPaymentOptions = false
                                )
                            )
                        }
                    }
                    else -> coroutineScope {
                        // Same request as getPaymentOptions, inlined here so it runs in this scope
                        // and any exception from it reaches the surrounding resultOf.
                        async {
                            globalCheckoutService.getPaymentOptions(
                                request.basketId,
                                request.restaurantId,
                                request.customerId,
                                request.customerEmail,
                                request.serviceType.label,
                                countryCode.toLowerCaseString()
                            )
                        }
                    }
                }

                // The mapper receives the checkout, the fulfilment times and the payment options,
                // in that order, and builds the single domain object returned on success.
                domainCheckoutDetailsMapper.mapDomainCustomerDetails(
                    asyncCheckout.await(),
                    asyncTimes.await(),
                    asyncPaymentOptions.await()
                )
            }.mapError {
                // The throwable is mapped before logging, and the mapped value is what the lambda
                // returns, so the log call cannot change the error the caller sees.
                val domainCheckoutErrorValue = domainCheckoutErrorMapper.mapCheckoutError(it)
                // The request is logged together with the original throwable, not the mapped
                // domain error, so the log keeps the underlying exception.
                checkoutLogger.logGetCustomerDetailsApiError(request, it)
                domainCheckoutErrorValue
            }
        }
    }

    /**
     * Retrieves domain model of fulfillments time for the current restaurant
     * @param: orderId
     * @return ResponseGetFulfilmentTimeSlots
     */
    suspend fun getFulfilmentTimeSlots(orderId: String): Result<Throwable, ResponseGetFulfilmentTimeSlots> {
        // Thin pass-through: any failure reaches the caller as the raw Throwable, with no domain
        // mapping.
        return withContext(coroutineContexts.io) {
            resultOf {
                globalCheckoutService.getFulfilmentTimeSlots(orderId)
            }
        }
    }

    /**
     * Retrieves domain model of Payment options for the current customer
     * @param: orderId
     * @return ResponsePaymentOptions
     */
    suspend fun getOrderPaymentOptions(
        orderId: String,
        restaurantId: String,
        includeAll: Boolean = true,
        channel: String = "androidapp",
        voucherCode: String = "",
        shouldUseCache: Boolean = false
    ): Result<PaymentOptionsError, ResponsePaymentOptions> {
        // Three outcomes: a thrown exception becomes UnhandledError, a response with voucher error
        // keys becomes VoucherCodeError, and anything else is success.
        return withContext(coroutineContexts.io) {
            // The explicit label makes this Result the value of withContext, which matters because
            // the flatMap below can also leave withContext early.
            return@withContext resultOf {
                globalCheckoutService.getOrderPaymentOptions(
                    orderId,
                    restaurantId,
                    includeAll,
                    channel,
                    voucherCode,
                    shouldUseCache
                )
            }.mapError { PaymentOptionsError.UnhandledError(it) }
                .flatMap {
                    // isNullOrEmpty treats a null list and an empty list the same way: for
                    // example, null or [] gives success, while a list with one key turns the
                    // response into an error.
                    if (!it.voucherErrorKeys.isNullOrEmpty()) {
                        // The voucher error still carries the returned voucher code and payment
                        // options, so a caller can show the options alongside the voucher problem.
                        val voucherCodeError = PaymentOptionsError.VoucherCodeError(
                            it.voucherCode,
                            it.paymentOptions,
                            it.voucherErrorKeys
                        )
                        // Returning from withContext here skips the success line below and ends
                        // the method with the voucher error.
                        return@withContext voucherCodeError.error()
                    }

                    // Reached only when no voucher error keys came back, so the full response is
                    // passed through unchanged.
                    it.success()
                }
        }
    }

    /**
     * Updates the customer contact details for a current order
     * @param tenant
     * @param orderId
     * @param contactDetails
     * @return ResponseUpdateContactDetailsDomain
     */
    suspend fun updateContactDetails(tenant: String, orderId: String, contactDetails: ContactDetails):
            Result<UpdateContactDetailsError, ResponseUpdateContactDetailsDomain> {
        // Both branches log success only after the call returns without throwing; any exception
        // goes to the mapError below instead.
        return withContext(coroutineContexts.io) {
            // The value of this if-expression is the success value of the Result, so both endpoint
            // calls must give the same response type.
            resultOf {
                // With the flag on, the Kong endpoint is called with tenant and orderId, and the
                // flat contact fields are rebuilt into the Kong body with the four address lines
                // packed into one list.
                return@resultOf if (globalCheckoutOrderDetailsApiFeature.isFeatureEnabled()) {
                    // zipCode is passed in two positions of the Kong body, and serviceType may be
                    // null, which leaves its label null.
                    globalCheckoutService.updateContactDetailsKong(
                        tenant, orderId, ContactDetailsUkNetKong(
                            contactDetails.name,
                            contactDetails.email,
                            contactDetails.phoneNumber,
                            contactDetails.zipCode,
                            listOf(
                                contactDetails.line1,
                                contactDetails.line2,
                                contactDetails.line3,
                                contactDetails.line4
                            ),
                            contactDetails.location,
                            contactDetails.serviceType?.label,
                            contactDetails.city,
                            contactDetails.zipCode
                        )
                    )
                        .also {
                            // Logs the contact details that were sent, not the response.
                            checkoutLogger.logContactDetailsSuccess(contactDetails)
                        }
                } else {
                    // With the flag off only orderId and the original ContactDetails are sent;
                    // tenant is not used on this path.
                    globalCheckoutService.updateContactDetails(orderId, contactDetails)
                        .also {
                            // Same success logging as the Kong branch, so both paths log alike.
                            checkoutLogger.logContactDetailsSuccess(contactDetails)
                        }
                }
            }.mapError { throwable ->
                UpdateContactDetailsError.UnhandledError(throwable)
                    .also { checkoutLogger.logContactDetailsError(it, contactDetails) }
            }
        }
    }

    /**
     * Creates an order
     * @param orderDetails
     * @return Result with ResponseCreateOrderDomain
     */
    suspend fun createOrder(
        orderDetails: CreateOrderDetails
    ): Result<CreateOrderError, ResponseCreateOrderDomain> {
        // Unlike the other calls, this one does not switch to the IO context, so it runs in
        // whatever context the caller uses.
        return resultOf {
            // With the flag on, the details are converted to the Kong form with the Kong
            // application id and sent with the feature header.
            if (ordersCreateOrderKongFeature.isFeatureEnabled()) {
                globalCheckoutService.createOrderKong(
                    orderDetails.toKong(networkConfiguration.renvaLioApplicationIdKong),
                    networkConfiguration.featureHeader
                )
            } else {
                // With the flag off, the original details go to the older endpoint unchanged.
                globalCheckoutService.createOrder(orderDetails)
            }
        }.mapError(::onCreateOrderError)
            .flatMap { response ->
                if (response.orderId.isNullOrEmpty()) {
                    // A response that came back without throwing but has a null or empty orderId
                    // is still treated as a failure, reported with its successState; for example,
                    // orderId "" gives StateError.
                    CreateOrderError.StateError(response.successState).error()
                } else {
                    // Only a response with a non-empty orderId reaches the caller as success.
                    response.success()
                }
            }
    }

    /**
     * Sets the fulfilment time slot of an order
     * @param menuId
     * @param orderId
     * @param orderType
     * @param requestedTime
     * @param isAsap
     * @return Result with ResponseSetFulfilmentTimeSlotDomain
     */
    suspend fun setFulfilmentTimeSlot(
        menuId: String,
        orderId: String,
        orderType: String,
        requestedTime: String,
        isAsap: Boolean
    ): Result<Throwable, ResponseSetFulfilmentTimeSlotDomain> {
        // The flag decides which fields reach the server, so each branch ignores some parameters.
        return withContext(coroutineContexts.io) {
            // Any exception is returned as the raw Throwable, without mapping to a domain error.
            resultOf {
                // Read once inside the block, so the flag value at the time of the call decides
                // the endpoint.
                val featureOn = globalCheckoutOrderDetailsApiFeature.isFeatureEnabled()
                // The labelled return makes this if-expression the success value of the Result.
                return@resultOf if (featureOn) {
                    // The Kong body carries menuId, requestedTime and isAsap; orderType is not
                    // used on this path.
                    globalCheckoutService.setFulfilmentTimeSlotKong(
                        orderId,
                        FulfilmentTimeslotUkNetKong(menuId, requestedTime, isAsap)
                    )
                } else {
                    // The older endpoint takes orderType and isAsap; menuId and requestedTime are
                    // not sent.
                    globalCheckoutService.setFulfilmentTimeSlot(orderId, orderType, isAsap)
                }
            }
        }
    }

    /**
     * Process order for a given tenant
     * @param tenant
     * @param orderId
     * @param marketingOptIn user independent choice for marketing
     * @return Result with PaymentResult
     */
    suspend fun payWithPayPal(
        tenant: String,
        orderId: String,
        nonce: String,
        payerEmail: String?,
        payerId: String?,
        deviceId: String,
        deviceData: String,
        voucherCode: String? = null,
        paymentOptionId: String? = null,
        hasOptedIntoMarketing: Boolean? = null
    ): Result<PaymentError, PaymentResult> {
        // A thrown exception ends the method at onError, a non-success result code becomes
        // ErrorWithCode, and a success code is confirmed by polling the order status.
        return withContext(coroutineContexts.io) {
            // The PayPal nonce, payer details and device data go in one generic checkout request,
            // along with the optional payment option id, voucher code and marketing choice.
            resultOf {
                // A null marketing choice gives a null label, so no opt-in status is chosen for
                // the customer.
                val marketingPreference = marketingOptLabel(hasOptedIntoMarketing)
                globalCheckoutService.payWithGenericCheckout(
                    tenant,
                    orderId,
                    RequestGenericCheckout.PayPal(
                        paymentOptionId = paymentOptionId,
                        voucherCode = voucherCode,
                        GenericCheckoutAction.PayPal(
                            GenericCheckoutData.PayPal(
                                nonce = nonce,
                                payerEmail = payerEmail,
                                payerId = payerId,
                                deviceId = deviceId,
                                braintreeDeviceData = deviceData,
                                marketingOptInStatus = marketingPreference
                            )
                        )
                    )
                )
            }.onError {
                // Leaves withContext at once: an HttpException keeps its HTTP status code, for
                // example 402 gives HttpError(402), and any other exception becomes
                // UnhandledError.
                return@withContext when (it) {
                    is HttpException -> PaymentError.HttpError(it.code()).error()
                    else -> PaymentError.UnhandledError(it).error()
                }
            }.mapError { PaymentError.UnhandledError(it) }.flatMap { response ->
                when (response.result) {
                    // A success code alone is not reported as payment success; ensureOrderStatus
                    // must first see the order leave AWAITING_PAYMENT.
                    ResponseGenericCheckout.CODE_SUCCESSFUL_PAYMENT -> ensureOrderStatus(orderId)
                    else -> PaymentError.ErrorWithCode(response.result).error()
                }
            }
        }
    }
    /**
     * Process order for a given tenant
     * @param orderId
     * @param googlePayToken
     * @param voucherCode
     * @param marketingOptIn user independent choice for marketing
     * @return Result with PaymentResult
     */
    suspend fun payWithGoogle(
        orderId: String,
        googlePayToken: String,
        voucherCode: String? = null,
        marketingOptIn: Boolean? = null
    ): Result<PaymentError, PaymentResult> {
        // Same flow as payWithPayPal, but the tenant comes from the lowercased country code, and
        // the request carries only the Google Pay token and the marketing choice.
        return withContext(coroutineContexts.io) {
            // The token and the marketing label are wrapped in the Google Pay variant of the
            // generic checkout request.
            resultOf {
                // Same label mapping as for PayPal: true gives "OptIn", false gives "OptOut", null
                // gives null.
                val marketingPreference = marketingOptLabel(marketingOptIn)
                // The first argument, in the tenant position, is the lowercased country code.
                globalCheckoutService.payWithGenericCheckout(
                    countryCode.toLowerCaseString(),
                    orderId,
                    RequestGenericCheckout.GooglePay(
                        voucherCode = voucherCode,
                        GenericCheckoutAction.GooglePay(
                            GenericCheckoutData.GooglePay(googlePayToken, marketingPreference)
                        )
                    )
                )
            }.onError {
                // Leaves withContext at once with HttpError carrying the status code for HTTP
                // failures, or UnhandledError for anything else.
                return@withContext when (it) {
                    is HttpException -> PaymentError.HttpError(it.code()).error()
                    else -> PaymentError.UnhandledError(it).error()
                }
            }.mapError { PaymentError.UnhandledError(it) }.flatMap { response ->
                when (response.result) {
                    // As with PayPal, a success code still has to pass the order status polling
                    // before the method reports success.
                    ResponseGenericCheckout.CODE_SUCCESSFUL_PAYMENT -> ensureOrderStatus(orderId)
                    else -> PaymentError.ErrorWithCode(response.result).error()
                }
            }
        }
    }

    /**
     * Polls the in-flight order up to 10 times, waiting 2 s after each attempt that is not done,
     * until a Success comes back. A failed lookup becomes OrderNotFound and AWAITING_PAYMENT
     * becomes UnhandledOrderStatus; both count as not done and are retried. After 10 misses the
     * last of these errors is returned, after about 20 s of delays plus the call times.
     */
    private suspend fun ensureOrderStatus(orderId: String): Result<PaymentError, PaymentResult> {
        // The default delay of 2 s is used, and since times is 10, at least one attempt always
        // runs, so defaultResult is not reached from here.
        return retryUntil(
            times = 10,
            isDone = { it is Result.Success },
            defaultResult = { PaymentError.UnhandledOrderStatus(InFlightOrderStatus.AWAITING_PAYMENT).error() },
            block = {
                globalCheckoutService.getInFlightOrders(orderId)
                    .mapError { PaymentError.OrderNotFound }
                    .flatMap { orderStatus ->
                        when (orderStatus) {
                            // Any status other than AWAITING_PAYMENT counts as success and stops
                            // the polling.
                            InFlightOrderStatus.AWAITING_PAYMENT -> PaymentError.UnhandledOrderStatus(orderStatus).error()
                            else -> PaymentResult.success()
                        }
                    }
            }
        )
    }

    /**
     * Maps the three-state marketing choice to the label the generic checkout request carries.
     */
    private fun marketingOptLabel(hasOptedInToMarketing: Boolean?): String? {
        // Only a non-null Boolean produces a label; null falls through to the else branch.
        return when (hasOptedInToMarketing) {
            true -> "OptIn"
            false -> "OptOut"
            else -> null
        }
    }

    /**
     * Retrieves domain model of checkout details for the current order
     * @param:  checkoutUpdateRequest
     * @return DomainCheckoutUpdate, or a DomainCheckoutError
     */
    suspend fun getOrderDetails(
        orderId: String,
        checkoutUpdateRequest: CheckoutUpdateRequest
    ): Result<DomainCheckoutError, DomainCheckoutUpdate> {
        // Builds the order payload, updates customer and fulfilment, updates the notes, and
        // creates the order only when neither update reported issues. Any exception along the way
        // becomes a DomainCheckoutError.
        return withContext(coroutineContexts.io) {
            // Every call in this block runs one after another, and an exception from any of them
            // skips the rest and is mapped below.
            resultOf {

                // The lowercased country code is used by both checkout detail update calls.
                val countryCodeLowerCase = countryCode.toLowerCaseString()

                // The payload is built before either update and takes the text of the first note;
                // an empty notes list throws here, and that becomes the mapped error.
                val payload = globalCheckoutService.createCreateOrderDetailsNetKong(
                    orderId, checkoutUpdateRequest.notes.get(0).note,
                    networkConfiguration.renvaLioApplicationIdKong,
                    networkConfiguration.versionName
                )

                // Sends the customer and fulfilment patch operations built by
                // createCheckoutUpdateRequests.
                val checkoutResponse = checkoutDetailsService.updateCheckout(
                    countryCodeLowerCase,
                    orderId, createCheckoutUpdateRequests(checkoutUpdateRequest)
                )

                // Sends all notes in one add operation; this runs only after the customer and
                // fulfilment update above has returned.
                val checkoutNotesResponse = checkoutDetailsService.updateNotesCheckout(
                    countryCodeLowerCase,
                    orderId, createCheckoutUpdateNotesRequest(checkoutUpdateRequest)
                )

                // Both updates must come back with empty issue lists before the order is created;
                // if either has one issue, no order call is made.
                val orderResponse =
                    if (checkoutResponse.issues.isEmpty() && checkoutNotesResponse.issues.isEmpty()) {
                        // Sends the payload built at the start together with the feature header.
                        globalCheckoutService.createOrderKong(
                            payload,
                            networkConfiguration.featureHeader
                        )
                    } else {
                        // A null order response tells the mapper that the order was not attempted.
                        null
                    }

                // The mapper gets both update responses and the order response, which may be null,
                // and builds the result from all three.
                domainCheckoutDetailsMapper.mapDomainCheckoutUpdate(
                    checkoutResponse,
                    checkoutNotesResponse,
                    orderResponse
                )
            }.mapError { domainCheckoutErrorMapper.mapCheckoutError(it) }
        }
    }

    /**
     * Runs [block] up to [times] times, waiting [delay] ms between attempts, until [isDone] accepts its result.
     * Falls back to [defaultResult] only when no attempt was made.
     */
    private suspend fun <T> retryUntil(
        times: Int = Int.MAX_VALUE,
        delay: Long = TimeUnit.SECONDS.toMillis(2),
        isDone: suspend (result: T) -> Boolean,
        defaultResult: suspend () -> T,
        block: suspend () -> T
    ): T {
        // Stays null only if the loop never runs, which is the case when times is 0 or less.
        var lastResult: T? = null
        // Example with times = 3 and results fail, fail, pass: the method returns on the third
        // attempt, after two delays and with no delay after the success.
        repeat(times) {
            // Each attempt replaces the previous result, so only the most recent attempt is kept.
            lastResult = block.invoke()
            // The !! expects block never to return null.
            if (isDone.invoke(lastResult!!)) return lastResult!!
            // The delay also runs after the final failed attempt, so a full run waits times ×
            // delay in total.
            kotlinx.coroutines.delay(delay)
        }
        // After all attempts fail, the last result is returned instead of defaultResult.
        return lastResult ?: defaultResult.invoke()
    }

    /**
     * Wraps all notes in one operation with op "add" and path "/notes", for updateNotesCheckout.
     */
    fun createCheckoutUpdateNotesRequest(
        checkoutUpdateRequest: CheckoutUpdateRequest
    ): List<CheckoutUpdateNotesRequestBody> {
        // Always a list of one element, whatever the number of notes.
        return listOf(
            CheckoutUpdateNotesRequestBody(
                "add",
                "/notes",
                checkoutUpdateRequest.notes
            )
        )
    }

    /**
     * Builds two "add" operations in a fixed order, customer first and then fulfilment, from the
     * request for updateCheckout.
     */
    fun createCheckoutUpdateRequests(
        checkoutUpdateRequest: CheckoutUpdateRequest
    ): List<CheckoutUpdateRequestBody> {
        // Only firstName, lastName, phoneNumber and dateOfBirth are copied for the customer, and
        // only time and location for fulfilment.
        return listOf(
            CheckoutUpdateRequestBody(
                "add",
                "/customer",
                CheckoutUpdateRequestCustomer(
                    firstName = checkoutUpdateRequest.customer.firstName,
                    lastName = checkoutUpdateRequest.customer.lastName,
                    phoneNumber = checkoutUpdateRequest.customer.phoneNumber,
                    dateOfBirth = checkoutUpdateRequest.customer.dateOfBirth
                )
            ),

            CheckoutUpdateRequestBody(
                "add",
                "/fulfilment",
                CheckoutUpdateRequestFulfilment(
                    time = checkoutUpdateRequest.fulfilment.time,
                    location = checkoutUpdateRequest.fulfilment.location
                )
            )
        )
    }

    /**
     * Keeps the HTTP status of a failed create order call, for example 409 gives
     * UnhandledHttpError(409); any other exception is wrapped whole in UnhandledError.
     */
    private fun onCreateOrderError(throwable: Throwable): CreateOrderError {
        return when (throwable) {
            is HttpException -> CreateOrderError.UnhandledHttpError(throwable.code())
            else -> CreateOrderError.UnhandledError(throwable)
        }
    }
}
