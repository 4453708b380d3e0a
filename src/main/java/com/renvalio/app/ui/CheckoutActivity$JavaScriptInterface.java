/*
 * Object the checkout WebView exposes to page JavaScript under the name "Android". Each
 * @JavascriptInterface method first checks that the current page's host matches the host of the
 * configured web base URL, and does nothing otherwise. Progress and order work is handed to
 * runOnUiThread through the numbered Runnable classes, because these methods are called off the UI
 * thread.
 */
package com.renvalio.app.ui;

import android.net.Uri;
import android.webkit.JavascriptInterface;

public class CheckoutActivity$JavaScriptInterface
{

	CheckoutActivity activity;

	public CheckoutActivity$JavaScriptInterface(CheckoutActivity activity)
	{
		this.activity = activity;
	}

	private boolean isCheckoutPage()
	{
		String url = activity.currentPageUrl;
		String baseUrl = activity.metadata.getWebBaseUrl();
		if (url == null || baseUrl == null) {
			return false;
		}
		String baseHost = Uri.parse(baseUrl).getHost();
		return baseHost != null && baseHost.equalsIgnoreCase(Uri.parse(url).getHost());
	}

	@JavascriptInterface
	public void goHome(final boolean finishOrder)
	{
		if (!isCheckoutPage()) {
			return;
		}
		// goHome and goToBasket call the activity directly rather than going through
		// runOnUiThread.
		activity.basketManager.clearBasket();
		activity.startActivity(activity.intentCreator.createHomeIntent(activity));
		activity.finish();

	}

	@JavascriptInterface
	public void goToBasket()
	{
		if (!isCheckoutPage()) {
			return;
		}
		activity.navigateToBasket();
	}

	@JavascriptInterface
	public void showLoading(final boolean loading)
	{
		if (!isCheckoutPage()) {
			return;
		}
		activity.runOnUiThread(new CheckoutActivity$JavaScriptInterface$1(this, loading));

	}

	@JavascriptInterface
	public void setOrderInfo(final String amount,
							 final String orderId,
							 final String phoneLink)
	{
		if (!isCheckoutPage()) {
			return;
		}
		activity.runOnUiThread(new CheckoutActivity$JavaScriptInterface$2(this, amount, orderId, phoneLink));
	}

}
