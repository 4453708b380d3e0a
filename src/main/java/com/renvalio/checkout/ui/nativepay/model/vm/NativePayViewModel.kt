/*
 * A view model that loads the consumer, basket and order payment options for a native payment
 * screen, then submits Google Pay or PayPal payments and fetches the options again when a voucher
 * is applied. Each public action launches a coroutine and reports back only through LiveData
 * fields: successes go to data, applyVoucherResult or paymentResult, and failures go to the
 * matching error field. loadData must have posted data before basketSummary is read, and
 * applyVoucherCode reads it. Payments send the voucherCode property, which applyVoucherCode does
 * not change.
 */
package com.renvalio.checkout.ui.nativepay.model.vm

import androidx.lifecycle.MutableLiveData

import com.renvalio.basketapi.network.model.response.BasketSummary
import com.renvalio.basketapi.repository.BasketCache
import com.renvalio.basketapi.repository.BasketError
import com.renvalio.basketapi.repository.BasketRepository
import com.renvalio.checkout.api.model.PaymentError
import com.renvalio.checkout.api.model.PaymentOptionsError
import com.renvalio.checkout.api.model.PaymentResult
import com.renvalio.checkout.api.repository.CheckoutRepository
import com.renvalio.checkout.api.service.model.response.uk.PaymentOptionNet
import com.renvalio.checkout.api.service.model.response.uk.ResponsePaymentOptions
import com.renvalio.checkout.ui.nativepay.NativePayModel
import com.renvalio.checkout.ui.nativepay.config.PaymentProvider
import com.renvalio.checkout.ui.nativepay.model.NativePayData
import com.renvalio.checkout.ui.nativepay.model.PaymentUpdate
import com.renvalio.configuration.CountryCode
import com.renvalio.consumer.api.repository.error.ConsumerError
import com.renvalio.consumer.usecase.GetConsumerConsideringHttpErrorsUseCase
import com.renvalio.dispatcher.CheckoutDispatcher
import com.renvalio.utilities.BaseViewModel
import com.renvalio.utilities.extensions.toLowerCaseString
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.mapError

import kotlinx.coroutines.launch

