/*
 * Declares the payment button controls that NativeCheckoutView inherits: show, enable or hide
 * calls per button, default-payment setters, and registerGooglePayListener, which pairs a
 * Task<Boolean> with a GooglePayButtonMonitor.
 */
package com.renvalio.checkout.ui.nativecheckout

import com.google.android.gms.tasks.Task

interface PaymentButtons {

    fun showPayPalButton()

    fun enablePayPalButton()

    fun showGooglePayButton()

    fun enableGooglePayButton()

    fun hideGooglePayButton()

    fun registerGooglePayListener(task: Task<Boolean>, listener: GooglePayButtonMonitor)

    fun showContinueButton()

    fun hideContinueButton()

    fun showButtonsContainer()

    fun setCashOrCardAsDefaultPayment()

    fun setGooglePayAsDefaultPayment()

    fun setPayPalAsDefaultPayment()

}
