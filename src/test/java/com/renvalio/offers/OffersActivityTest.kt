package com.renvalio.offers

import android.accounts.Account
import android.accounts.AccountManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.OfferListDispatcher
import com.renvalio.offers.ui.OffersActivity
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.cloudinary.android.MediaManager
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OffersActivityTest {

    @Before
    fun forgetImageService() {
        // The image SDK keeps one instance per process, which an earlier test's app graph may have made.
        MediaManager::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun forgetToken() {
        RenvaLioPreferences.init(RuntimeEnvironment.getApplication()).destroyKongToken()
    }

    @Test
    fun theDrawersOffersEntryShowsTheOfferCardsTheBackendHolds() {
        AppApi.install(Backend()).start().use {
            val application = RuntimeEnvironment.getApplication()
            shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).versionName = "1.0"
            AppComponent.initAppComponent(application, CountryCode.UK, Environment.LOCAL, false, false)
            // Offers are for a logged-in user: one account of the app's type.
            val accountType = application.getString(com.renvalio.authorization.api.R.string.account_type)
            AccountManager.get(application).addAccountExplicitly(Account("ann@example.com", accountType), null, null)

            val intent = OfferListDispatcher().createOfferListIntent(application)
            assertEquals(OffersActivity::class.java.name, application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
            val activity = Robolectric.buildActivity(OffersActivity::class.java, intent).setup().get()

            val texts = waitFor {
                val list = activity.findViewById<RecyclerView>(R.id.offers_card_list) ?: return@waitFor null
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 4000)
                texts(list).takeIf { list.isShown && it.contains("20% off your next order") }
            }
            // The voucher, the promotion and the terms, each once.
            assertTrue(texts.contains("Free delivery this weekend"))
            assertTrue(texts.contains("Terms and conditions"))
            assertEquals(1, texts.count { it == "20% off your next order" })
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : Any> waitFor(value: () -> T?): T {
        repeat(200) {
            // The list shows its cards a second after loading began (the view model's minimum loading time).
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("Nothing came within 5 seconds")
    }
}
