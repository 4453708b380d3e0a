package com.renvalio.location.ui.dialogs

import android.app.Dialog
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.renvalio.autogeolocate.LocateMeDialogFragment
import com.renvalio.location.R
import com.renvalio.location.ui.autocomplete.ChooseAddressActivity
import com.renvalio.location.ui.autocomplete.ChooseAddressFragment
import com.renvalio.location.ui.searchbox.LocationFragmentTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The address-choosing screen's street-number dialog, the UK postcode dialog and the locate-me prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocationFragmentTest.GraphApplication::class)
class LocationDialogsTest {

    private val answers = mutableListOf<String>()

    @Test
    fun theStreetNumberDialogOfTheChooseAddressScreenPassesTheNumberOn() {
        val activity = Robolectric.buildActivity(ChooseAddressActivity::class.java).setup().get()
        val chooser = activity.supportFragmentManager.findFragmentById(R.id.auto_complete_search_box) as ChooseAddressFragment
        val dialog = StreetNumberDialogFragment.newInstance().apply { setListener { answers += it } }
        dialog.show(chooser.childFragmentManager, StreetNumberDialogFragment.TAG)
        ShadowLooper.idleMainLooper()

        dialog.requireView().findViewById<android.view.View>(R.id.ok_button).performClick()
        ShadowLooper.idleMainLooper()
        assertNotNull(chooser.childFragmentManager.findFragmentByTag(StreetNumberDialogFragment.TAG))

        dialog.requireView().findViewById<EditText>(R.id.street_num_edit_text).setText("12")
        dialog.requireView().findViewById<android.view.View>(R.id.ok_button).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("12"), answers)
        assertNull(chooser.childFragmentManager.findFragmentByTag(StreetNumberDialogFragment.TAG))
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
        val input = alert.findViewById<EditText>(R.id.input_postcode)!!

        input.setText("NOT A POSTCODE")
        alert.getButton(Dialog.BUTTON_POSITIVE).performClick()
        assertEquals(emptyList<String>(), answers)

        input.setText("EC4M 7RF")
        alert.getButton(Dialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("EC4M 7RF"), answers)
        assertNull(EnsurePostcodeDialog.getCurrentEnsurePostcodeDialog(activity.supportFragmentManager))
    }

    @Test
    fun theLocateMePromptClosesWithoutALocationWhenAPostcodeIsChosen() {
        // The prompt builds its component from the app graph's instance.
        (RuntimeEnvironment.getApplication() as LocationFragmentTest.GraphApplication).component
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val prompt = LocateMeDialogFragment().apply {
            dismissalCallback = { status, location -> answers += "$status $location" }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, prompt).commitNow()

        prompt.requireView().findViewById<android.view.View>(R.id.usePostCodeButton).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("NO_LOCATION null"), answers)
        assertEquals(emptyList<Any>(), activity.supportFragmentManager.fragments)
    }
}
