/*
 * Fits a result-code callback into the two-argument notification callback type by dropping the
 * InlineNotification and passing on only the code.
 */
package com.renvalio.checkout.ui.nativecheckout.fragment

import com.renvalio.checkout.ui.nativecheckout.widgets.InlineNotification

/**
 * @suppress
 */
class InlineNotificationIndexListener(
    private val listener: (Int) -> Unit
) : (InlineNotification, Int) -> Unit {

    override fun invoke(inlineNotification: InlineNotification, resultCode: Int) {
        listener(resultCode)
    }
}
