/*
 * Checks the UK web checkout end to end against the local backend. An intent built the way
 * CheckoutDispatcher builds it for the UK resolves to the UK WebCheckoutActivity, which loads the
 * basket's checkout page. The test follows the page's Place order link over real HTTP to wherever
 * the site sends it, then reports that final URL to the web view client. It expects the activity
 * to hold the order id the backend stored and the saved basket id to be cleared. The Basket class
 * here also feeds the international checkout test.
 */
package com.renvalio.webcheckout

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.renvalio.configuration.CountryCode
import com.renvalio.dispatcher.CheckoutDispatcher
import com.renvalio.webcheckout.uk.WebCheckoutActivity
import kotlinx.parcelize.Parcelize
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.switchCountry
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.CheckoutPayApi
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class UkWebCheckoutActivityTest {

    /** The basket as the menu's basket screen hands it to checkout. */
    @Parcelize
    data class Basket(
        override val basketId: String = "b-1",
        override val restaurantAddress: String = "1 High Street",
        override val restaurantPostcode: String = "AR51 1AA",
        override val restaurantCity: String = "London",
        override val restaurantPhoneNumber: String = "",
        override val restaurantName: String = "Burger Barn",
        override val restaurantSeoName: String = "burger-barn",
        override val basketRestaurantId: Long = 7,
        override val basketItemCount: Int = 3,
        override val basketTotal: Double = 24.5,
        override val basketSubTotal: Double = 24.5,
        override val basketTotalTipAmount: Double = 0.0,
        override val deliveryCharge: Double = 0.0,
        override val basketDiscount: Double = 0.0,
        override val isBasketForDelivery: Boolean = true,
        override val menuId: String = "m-1"
    ) : CheckoutDispatcher.DispatcherData

    /**
     * CheckoutPayApi keeps its web orders in shared object state. The single-order check below
     * depends on each test starting with it empty.
     */
    @After
    fun forget() = CheckoutPayApi.clear()

    @Test
    fun placingTheOrderOnTheBasketsCheckoutLeadsToItsConfirmationWhichClearsTheBasket() {
        // The country is switched first, before the intent is resolved or the activity is built.
        switchCountry(CountryCode.UK)
        val application = RuntimeEnvironment.getApplication()
        // This basket id is expected to be gone once the confirmation page has finished.
        application.getSharedPreferences("basketapi", Context.MODE_PRIVATE).edit().putString("basket_id", "b-1").commit()
        // The intent as CheckoutDispatcher builds it for the UK.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("dispatcher://${CheckoutDispatcher.UK_WEB_CHECKOUT_URI_BASE}"))
            .setPackage(application.packageName)
            .putExtra(CheckoutDispatcher.EXTRA_GLOBAL_BASKET, true)
            .putExtra(CheckoutDispatcher.EXTRA_DISPATCHER_PARAMS, Basket())
        // The package-scoped VIEW intent on the dispatcher URI must resolve through the manifest
        // to the UK activity.
        assertEquals(WebCheckoutActivity::class.java.name, application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)

        AppApi.install(Backend()).start().use {
            val activity = Robolectric.buildActivity(WebCheckoutActivity::class.java, intent).setup().get()
            val webView = activity.findViewById<WebView>(R.id.webview)
            // Here lastLoadedUrl is read straight after setup, without polling.
            val page = URL(shadowOf(webView).lastLoadedUrl)
            assertEquals("http://localhost:9999/checkout?basketId=b-1", page.toString())
            // No order is confirmed before a confirmation page has finished loading.
            assertNull(activity.confirmedOrderId)

            // The page's Place order link, followed as the browser follows it, to where the site sends it on.
            val place = URL(page, Regex("id=\"placeOrder\" href=\"([^\"]+)\"").find(page.readText())!!.groupValues[1].replace("&amp;", "&"))
            // HttpURLConnection follows redirects within the same protocol by default, so once the
            // stream is opened, url holds the final confirmation address.
            val confirmation = (place.openConnection() as HttpURLConnection).run { inputStream.close(); url.toString() }
            shadowOf(webView).webViewClient.onPageFinished(webView, confirmation)

            // single() also fails unless the click stored exactly one web order, and that order's
            // key must be the id the activity holds.
            assertEquals(CheckoutPayApi.webOrders.keys.single(), activity.confirmedOrderId)
            assertNull(application.getSharedPreferences("basketapi", Context.MODE_PRIVATE).getString("basket_id", null))
        }
    }
}
