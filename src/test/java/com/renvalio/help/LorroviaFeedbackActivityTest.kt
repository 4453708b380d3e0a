package com.renvalio.help

import com.renvalio.feedback.LorroviaFeedbackActivity
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.startAppGraph
import com.renvalio.helpcentre.visibleTexts
import com.renvalio.helpcentre.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LorroviaFeedbackActivityTest {

    @Test
    fun whenTheFeedbackFormCannotLoadTheScreenSaysSo() {
        startAppGraph()
        val activity = Robolectric.buildActivity(LorroviaFeedbackActivity::class.java).setup().get()
        val unavailable = activity.getString(R.string.feedback_form_unavailable)
        waitFor { visibleTexts(activity.window.decorView).takeIf { unavailable in it } }
    }
}
