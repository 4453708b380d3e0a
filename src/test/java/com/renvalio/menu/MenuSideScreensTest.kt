/*
 * Opens the menu screen and checks two side screens it hosts: the delivery fee dialog's bands and
 * the alcohol licence fragment's state sections. withHost seeds restaurant 101 with a one-dish
 * menu and runs the check while the stub Backend is up; textsOf collects the texts of the dialog's
 * rows so order values and fees can be paired.
 */
package com.renvalio.menu

import android.widget.TextView
import com.renvalio.menu.ui.MenuActivity
import com.renvalio.menu.ui.MenuAlcoholLicenseFragment
import com.renvalio.menu.ui.widget.DeliveryFeeInfoDialog
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.MenuApi
import com.renvalio.app.LocalBackendApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The menu's side screens, opened on the menu screen, which injects them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class MenuSideScreensTest {

    @After
    fun forget() = forgetMenuTestState()

    @Test
    fun theDeliveryFeeDialogListsTheRestaurantsFeeBands() {
        MenuApi.deliveryFees["pizza-place"] = listOf(MenuApi.FeeBand(0.0, 2.5), MenuApi.FeeBand(15.0, 0.0))
        withHost { host ->
            waitFor { host.findViewById<android.view.View>(R.id.serviceInfoDeliveryMoreInfo)?.takeIf { it.isShown } }.performClick()
            // The dialog is found among the fragments by type, and its view is waited for because
            // it is shown asynchronously.
            val dialog = waitFor { host.supportFragmentManager.fragments.firstOrNull { it is DeliveryFeeInfoDialog }?.view }
            val rows = textsOf(dialog, R.id.orderValue).zip(textsOf(dialog, R.id.deliveryFee))
            // Band 0.0 with fee 2.5 becomes "Under 15 €" at 2,50 €, since the next band starts at
            // 15; band 15.0 with fee 0.0 becomes "15 € and over", Free.
            assertEquals(listOf("Under 15\u00a0€" to "2,50\u00a0€", "15\u00a0€ and over" to "Free"), rows)
        }
    }

    @Test
    fun theAlcoholLicenceScreenShowsEachStatesTerms() = withHost { host ->
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MenuAlcoholLicenseFragment.newInstance(), MenuAlcoholLicenseFragment.TAG)
            .commitNow()

        // commitNow adds the fragment synchronously, so its view exists here without waiting.
        val view = host.supportFragmentManager.findFragmentByTag(MenuAlcoholLicenseFragment.TAG)!!.requireView()
        assertEquals("New South Wales", view.findViewById<TextView>(R.id.alcoholLicenseTitleNsw).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.alcoholLicenseVic).text.isNotBlank())
    }

    /**
     * Walks the tree depth-first from root, collecting in layout order; zip pairs the nth order
     * value with the nth fee and drops any unpaired rest.
     */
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
