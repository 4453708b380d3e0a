package com.renvalio.menu

import android.widget.TextView
import com.cloudinary.android.MediaManager
import com.renvalio.menu.model.DisplayDeliveryFeeBand
import com.renvalio.menu.model.DisplayDeliveryFees
import com.renvalio.menu.ui.MenuActivity
import com.renvalio.menu.ui.MenuAlcoholLicenseFragment
import com.renvalio.menu.ui.widget.DeliveryFeeInfoDialog
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.MenuApi
import com.renvalio.widget.RenvaLioDialog
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The menu's side screens that need no menu data, opened on the menu screen, which injects them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MenuActivityTest.GraphApplication::class)
class MenuSideScreensTest {

    /** A test before this one may have left the process-wide Cloudinary MediaManager set up. */
    @Before
    fun forgetImageService() {
        MediaManager::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun forgetTokenAndImageService() = forgetMenuTestState()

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
    fun theAlcoholLicenceScreenShowsEachStatesTerms() = withHost { host ->
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MenuAlcoholLicenseFragment.newInstance(), MenuAlcoholLicenseFragment.TAG)
            .commitNow()

        val view = host.supportFragmentManager.findFragmentByTag(MenuAlcoholLicenseFragment.TAG)!!.requireView()
        assertEquals("New South Wales", view.findViewById<TextView>(R.id.alcoholLicenseTitleNsw).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.alcoholLicenseVic).text.isNotBlank())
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

    private fun withHost(check: (MenuActivity) -> Unit) {
        AppApi.restaurants["101"] = AppApi.Restaurant("101", "pizza-place", "Pizza Place")
        MenuApi.menus["101"] = listOf(MenuApi.MenuCategory("c1", "Pizzas", listOf(MenuApi.MenuItem("i1", "Margherita", 8.5))))
        AppApi.install(Backend()).start().use {
            check(openPizzaPlaceFromSearch())
        }
    }
}
