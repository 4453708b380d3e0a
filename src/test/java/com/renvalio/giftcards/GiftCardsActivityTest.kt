package com.renvalio.giftcards

import android.app.Application
import android.widget.Button
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.renvalio.app.giftcards.R
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.di.AppComponent
import com.renvalio.di.HasComponent
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.giftcards.ui.acivity.GiftCardsActivity
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.CheckoutApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = GiftCardsActivityTest.GraphApplication::class)
class GiftCardsActivityTest {

    /** A plain application that holds the app graph, as the screen's component asks. */
    class GraphApplication : Application(), HasComponent {
        override val component: AppComponent by lazy {
            shadowOf(packageManager).getInternalMutablePackageInfo(packageName).versionName = "1.0"
            AppComponent.initAppComponent(this, CountryCode.UK, Environment.LOCAL, false, false)
        }
    }

    @After
    fun forget() {
        CheckoutApi.giftCards.clear()
        CheckoutApi.credit.clear()
        RenvaLioPreferences.init(RuntimeEnvironment.getApplication()).destroyKongToken()
    }

    private fun openScreen(): GiftCardsActivity {
        val application = RuntimeEnvironment.getApplication()
        // The app's own dispatcher (internal to its module) builds the intent that the drawer starts.
        val dispatcher = Class.forName("com.renvalio.dispatcher.GiftCardsDispatcher").getDeclaredConstructor()
            .apply { isAccessible = true }.newInstance() as Dispatcher.GiftCards
        val intent = dispatcher.createGiftCardsIntent(application)
        assertEquals(GiftCardsActivity::class.java.name, application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(GiftCardsActivity::class.java, intent).setup().get()
    }

    @Test
    fun redeemsATwelveCharacterCodeAndShowsItsAmount() {
        CheckoutApi.giftCards["GIFT2500CARD"] = 2500
        AppApi.install(Backend()).start().use {
            val activity = openScreen()
            activity.findViewById<TextView>(R.id.voucherEditText).text = "GIFT2500CARD"
            activity.findViewById<Button>(R.id.applyButton).performClick()

            val amount = waitFor { activity.findViewById<TextView>(R.id.amount)?.text?.toString()?.takeIf { it.isNotEmpty() } }
            assertEquals("£25.00", amount)
            assertEquals(2500, CheckoutApi.credit["uk"])
        }
    }

    @Test
    fun aCodeTheBackendDoesNotHoldIsRefused() {
        AppApi.install(Backend()).start().use {
            val activity = openScreen()
            activity.findViewById<TextView>(R.id.voucherEditText).text = "NOTACARD1234"
            activity.findViewById<Button>(R.id.applyButton).performClick()

            val wrapper = activity.findViewById<TextInputLayout>(R.id.voucherEditTextWrapper)
            assertNotNull(waitFor { wrapper.error })
            assertEquals(null, activity.findViewById<TextView>(R.id.amount))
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
