/*
 * Opens the live chat screen from the help centre intent with no help session or order, and checks
 * that the screen shows the chat-unavailable message.
 */
package com.renvalio.help

import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.launch
import com.renvalio.app.visibleTexts
import com.renvalio.helpcentre.HelpCentreIntentCreator
import com.renvalio.helpcentre.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class LivechatActivityTest {

    @Test
    fun withoutTheChatServiceTheScreenSaysChatIsUnavailable() {
        // No help session or order id is passed, as when chat is opened from the help centre's
        // contact page.
        val intent = HelpCentreIntentCreator().newLiveChatIntent(
            RuntimeEnvironment.getApplication(), HelpCentreIntentCreator.ORIGIN_HELPCENTRE_CONTACT,
            helpSessionId = null, orderId = null
        )
        val activity = launch(intent)

        // The unavailable message is compared to its string resource, so the test follows any
        // change to that text.
        assertTrue(visibleTexts(activity.window.decorView).contains(activity.getString(R.string.livechat_unavailable)))
    }
}
