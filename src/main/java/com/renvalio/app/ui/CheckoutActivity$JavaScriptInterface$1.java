/*
 * Runnable that shows or hides the checkout activity's progress indicator according to the flag it
 * was built with; the JavaScript interface posts it with runOnUiThread because JavaScript calls
 * arrive off the UI thread.
 */
package com.renvalio.app.ui;

class CheckoutActivity$JavaScriptInterface$1 implements Runnable {

    @Override
    public void run()
    {
        if (loading) {
            jsInterface.activity.showProgress();
        } else {
            jsInterface.activity.hideProgress();
        }
    }

    CheckoutActivity$JavaScriptInterface$1(CheckoutActivity$JavaScriptInterface javascriptinterface, boolean flag)
    {
        this.jsInterface = javascriptinterface;
        loading = flag;
    }

    final CheckoutActivity$JavaScriptInterface jsInterface;
    final boolean loading;
}
