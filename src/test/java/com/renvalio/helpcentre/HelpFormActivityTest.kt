/*
 * Tests of the help form against a local Backend. open() starts HelpFormActivity with the message
 * field filled in from its intent, and each test presses send and checks what reached the stub
 * HelpApi. forgetRequests empties HelpApi's supportRequests after every test so that no stored
 * request carries over.
 */
package com.renvalio.helpcentre

import android.view.View
import android.widget.EditText
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.visibleTexts
import com.renvalio.app.waitFor
import com.renvalio.helpcentre.ui.form.HelpFormActivity
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.HelpApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class HelpFormActivityTest {

    @After
    fun forgetRequests() {
        HelpApi.supportRequests.clear()
    }

    private fun open(): HelpFormActivity {
        // The second argument becomes the message field's text, which the first test checks.
        val intent = HelpCentreIntentCreator().newHelpFormIntent(RuntimeEnvironment.getApplication(), "My food was cold")
        return Robolectric.buildActivity(HelpFormActivity::class.java, intent).setup().get()
    }

    @Test
    fun aGuestsRequestIsNotSentAndTheFormCanBeSentAgain() {
        AppApi.install(Backend()).start().use { backend ->
            val activity = open()
            assertEquals("My food was cold", activity.findViewById<EditText>(R.id.message_input_edittext).text.toString())
            activity.findViewById<EditText>(R.id.subject_input_edittext).setText("Cold food")
            // With both subject and message filled in, only the missing login can stop the
            // request.
            activity.findViewById<View>(R.id.button_send_request).performClick()

            // The support request needs a logged-in user: without one it never reaches the backend.
            waitFor { visibleTexts(activity.window.decorView).takeIf { "Sorry, your message could not be sent. Please try again." in it } }
            // Both the recorded calls and HelpApi's stored requests are checked, so neither a call
            // nor a stored request got through.
            assertTrue(backend.calls.none { it.path.startsWith("/consumerhelp/support-requests") })
            assertTrue(HelpApi.supportRequests.isEmpty())
            // The send button is enabled again after the failure, so the user can retry.
            assertTrue(activity.findViewById<View>(R.id.button_send_request).isEnabled)
        }
    }

    @Test
    fun aRequestWithoutSubjectIsNotSent() {
        AppApi.install(Backend()).start().use {
            val activity = open()
            activity.findViewById<View>(R.id.button_send_request).performClick()
            waitFor { true }

            // A missing subject shows the subject's error label.
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.label_subject_error).visibility)
            // Nothing is stored when the subject is missing.
            assertTrue(HelpApi.supportRequests.isEmpty())
        }
    }
}
