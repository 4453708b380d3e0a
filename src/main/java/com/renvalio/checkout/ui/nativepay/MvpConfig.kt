/*
 * Wires a presenter to its view and view model. Each view input callback is bound to a presenter
 * handler through a function reference. Each view-model stream is observed against the given
 * lifecycle and forwards its values to the matching presenter method. Errors for basket, consumer,
 * payment options, voucher and payment arrive on separate streams from their results.
 */
package com.renvalio.checkout.ui.nativepay

import androidx.lifecycle.Lifecycle
import com.renvalio.checkout.ui.nativepay.model.vm.NativePayViewModel

internal fun NativePayPresenter.configure(lifecycle: Lifecycle, view: NativePayView, model: NativePayViewModel) {
    view.onButtonPlaceOrderPressed(::onPlaceOrderButtonPressed)
    view.onButtonChangeCardPressed(::onChangeCardButtonPressed)
    view.onOtherPaymentButtonPressed(::onOtherPaymentButtonPressed)
    view.onAddVoucherCodePressed(::onAddVoucherCodePressed)
    // Takes two handlers, one for expanding the voucher view and one for collapsing it.
    view.onVoucherViewExpandChanged(::onVoucherViewExpanded, ::onVoucherViewCollapsed)
    view.onRetryLoadData(::onRetryLoadData)
    view.onLoginSuccess(::onLoginSuccess)
    view.onLoginCanceled(::onLoginCanceled)

    // The lambda serves as the lifecycle owner, so delivery follows the passed lifecycle.
    model.data.observe(
        { lifecycle },
        { onDataLoaded(it) }
    )
    model.basketError.observe(
        { lifecycle },
        { onBasketError(it) }
    )
    model.consumerError.observe(
        { lifecycle },
        { onConsumerError(it) }
    )
    model.paymentOptionsError.observe(
        { lifecycle },
        { onPaymentOptionsError(it) }
    )
    model.applyVoucherResult.observe(
        { lifecycle },
        { onApplyVoucherCodeResult(it) }
    )
    model.applyVoucherError.observe(
        { lifecycle },
        { onApplyVoucherCodeResultError(it) }
    )
    model.paymentResult.observe(
        { lifecycle },
        { onPaymentResult(it) }
    )
    model.paymentError.observe(
        { lifecycle },
        { onPaymentError(it) }
    )
}
