package com.renvalio.menu

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cloudinary.android.MediaManager
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.di.AppComponent
import com.renvalio.menu.di.MenuItemComponent
import com.renvalio.menu.di.MenuItemComponentOwner
import com.renvalio.menu.model.DisplayDeliveryFeeBand
import com.renvalio.menu.model.DisplayDeliveryFees
import com.renvalio.menu.ui.FavouritesFragment
import com.renvalio.menu.ui.FreeItemFragment
import com.renvalio.menu.ui.ItemSelector
import com.renvalio.menu.ui.MenuAgeVerificationFragment
import com.renvalio.menu.ui.MenuAlcoholLicenseFragment
import com.renvalio.menu.ui.MenuAlcoholLicenseFragment_MembersInjector
import com.renvalio.menu.ui.widget.DeliveryFeeInfoDialog
import com.renvalio.menu.ui.widget.DeliveryFeeInfoDialog_MembersInjector
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.widget.RenvaLioDialog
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

/**
 * The menu's side screens that need no menu data, opened in a host that injects them as the menu
 * screen's component does (their injectors, with the app graph's collaborators).
 */
@RunWith(RobolectricTestRunner::class)
class MenuSideScreensTest {

    /** A test before this one may have left the process-wide Cloudinary MediaManager set up. */
    @Before
    fun forgetImageService() {
        MediaManager::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun forgetTokenAndImageService() {
        RenvaLioPreferences.init(RuntimeEnvironment.getApplication()).destroyKongToken()
        MediaManager::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun theDeliveryFeeDialogListsAFeeForEachOrderValueBand() = withHost { host ->
        val fees = DisplayDeliveryFees(
            minimumOrderValue = 8.0,
            deliveryFees = listOf(2.5, 0.0),
            deliveryFeeBands = listOf(DisplayDeliveryFeeBand(fee = 0.0, minimumAmount = 15.0), DisplayDeliveryFeeBand(fee = 2.5, minimumAmount = 0.0))
        )
        // The arguments DialogBuilder.showDeliveryFeesInfoDialog hands over.
        val arguments = RenvaLioDialog.createArguments(
            "Delivery fees", primaryCta = "Close", customViewLayout = R.layout.layout_delivery_fees_info_view
        ).apply { putParcelable("delivery_fees", fees) }
        DeliveryFeeInfoDialog.newInstance(arguments).show(host.supportFragmentManager, "fees")
        ShadowLooper.idleMainLooper()

        val dialog = host.supportFragmentManager.findFragmentByTag("fees") as DeliveryFeeInfoDialog
        val rows = textsOf(dialog.requireView(), R.id.orderValue).zip(textsOf(dialog.requireView(), R.id.deliveryFee))
        assertEquals(listOf("Under £15" to "£2.50", "£15 and over" to "Free"), rows)
    }

    @Test
    fun theAlcoholLicenceScreenShowsEachStatesTermsAndIsTracked() = withHost { host ->
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MenuAlcoholLicenseFragment.newInstance(), MenuAlcoholLicenseFragment.TAG)
            .commitNow()

        val view = host.supportFragmentManager.findFragmentByTag(MenuAlcoholLicenseFragment.TAG)!!.requireView()
        assertEquals("New South Wales", view.findViewById<TextView>(R.id.alcoholLicenseTitleNsw).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.alcoholLicenseVic).text.isNotBlank())
        assertEquals(listOf("/menu/alcoholLicense"), host.events.map { it.data["screen"] })
    }

    private fun textsOf(root: android.view.View, id: Int): List<String> {
        val found = mutableListOf<String>()
        fun walk(view: android.view.View) {
            if (view.id == id && view is TextView) found += view.text.toString()
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(root)
        return found
    }

    private fun withHost(check: (Host) -> Unit) {
        AppApi.install(Backend()).start().use {
            val application = RuntimeEnvironment.getApplication()
            shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).versionName = "1.0"
            Host.app = AppComponent.initAppComponent(application, CountryCode.UK, Environment.LOCAL, false, false)
            check(Robolectric.buildActivity(Host::class.java).setup().get())
        }
    }

    /** Stands where the menu screen hosts these screens; injects the ones that need no menu view model. */
    internal class Host : AppCompatActivity(), MenuItemComponentOwner {

        val events = mutableListOf<TrackingEvent>()

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override val menuComponent: MenuItemComponent = object : MenuItemComponent {
            override fun inject(deliveryFeeInfoDialog: DeliveryFeeInfoDialog) =
                DeliveryFeeInfoDialog_MembersInjector.injectMoneyFormatter(deliveryFeeInfoDialog, app.moneyFormatter())

            override fun inject(alcoholLicenseFragment: MenuAlcoholLicenseFragment) {
                MenuAlcoholLicenseFragment_MembersInjector.injectEventLogger(alcoholLicenseFragment) { events += it }
                MenuAlcoholLicenseFragment_MembersInjector.injectCrashLogger(alcoholLicenseFragment, app.crashLogger())
            }

            override fun inject(itemSelector: ItemSelector) = throw UnsupportedOperationException()
            override fun inject(ageVerificationFragment: MenuAgeVerificationFragment) = throw UnsupportedOperationException()
            override fun inject(favouritesFragment: FavouritesFragment) = throw UnsupportedOperationException()
            override fun inject(freeItemFragment: FreeItemFragment) = throw UnsupportedOperationException()
        }

        companion object {
            lateinit var app: AppComponent
        }
    }
}
