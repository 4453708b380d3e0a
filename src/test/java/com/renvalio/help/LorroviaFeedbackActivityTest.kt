/*
 * Opens the UK feedback screen through its dispatcher and waits until the text saying the feedback
 * form cannot load is on screen.
 */
package com.renvalio.help

import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.launch
import com.renvalio.app.switchCountry
import com.renvalio.app.visibleTexts
import com.renvalio.app.waitFor
import com.renvalio.configuration.CountryCode
import com.renvalio.dispatcher.FeedbackDispatcher
import com.renvalio.feedback.LorroviaFeedbackActivity
import com.renvalio.helpcentre.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class LorroviaFeedbackActivityTest {

    @Test
    fun feedbackOpensTheFeedbackScreenWhichSaysWhenTheFormCannotLoad() {
        // The country is set before the intent is built.
        switchCountry(CountryCode.UK)
        // The UK drawer's Send feedback.
        val activity = launch(FeedbackDispatcher().createFeedbackIntent(RuntimeEnvironment.getApplication())) as LorroviaFeedbackActivity
        // The expected text comes from the string resource rather than a literal.
        val unavailable = activity.getString(R.string.feedback_form_unavailable)
        // The test fails unless this text appears among the visible texts. The block yields null
        // until then.
        waitFor { visibleTexts(activity.window.decorView).takeIf { unavailable in it } }
    }
}
