/*
 * Shows a RenvaLioDialog from a minimal AppCompat host that implements RenvaLioDialogCallback and
 * logs each callback with its tag. It then checks the rendered texts and the hidden secondary
 * button. Finally it checks that a primary click reports to the host before the dismissal and
 * removes the dialog.
 */
package com.renvalio.widget

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RenvaLioDialogTest {

    class HostActivity : AppCompatActivity(), RenvaLioDialogCallback {
        val events = mutableListOf<String>()

        override fun onCreate(savedInstanceState: Bundle?) {
            // The app theme is set before super.onCreate, so AppCompat views inflate with it.
            setTheme(com.renvalio.app.R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun onDialogPrimaryButtonClick(tag: String?, payload: Bundle?) {
            events += "primary $tag"
        }

        override fun onDialogDismissed(tag: String?, payload: Bundle?) {
            events += "dismissed $tag"
        }
    }

    @Test
    fun showsItsTextsAndReportsThePrimaryButtonToTheHost() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

        RenvaLioDialog("Out of stock", body = "<b>Pick</b> another dish", primaryCta = "OK")
            .show(activity.supportFragmentManager, "stock")
        // show commits the fragment asynchronously. Idling the main looper lets it attach and
        // build its view before it is looked up.
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("stock") as RenvaLioDialog
        val view = dialog.requireView()

        assertEquals("Out of stock", view.findViewById<TextView>(R.id.title).text.toString())
        // The body's HTML tags are expected to be rendered away, leaving only the text.
        assertEquals("Pick another dish", view.findViewById<TextView>(R.id.body).text.toString())
        // No secondary call to action was given, so that button is expected to be hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.buttonSecondary).visibility)

        view.findViewById<View>(R.id.buttonPrimary).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("primary stock", "dismissed stock"), activity.events)
        assertFalse(dialog.isAdded)
    }
}