@Suppress("LargeClass")
internal class NativePayViewModel(
    override val checkoutData: CheckoutDispatcher.DispatcherData,
    override val selectedOrderTime: Long,
    override val orderTimeAsap: Boolean,
    override var paymentType: PaymentProvider.PaymentType,
    override val orderId: String,
    override val basketCache: BasketCache,
    private val basketRepository: BasketRepository,
    private val getConsumerUseCase: GetConsumerConsideringHttpErrorsUseCase,
    private val checkoutRepository: CheckoutRepository,
    private val hasOptedIntoMarketing: Boolean? = null,
    override var consumerStatus: String = "",
    override var voucherCode: String = "",
    override var isUnableToProceed: Boolean = false,
) : BaseViewModel(), NativePayModel {

    /**
     * Set only when the consumer, basket and options all load and a matching option exists; it
     * stays unset after any failure.
     */
    val data = MutableLiveData<NativePayData>()
    val consumerError = MutableLiveData<ConsumerError>()
    val basketError = MutableLiveData<BasketError>()
    val paymentOptionsError = MutableLiveData<PaymentOptionsError>()
    val applyVoucherResult = MutableLiveData<PaymentUpdate>()
    val applyVoucherError = MutableLiveData<PaymentOptionsError>()
    val paymentResult = MutableLiveData<PaymentResult>()
    val paymentError = MutableLiveData<PaymentError>()

    /**
     * Throws if data has no value yet, for example before loadData succeeds; postValue sets the
     * value later on the main thread, so it is not readable right after posting.
     */
    override val basketSummary: BasketSummary
        get() = data.value!!.basket.basketSummary
    override var placeOrderAttempted: Boolean = false
    override lateinit var paymentOptions: ResponsePaymentOptions
    override lateinit var selectedPaymentOption: PaymentOptionNet

    override fun loadData() {
        launch {
            // Steps run in order and stop at the first failure. Each fetch posts its own error
            // before returning null, so only the missing-option case is posted explicitly here.
            when (val result = getConsumerUseCase()) {
                is Result.Error -> consumerError.postValue(result.value)
                is Result.Success -> {
                    val consumer = result.value
                    val basket = fetchBasket() ?: return@launch
                    val options = fetchPaymentOptions(paymentType) ?: return@launch
                    // Matching compares the option's paymentType string with the enum constant's
                    // name, so the two must be spelled identically.
                    val paymentOption = findPaymentOption(options, paymentType)
                    if (paymentOption == null) {
                        paymentOptionsError.postValue(PaymentOptionsError.MissingPaymentOptionsError)
                        return@launch
                    }
                    data.postValue(NativePayData(consumer, basket, options, paymentOption))
                }
            }
        }
    }

    /**
     * The error side is posted to basketError as a side effect; toOption().orNull() then reduces
     * the outcome to the basket, or null on failure.
     */
    private suspend fun fetchBasket() = basketRepository.getBasket()
        .mapLeft(basketError::postValue)
        .toOption()
        .orNull()

    override fun payWithGoogle(paymentToken: String) {
        launch {
            // An error goes to paymentError and a success to paymentResult; no other state is
            // touched.
            when (val result = submitGooglePay(paymentToken)) {
                is Result.Error -> paymentError.postValue(result.value)
                is Result.Success -> paymentResult.postValue(result.value)
            }
        }
    }

    override fun payWithPayPal(
        countryCode: CountryCode,
        nonce: String,
        payerEmail: String?,
        payerId: String?,
        deviceId: String,
        payPalDeviceData: String,
    ) {
        launch {
            when (
                val result = submitPayPal(
                    countryCode,
                    nonce,
                    payerEmail,
                    payerId,
                    deviceId,
                    payPalDeviceData,
                )
            ) {
                is Result.Error -> paymentError.postValue(result.value)
                is Result.Success -> paymentResult.postValue(result.value)
            }
        }
    }

    /**
     * The code is sent only with the options request and echoed in PaymentUpdate. The voucherCode
     * property is not updated, so later payments send whatever that property already holds.
     */
    override fun applyVoucherCode(voucherCode: String) {
        launch {
            // On request failure the error goes to applyVoucherError and nothing else is posted.
            // When no option matches, the error goes to paymentOptionsError instead. Building the
            // update reads basketSummary, so loaded data is required.
            fetchPaymentOptionsWithVoucher(paymentType, voucherCode)?.let { options ->
                findPaymentOption(options, paymentType)?.let { paymentOption ->
                    applyVoucherResult.postValue(
                        PaymentUpdate(
                            options,
                            paymentOption,
                            voucherCode,
                            basketSummary.adjustments,
                        ),
                    )
                } ?: run {
                    paymentOptionsError.postValue(PaymentOptionsError.MissingPaymentOptionsError)
                }
            }
        }
    }

    /**
     * mapError posts the error to paymentOptionsError as a side effect, then the when turns the
     * failure into null for the caller.
     */
    private suspend fun fetchPaymentOptions(paymentType: PaymentProvider.PaymentType): ResponsePaymentOptions? {
        return when (
            val result = checkoutRepository.getOrderPaymentOptions(orderId, paymentType.name)
                .mapError(paymentOptionsError::postValue)
        ) {
            is Result.Error -> null
            is Result.Success -> result.value
        }
    }

    /**
     * Same request as fetchPaymentOptions with the voucher added. Errors go to applyVoucherError,
     * so voucher failures stay apart from initial load failures.
     */
    private suspend fun fetchPaymentOptionsWithVoucher(paymentType: PaymentProvider.PaymentType, voucherCode: String): ResponsePaymentOptions? {
        return when (
            val result = checkoutRepository.getOrderPaymentOptions(
                orderId,
                paymentType.name,
                voucherCode = voucherCode,
            )
                .mapError(applyVoucherError::postValue)
        ) {
            is Result.Error -> null
            is Result.Success -> result.value
        }
    }

    private suspend fun submitGooglePay(paymentToken: String) =
        checkoutRepository.payWithGoogle(
            orderId,
            paymentToken,
            voucherCode,
            hasOptedIntoMarketing,
        )

    /**
     * The country code is lowercased before sending. Nullable payer email and id are passed
     * through unchanged.
     */
    private suspend fun submitPayPal(
        countryCode: CountryCode,
        nonce: String,
        payerEmail: String?,
        payerId: String?,
        deviceId: String,
        payPalDeviceData: String,
    ) = checkoutRepository.payWithPayPal(
        countryCode.toLowerCaseString(),
        orderId,
        nonce,
        payerEmail,
        payerId,
        deviceId,
        payPalDeviceData,
        voucherCode,
        hasOptedIntoMarketing = hasOptedIntoMarketing,
    )

    /**
     * Returns null when the list itself is null or nothing matches. If several options match, the
     * first one in list order wins.
     */
    private fun findPaymentOption(
        options: ResponsePaymentOptions,
        paymentType: PaymentProvider.PaymentType,
    ) = options.paymentOptions?.firstOrNull { it.paymentType == paymentType.name }
}
