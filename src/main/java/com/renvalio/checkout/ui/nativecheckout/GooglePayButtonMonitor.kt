/*
 * Shows or hides the Google Pay button from the result of an availability task, and logs whether
 * the method is available. init must be called with the buttons first; the monitor is then passed
 * as the task's completion listener.
 */
package com.renvalio.checkout.ui.nativecheckout

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.renvalio.checkout.logging.CheckoutLogger
import com.renvalio.checkout.ui.nativepay.config.PaymentProvider
import com.renvalio.logging.CrashLogger
import javax.inject.Inject

class GooglePayButtonMonitor @Inject constructor(
    private val checkoutLogger: CheckoutLogger,
    private val crashLogger: CrashLogger
) : OnCompleteListener<Boolean> {

    /**
     * Set only by init; calling onComplete or onGooglePayUnavailable before init throws because
     * this is still uninitialized.
     */
    private lateinit var paymentButtons: PaymentButtons

    private fun showGooglePayButton() {
        with(paymentButtons) {
            showGooglePayButton()
            showButtonsContainer()
            hideContinueButton()
        }
        checkoutLogger.logPaymentMethodAvailable(PaymentProvider.PaymentType.GooglePay.name, true)
    }

    fun init(view: PaymentButtons) {
        paymentButtons = view
        // The button stays hidden until the task reports that Google Pay is available.
        view.hideGooglePayButton()
    }

    override fun onComplete(task: Task<Boolean>) {
        try {
            // getResult rethrows an ApiException from the task, which the catch handles; other
            // failures are not caught here.
            val result = task.getResult(ApiException::class.java)!!
            if (result) {
                showGooglePayButton()
            } else {
                onGooglePayUnavailable()
                crashLogger.logBreadcrumb("GPay unavailable")
            }
        } catch (e: ApiException) {
            onGooglePayUnavailable()
            crashLogger.logHandledException(e)
        }
    }

    fun onGooglePayUnavailable() {
        paymentButtons.hideGooglePayButton()
        checkoutLogger.logPaymentMethodAvailable(PaymentProvider.PaymentType.GooglePay.name, false)
    }
}
