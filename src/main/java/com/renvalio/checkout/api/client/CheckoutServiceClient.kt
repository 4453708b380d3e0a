/*
 * Declares the contract that market-specific checkout clients implement: suspend calls that update
 * contact details, create orders, read and set fulfilment time slots, fetch payment options and
 * in-flight status, and submit payments. Several operations come in a plain form and a Kong form
 * taking different request types, and callers choose which one to call. The Kong order flow needs
 * a CreateOrderDetailsNetKong, which callers get from createCreateOrderDetailsNetKong before
 * calling createOrderKong.
 */
package com.renvalio.checkout.api.client

import com.renvalio.checkout.api.model.PaymentOption
import com.renvalio.checkout.api.model.ResponseCreateOrderDomain
import com.renvalio.checkout.api.model.ResponseSetFulfilmentTimeSlotDomain
import com.renvalio.checkout.api.model.ResponseUpdateContactDetailsDomain
import com.renvalio.checkout.api.service.model.request.ContactDetails
import com.renvalio.checkout.api.service.model.request.ContactDetailsUkNetKong
import com.renvalio.checkout.api.service.model.request.CreateOrderDetails
import com.renvalio.checkout.api.service.model.request.CreateOrderDetailsNetKong
import com.renvalio.checkout.api.service.model.request.FulfilmentTimeslotUkNetKong
import com.renvalio.checkout.api.service.model.request.RequestGenericCheckout
import com.renvalio.checkout.api.service.model.request.RequestPayWithGoogle
import com.renvalio.checkout.api.service.model.response.uk.InFlightOrderStatus
import com.renvalio.checkout.api.service.model.response.uk.ResponseGenericCheckout
import com.renvalio.checkout.api.service.model.response.uk.ResponseGetFulfilmentTimeSlots
import com.renvalio.checkout.api.service.model.response.uk.ResponsePayWithGoogle
import com.renvalio.checkout.api.service.model.response.uk.ResponsePaymentOptions
import com.renvalio.utilities.result.Result
import java.io.IOException

interface CheckoutServiceClient {

    @Throws(IOException::class)
    suspend fun updateContactDetails(basketId: String, contactDetails: ContactDetails): ResponseUpdateContactDetailsDomain
    @Throws(IOException::class)
    suspend fun updateContactDetailsKong(
        tenant: String,
        basketId: String,
        request: ContactDetailsUkNetKong
    ): ResponseUpdateContactDetailsDomain

    /**
     * Not suspend: it only assembles a request locally, with no network call, so it can be passed
     * to createOrderKong.
     */
    fun createCreateOrderDetailsNetKong(
        basketId: String,
        note: String,
        applicationId: Int,
        applicationVersion: String
    ): CreateOrderDetailsNetKong
    @Deprecated("Use createOrderKong instead.")
    @Throws(IOException::class)
    suspend fun createOrder(createOrderDetails: CreateOrderDetails): ResponseCreateOrderDomain
    @Throws(IOException::class)
    suspend fun createOrderKong(
        createOrderDetailsKong: CreateOrderDetailsNetKong,
        featureHeader: String
    ): ResponseCreateOrderDomain

    /**
     * Overriding functions inherit these defaults and cannot redeclare them, so googlePay is true
     * and filterPaymentOptions false whenever callers omit them.
     */
    suspend fun getOrderPaymentOptions(
        orderId: String,
        selectedPaymentOption: String,
        googlePay: Boolean = true,
        platform: String,
        voucherCode: String,
        filterPaymentOptions: Boolean = false
    ): ResponsePaymentOptions
    /**
     * The second type argument is the success value. The UK implementation returns a status on
     * success and Unit on failure, so an error carries no detail.
     */
    suspend fun getInFlightOrders(
        orderId: String
    ): Result<Unit, InFlightOrderStatus>
    suspend fun getFulfilmentTimeSlots(basketId: String): ResponseGetFulfilmentTimeSlots
    suspend fun setFulfilmentTimeSlot(
        basketId: String,
        time: String,
        asap: Boolean
    ): ResponseSetFulfilmentTimeSlotDomain
    suspend fun setFulfilmentTimeSlotKong(
        basketId: String,
        request: FulfilmentTimeslotUkNetKong
    ): ResponseSetFulfilmentTimeSlotDomain
    suspend fun getPaymentOptions(
        basketId: String,
        restaurantId: String,
        customerId: String,
        customerEmail: String,
        serviceType: String,
        tenant: String
    ): List<PaymentOption>

    suspend fun payWithGenericCheckout(
        tenant: String,
        orderId: String,
        request: RequestGenericCheckout
    ): ResponseGenericCheckout
    suspend fun payWithGoogle(
        orderId: String,
        request: RequestPayWithGoogle
    ): ResponsePayWithGoogle
}
