/*
 * String keys naming the timers that measure payment web view loading time.
 */
package com.renvalio.webcheckout

object CheckoutTimerNames {
    const val payWebViewLoadingTime = "payment_webview_loading_time"
    const val legacyPayWebViewLoadingTime = "payment_legacy_webview_loading_time"
}
