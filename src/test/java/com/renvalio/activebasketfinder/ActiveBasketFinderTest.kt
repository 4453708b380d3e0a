package com.renvalio.activebasketfinder

import android.content.Context
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.andremion.counterfab.CounterFab
import com.renvalio.activebasketfinder.di.DaggerActiveBasketFinderComponent
import com.renvalio.activebasketfinder.model.Host
import com.renvalio.activebasketfinder.ui.ActiveBasketFinderFragment
import com.renvalio.activebasketfinder.ui.ActiveBasketFinderIndicatorFragment
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.di.AppComponent
import com.renvalio.location.api.model.domain.RecentAddressType
import com.renvalio.location.api.model.domain.RecentSearch
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ActiveBasketFinderTest {

    private val basketPath = "/basket/b-1"

    /** The held basket: two burgers and a drink from Burger Barn, until the app removes them. */
    private var basketLines = listOf(Triple("p-1", 2, 11.0), Triple("p-2", 1, 2.5))

    private fun basket() = mapOf(
        "BasketId" to "b-1",
        "RestaurantSeoName" to "burger-barn",
        "RestaurantId" to 7L,
        "MenuGroupId" to "m-1",
        "ServiceType" to "delivery",
        "IsOrderable" to basketLines.isNotEmpty(),
        "BasketSummary" to mapOf(
            "Products" to basketLines.map { (id, quantity, price) ->
                mapOf("BasketProductIds" to listOf("bp-$id"), "ProductId" to id, "Name" to id, "Quantity" to quantity,
                    "TotalPrice" to price, "CategoryId" to "c")
            },
            "Deals" to emptyList<Any>(), "Adjustments" to emptyList<Any>(), "CategoryOffers" to emptyList<Any>(),
            "RestaurantOffers" to emptyList<Any>(), "DeliveryCharge" to 0.0,
            "BasketTotals" to mapOf("SubTotal" to basketLines.sumOf { it.third }, "Total" to basketLines.sumOf { it.third })
        )
    )

    @After
    fun forget() {
        AppApi.restaurants.clear()
        RenvaLioPreferences.init(RuntimeEnvironment.getApplication()).destroyKongToken()
    }

    @Test
    fun showsTheHeldBasketsCountOpensItsSheetAndClearsIt() {
        AppApi.restaurants["7"] = AppApi.Restaurant("7", "burger-barn", "Burger Barn")
        // The basket routes belong to the menu part's stand-in; this test holds its own basket.
        val backend = Backend()
            .on("GET", basketPath) { _, _ -> basket() }
            .on("PUT", basketPath) { call, _ ->
                // The app removes the lines by their basket product ids.
                if (call.body.toString().contains("bp-p-1")) basketLines = emptyList()
                basket()
            }
        AppApi.install(backend).start().use {
            val application = RuntimeEnvironment.getApplication()
            shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).versionName = "1.0"
            val app = AppComponent.initAppComponent(application, CountryCode.UK, Environment.LOCAL, false, false)
            application.getSharedPreferences("basketapi", Context.MODE_PRIVATE).edit()
                .putString("basket_id", "b-1").putString("restaurant_seo_name", "burger-barn")
                .putString("basket_service_type", "delivery").putString("basket_menu_group_id", "m-1").commit()
            app.recentSearchManager().saveMostRecentSearch(RecentSearch(postcode = "AR51 1AA", addressType = RecentAddressType.POSTCODE))

            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            val container = FrameLayout(activity).apply { id = 4242 }
            activity.setContentView(container)
            val indicator = ActiveBasketFinderIndicatorFragment.newInstance(Host.ORDERS)
            indicator.component = DaggerActiveBasketFinderComponent.builder()
                .appComponent(app).activity(activity).fragment(indicator).build()
            activity.supportFragmentManager.beginTransaction().add(4242, indicator).commitNow()

            val fab = waitFor { activity.findViewById<CounterFab>(R.id.basket_finder_indicator).takeIf { it.count == 3 } }
            fab.performClick()
            val sheet = waitFor {
                indicator.childFragmentManager.findFragmentByTag(ActiveBasketFinderFragment::class.java.simpleName)
                    ?.view
            }
            assertEquals("Burger Barn", sheet.findViewById<TextView>(R.id.textview_active_basket_finder_restaurant_name).text.toString())
            assertTrue(sheet.findViewById<TextView>(R.id.textview_active_basket_finder_order_summary).text.startsWith("3 items"))

            sheet.findViewById<Button>(R.id.button_active_basket_finder_clear_basket).performClick()
            waitFor { fab.takeIf { basketLines.isEmpty() && it.visibility != android.view.View.VISIBLE } }
        }
    }

    private fun <T : Any> waitFor(value: () -> T?): T {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}
