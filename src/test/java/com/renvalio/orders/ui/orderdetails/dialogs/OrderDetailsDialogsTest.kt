/*
 * Shows RateAppDialog and PushNotificationConsentDialog in a plain AppCompatActivity and checks
 * that each passes a button click to its listener. answers records, in order, which listener
 * methods were called. shown idles the main looper so pending fragment transactions run, then
 * finds the DialogFragment by its tag and returns its AlertDialog. The rate test also shows the
 * dialog twice and checks that only one is added to the fragment manager.
 */
package com.renvalio.orders.ui.orderdetails.dialogs

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.renvalio.orders.R
import com.renvalio.orders.ui.orderdetails.dialogs.listeners.OnConsentListener
import com.renvalio.orders.ui.orderdetails.dialogs.listeners.OnRateAppListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The rate-app and push-consent dialogs of order details pass the user's answer on, once. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsDialogsTest {

    /**
     * JUnit creates a new instance per test, so each test starts with an empty list.
     */
    private val answers = mutableListOf<String>()

    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().apply {
        // AppCompat's AlertDialog needs an AppCompat theme on the context it is built from.
        setTheme(R.style.Theme_AppCompat_Light)
    }

    private fun AppCompatActivity.shown(tag: String): AlertDialog {
        // Idling runs the pending commit from show, so the fragment and its dialog exist before
        // the lookup.
        ShadowLooper.idleMainLooper()
        // The casts fail the test if no dialog fragment has this tag or its dialog is not an
        // AlertDialog.
        return (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
    }

    @Test
    fun rateAppPassesTheAnswerOnAndShowsOnce() {
        val activity = activity()
        val listener = object : OnRateAppListener {
            override fun onRateAppDialogClickPositive() { answers += "rate" }
            override fun onRateAppDialogClickNegative() { answers += "not now" }
            override fun onRateAppDialogCancel() { answers += "cancel" }
        }
        RateAppDialog.show(activity.supportFragmentManager, listener)
        // Idling between the two calls commits the first dialog, so the second show can find it
        // already added.
        ShadowLooper.idleMainLooper()
        RateAppDialog.show(activity.supportFragmentManager, listener)
        ShadowLooper.idleMainLooper()
        // The second show added no other RateAppDialog.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is RateAppDialog })

        // The positive button should reach onRateAppDialogClickPositive and nothing else.
        activity.shown(RateAppDialog.TAG).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        // Only "rate" is recorded; a cancel or negative callback would add a second entry.
        assertEquals(listOf("rate"), answers)
    }

    @Test
    fun pushConsentRefusalIsPassedOn() {
        val activity = activity()
        PushNotificationConsentDialog.show(activity.supportFragmentManager, object : OnConsentListener {
            override fun onPushNotificationConsentDialogClickPositive() { answers += "on" }
            override fun onPushNotificationConsentDialogClickNegative() { answers += "no" }
            override fun onPushNotificationConsentDialogCancel() { answers += "cancel" }
        })

        // The negative button is the refusal whose handling is under test.
        activity.shown(PushNotificationConsentDialog.TAG).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()

        // The list holds only "no", so the refusal was passed on once and no cancel followed it.
        assertEquals(listOf("no"), answers)
    }
}
