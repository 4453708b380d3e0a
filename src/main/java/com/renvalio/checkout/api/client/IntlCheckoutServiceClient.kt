package com.renvalio.checkout.api.client

import com.renvalio.checkout.api.model.PaymentOption
import com.renvalio.checkout.api.model.ResponseCreateOrderDomain
import com.renvalio.checkout.api.model.ResponseSetFulfilmentTimeSlotDomain
import com.renvalio.checkout.api.model.ResponseUpdateContactDetailsDomain
import com.renvalio.checkout.api.model.UpdateContactDetailsError
import com.renvalio.checkout.api.model.toDomain
import com.renvalio.checkout.api.service.IntlCheckoutService
import com.renvalio.checkout.api.service.UKCheckoutServiceKong
import com.renvalio.checkout.api.service.model.ErrorBodyGsonParser
import com.renvalio.checkout.api.service.model.request.ContactDetails
import com.renvalio.checkout.api.service.model.request.ContactDetailsIntlNet
import com.renvalio.checkout.api.service.model.request.ContactDetailsUkNetKong
import com.renvalio.checkout.api.service.model.request.CreateOrderDetails
import com.renvalio.checkout.api.service.model.request.CreateOrderDetailsNetKong
import com.renvalio.checkout.api.service.model.request.FulfilmentTimeslotUkNetKong
import com.renvalio.checkout.api.service.model.request.RequestGenericCheckout
import com.renvalio.checkout.api.service.model.request.RequestPayWithGoogle
import com.renvalio.checkout.api.service.model.response.UpdateContactDetailsException
import com.renvalio.checkout.api.service.model.response.intl.ResponseUpdateContactDetailsErrorNet
import com.renvalio.checkout.api.service.model.response.uk.InFlightOrderStatus
import com.renvalio.checkout.api.service.model.response.uk.ResponseGenericCheckout
import com.renvalio.checkout.api.service.model.response.uk.ResponseGetFulfilmentTimeSlots
import com.renvalio.checkout.api.service.model.response.uk.ResponsePayWithGoogle
import com.renvalio.checkout.api.service.model.response.uk.ResponsePaymentOptions
import com.renvalio.checkout.api.service.model.response.uk.ResponseUpdateContactDetailsErrorNetKong
import com.renvalio.utilities.result.Result
import java.io.IOException
import retrofit2.HttpException

/**
 * The mapper is a plain function value used only by updateContactDetails, and apiKong is used only
 * by updateContactDetailsKong.
 */
internal class IntlCheckoutServiceClient(
    private val api: IntlCheckoutService,
    private val apiKong: UKCheckoutServiceKong,
    private val contactDetailsMapper: (ContactDetails) -> ContactDetailsIntlNet,
    private val errorBodyParser: ErrorBodyGsonParser
) : CheckoutServiceClient {
    @Throws(IOException::class)
    override suspend fun updateContactDetails(basketId: String, contactDetails: ContactDetails): ResponseUpdateContactDetailsDomain {
        return try {
            // Mapping happens inside the try, but only HttpException is caught, so any other
            // exception from the mapper propagates unchanged.
            val net = contactDetailsMapper(contactDetails)
            val response = api.updateContactDetails(basketId, net)
            response.toDomain()
        } catch (e: HttpException) {
            // The status is checked first, so the error body is parsed only for a 400. For
            // example, a 400 reporting an invalid zip code becomes InvalidZipCode, while a 400 for
            // any other reason, or a 500, rethrows the original HttpException.
            when {
                e.code() == 400 && errorBodyParser.parse(ResponseUpdateContactDetailsErrorNet::class.java, e).isInvalidZipcode() ->
                    throw UpdateContactDetailsException(UpdateContactDetailsError.InvalidZipCode)
                else -> throw e
            }
        }
    }

    @Throws(IOException::class)
    override suspend fun updateContactDetailsKong(
        tenant: String,
        basketId: String,
        request: ContactDetailsUkNetKong
    ): ResponseUpdateContactDetailsDomain {
        // Applies the same translation as updateContactDetails, but parses the error body as the
        // Kong error type, which exposes isInvalidZipcode as a property rather than a function.
        return try {
            val response = apiKong.updateContactDetails(tenant, basketId, request)
            // No mapper is needed because the request already is the network type, and the tenant
            // is passed through as given.
            response.toDomain()
        } catch (e: HttpException) {
            when {
                e.code() == 400 && errorBodyParser.parse(ResponseUpdateContactDetailsErrorNetKong::class.java, e).isInvalidZipcode ->
                    throw UpdateContactDetailsException(UpdateContactDetailsError.InvalidZipCode)
                else -> throw e
            }
        }
    }

    override fun createCreateOrderDetailsNetKong(basketId: String, note: String, applicationId: Int, applicationVersion: String): CreateOrderDetailsNetKong {
        throw NotImplementedError("Not implemented for INTL")
    }

    override suspend fun createOrder(createOrderDetails: CreateOrderDetails): ResponseCreateOrderDomain {
        throw NotImplementedError("Not implemented for INTL")
    }

    override suspend fun createOrderKong(createOrderDetailsKong: CreateOrderDetailsNetKong, featureHeader: String): ResponseCreateOrderDomain {
        throw NotImplementedError("Not implemented for INTL")
    }

    override suspend fun getOrderPaymentOptions(orderId: String, selectedPaymentOption: String, googlePay: Boolean, platform: String, voucherCode: String, filterPaymentOptions: Boolean): ResponsePaymentOptions {
        throw NotImplementedError("Not implemented for INTL")
    }

    override suspend fun getInFlightOrders(orderId: String): Result<Unit, InFlightOrderStatus> {
        throw NotImplementedError("Not implemented for INTL")
    }

    override suspend fun getFulfilmentTimeSlots(basketId: String): ResponseGetFulfilmentTimeSlots {
        throw NotImplementedError("Not implemented for INTL")
    }

    override suspend fun setFulfilmentTimeSlot(basketId: String, time: String, asap: Boolean): ResponseSetFulfilmentTimeSlotDomain {
        throw NotImplementedError("Not implemented for INTL")
    }

    override suspend fun setFulfilmentTimeSlotKong(basketId: String, request: FulfilmentTimeslotUkNetKong): ResponseSetFulfilmentTimeSlotDomain {
        throw NotImplementedError("Not implemented for INTL")
    }

    override suspend fun getPaymentOptions(basketId: String, restaurantId: String, customerId: String, customerEmail: String, serviceType: String, tenant: String): List<PaymentOption> {
        throw NotImplementedError("Not implemented for INTL")
    }

    override suspend fun payWithGenericCheckout(tenant: String, orderId: String, request: RequestGenericCheckout): ResponseGenericCheckout {
        throw NotImplementedError("Not implemented for INTL")
    }

    override suspend fun payWithGoogle(orderId: String, request: RequestPayWithGoogle): ResponsePayWithGoogle {
        throw NotImplementedError("Not implemented for INTL")
    }
}
