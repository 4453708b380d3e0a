/*
 * Opens the country list with the app's own dispatcher, built by reflection because it is internal
 * to its module, and launches the intent it creates. Tests check the action bar title, then lay
 * the RecyclerView out to read the rows and click one. They then find the confirmation dialog in
 * the nav host's child fragments and check it carries the chosen country.
 */
package com.renvalio.countryswitcher

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.launch
import com.renvalio.app.waitFor
import com.renvalio.configuration.CountryCode
import com.renvalio.countryswitcher.ui.ConfirmCountryDialog
import com.renvalio.dispatcher.Dispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class CountrySwitchActivityTest {

    /** Opens the country list through the app's own dispatcher (internal to its module), as the drawer does. */
    private fun openCountryList(): AppCompatActivity {
        // Making the constructor accessible lets the test build the class. The result is used only
        // through the public Dispatcher.CountrySwitcher interface.
        val dispatcher = Class.forName("com.renvalio.dispatcher.CountrySwitchDispatcher").getDeclaredConstructor()
            .apply { isAccessible = true }.newInstance() as Dispatcher.CountrySwitcher
        return launch(dispatcher.createCountrySwitchScreenIntent(RuntimeEnvironment.getApplication())) as AppCompatActivity
    }

    @Test
    fun theCountryListShowsItsTitle() {
        // The !! fails the test if the screen has no support action bar.
        val actionBar = openCountryList().supportActionBar!!
        assertTrue(actionBar.isShowing)
        assertEquals("Change country", actionBar.title)
    }

    @Test
    fun listsTheCountriesAndAsksToConfirmTheChosenOne() {
        val activity = openCountryList()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // A RecyclerView creates its rows only during layout, so the block measures and lays the
        // list out on each try and yields null while no rows exist.
        val rows = waitFor {
            list.measure(0, 0)
            // A 1080 × 1920 box gives the list a size in which rows can be laid out.
            list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.textView_country) }.takeIf { it.isNotEmpty() }
        }
        // Sorting makes the check independent of the list's display order. Six countries are
        // expected.
        assertEquals(listOf("Australia", "Ireland", "Italy", "New Zealand", "Spain", "United Kingdom"), rows.map { it.text.toString() }.sorted())

        (rows.first { it.text == "United Kingdom" }.parent as View).performClick()
        // Runs the click's queued main-thread work so the dialog is added before it is looked up.
        ShadowLooper.idleMainLooper()

        // The dialog lives in the child fragment manager of the primary navigation fragment, not
        // in the activity's own manager.
        val fragments = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
        val dialog = fragments.filterIsInstance<ConfirmCountryDialog>().single()
        // The dialog's arguments carry the chosen CountryCode under BUNDLE_COUNTRY.
        assertEquals(CountryCode.UK, dialog.requireArguments().getSerializable(ConfirmCountryDialog.BUNDLE_COUNTRY))
    }
}
