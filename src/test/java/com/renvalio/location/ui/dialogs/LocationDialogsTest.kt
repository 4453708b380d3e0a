/*
 * Three location dialogs are exercised under Robolectric. The first test runs the whole app
 * against a stub backend: it seeds one address, opens the address chooser from home, picks that
 * suggestion, and waits for the street-number dialog in the chooser fragment's child fragment
 * manager. The other two tests host a dialog in a bare AppCompatActivity. Their listeners and
 * callbacks append each outcome to the shared `answers` list, and the tests then compare the exact
 * list. JUnit makes a new instance for each test method, so `answers` starts empty in every test.
 */
package com.renvalio.location.ui.dialogs

import android.app.Dialog
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.launch
import com.renvalio.app.nextScreen
import com.renvalio.app.startedIntent
import com.renvalio.app.waitFor
import com.renvalio.autogeolocate.LocateMeDialogFragment
import com.renvalio.dispatcher.HomeDispatcher
import com.renvalio.location.R
import com.renvalio.location.chooseAddressSuggestion
import com.renvalio.location.ui.autocomplete.ChooseAddressFragment
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.PlacesApi
import com.renvalio.stubs.backend.SerpApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The address-choosing screen's street-number dialog, the UK postcode dialog and the locate-me prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class LocationDialogsTest {

    /**
     * Outcomes in the order the callbacks fired. Comparing the whole list checks what was reported
     * and also that nothing extra was.
     */
    private val answers = mutableListOf<String>()

    /**
     * The seeded addresses live on the PlacesApi object, not on this test instance, so they are
     * cleared to keep them out of later tests.
     */
    @After
    fun forgetAddresses() = PlacesApi.clear()

    @Test
    fun anAddressChosenWithoutAHouseNumberAsksForTheNumber() = AppApi.install(Backend()).start().use {
        // Address m1 has null as its fourth field. The test expects that gap to make the chooser
        // ask for a number.
        PlacesApi.addresses["m1"] = PlacesApi.Address("m1", "ES", "Calle Mayor", null, "Madrid", "28013", SerpApi.Position(40.4168, -3.7038))
        val home = launch(startedIntent { HomeDispatcher().goToHomeScreen(it, false) })
        // The popular cuisines row's "Enter your address or area" opens the Google places address search.
        waitFor { home.findViewById<View>(com.renvalio.cuisines.R.id.popular_cuisine_geolocate_or_enter_address_or_area) }.performClick()
        val chooser = nextScreen() as AppCompatActivity
        val search = waitFor { chooser.findViewById<AutoCompleteTextView>(R.id.auto_complete_search_box) }

        chooseAddressSuggestion(search, "Calle Mayor")
        // The street-number dialog is shown by this fragment, so it is looked up in the fragment's
        // child manager rather than the activity's.
        val chooserFragment = chooser.supportFragmentManager.findFragmentById(R.id.auto_complete_search_box) as ChooseAddressFragment
        val dialog = waitFor { chooserFragment.childFragmentManager.findFragmentByTag(StreetNumberDialogFragment.TAG) as StreetNumberDialogFragment? }

        assertTrue(dialog.isAdded)
        // The search box keeps the chosen street and city while the number is still being asked
        // for.
        assertEquals("Calle Mayor, Madrid", search.text.toString())
    }

    @Test
    fun thePostcodeDialogAcceptsOnlyAValidUkPostcode() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = EnsurePostcodeDialog()
        dialog.setEnsurePostcodeDialogListener(object : EnsurePostcodeDialogListener {
            override fun onEnsurePostcodeDialogPositiveAction(postcode: String) { answers += postcode }
            override fun onEnsurePostcodeDialogNegativeAction() { answers += "cancel" }
            override fun onEnsurePostcodeDialogCancelAction() { answers += "back" }
        })
        dialog.show(activity.supportFragmentManager)
        val alert = dialog.dialog as AlertDialog
        // `!!` fails the test at once if the dialog layout has no postcode field.
        val input = alert.findViewById<EditText>(R.id.input_postcode)!!

        input.setText("NOT A POSTCODE")
        alert.getButton(Dialog.BUTTON_POSITIVE).performClick()
        // An invalid entry must not reach any listener method: not the positive action, and not
        // cancel or back either.
        assertEquals(emptyList<String>(), answers)

        input.setText("EC4M 7RF")
        alert.getButton(Dialog.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets the posted dismissal run before the fragment manager is
        // checked.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("EC4M 7RF"), answers)
        // Null means the postcode dialog is no longer registered with the activity's fragment
        // manager.
        assertNull(EnsurePostcodeDialog.getCurrentEnsurePostcodeDialog(activity.supportFragmentManager))
    }

    @Test
    fun theLocateMePromptClosesWithoutALocationWhenAPostcodeIsChosen() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val prompt = LocateMeDialogFragment().apply {
            // Status and location are joined into one string, so a missing location shows as
            // "null".
            dismissalCallback = { status, location -> answers += "$status $location" }
        }
        // `commitNow` attaches the prompt synchronously, so `requireView` on the next line already
        // has a view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, prompt).commitNow()

        prompt.requireView().findViewById<android.view.View>(R.id.usePostCodeButton).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("NO_LOCATION null"), answers)
        // An empty fragment list shows that the prompt removed itself after calling back.
        assertEquals(emptyList<Any>(), activity.supportFragmentManager.fragments)
    }
}
