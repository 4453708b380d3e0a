/*
 * Builds a NativePayViewModel from the extras of the launching Intent plus the injected basket,
 * consumer and checkout dependencies. Each create call reads the extras again, so the Intent must
 * already carry them when the provider first asks for the model.
 */
package com.renvalio.checkout.ui.nativepay.model.vm

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvalio.basketapi.repository.BasketCache
import com.renvalio.basketapi.repository.BasketRepository
import com.renvalio.checkout.api.repository.CheckoutRepository
import com.renvalio.checkout.ui.nativepay.config.PaymentProvider
import com.renvalio.consumer.usecase.GetConsumerConsideringHttpErrorsUseCase

internal class NativePayViewModelFactory(
    private val intent: Intent,
    private val basketCache: BasketCache,
    private val basketRepository: BasketRepository,
    private val getConsumerUseCase: GetConsumerConsideringHttpErrorsUseCase,
    private val checkoutRepository: CheckoutRepository
) : ViewModelProvider.Factory {
    /**
     * The requested modelClass is never checked; a NativePayViewModel is always built and cast to
     * T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Missing dispatcher params or payment type throws NullPointerException. A payment type
        // string that names no PaymentType constant makes valueOf throw IllegalArgumentException.
        // A missing order id throws IllegalStateException.
        return NativePayViewModel(
            checkoutData = intent.extras!!.getParcelable("EXTRA_DISPATCHER_PARAMS")!!,
            selectedOrderTime = intent.getLongExtra("com.renvalio.app.extras.EXTRA_SELECTED_TIME", 0),
            orderTimeAsap = intent.getBooleanExtra("com.renvalio.app.extras.EXTRA_TIME_IS_ASAP", false),
            paymentType = PaymentProvider.PaymentType.valueOf(intent.getStringExtra(
                "com.renvalio.app.extras.PAYMENT_TYPE")!!),
            orderId = intent.getStringExtra("com.renvalio.app.extras.ORDER_ID") ?: throw IllegalStateException("You need to set the order id extra!"),
            basketCache = basketCache,
            basketRepository = basketRepository,
            getConsumerUseCase = getConsumerUseCase,
            checkoutRepository = checkoutRepository,
            hasOptedIntoMarketing = if (intent.hasExtra("com.renvalio.app.extras.EXTRA_HAS_OPTED_IN_MARKETING")) {
                // The hasExtra check gives null when the opt-in extra is absent, so an explicit
                // false stays distinct from no answer.
                intent.getBooleanExtra("com.renvalio.app.extras.EXTRA_HAS_OPTED_IN_MARKETING", false)
            } else null
        ) as T
    }
}
