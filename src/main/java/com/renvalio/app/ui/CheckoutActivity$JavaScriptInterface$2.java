/*
 * Runnable, posted to the UI thread, that records the order from the confirmation page at most
 * once: orderInfoCallbackInvoked is both checked and set here, so repeated setOrderInfo calls do
 * nothing.
 */
package com.renvalio.app.ui;

class CheckoutActivity$JavaScriptInterface$2 implements Runnable {

    @Override
    public void run()
    {
        if (!jsInterface.activity.orderInfoCallbackInvoked) {
            jsInterface.activity.recordOrder(amount, orderId, phoneLink);
            // The flag is set only after recordOrder returns, so an exception thrown there leaves
            // it false.
            jsInterface.activity.orderInfoCallbackInvoked = true;
        }
    }

    CheckoutActivity$JavaScriptInterface$2(CheckoutActivity$JavaScriptInterface javascriptinterface, String s, String s1, String s2)
    {
        this.jsInterface = javascriptinterface;
        amount = s;
        orderId = s1;
        phoneLink = s2;
    }

    final CheckoutActivity$JavaScriptInterface jsInterface;
    final String amount;
    final String orderId;
    final String phoneLink;
}
