package com.renvalio.help

import com.renvalio.help.livechat.LivechatActivity
import com.renvalio.helpcentre.HelpCentreIntentCreator
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.startAppGraph
import com.renvalio.helpcentre.visibleTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LivechatActivityTest {

    @Test
    fun withoutTheChatServiceTheScreenSaysChatIsUnavailable() {
        startAppGraph()
        val intent = HelpCentreIntentCreator().newLiveChatIntent(
            RuntimeEnvironment.getApplication(), HelpCentreIntentCreator.ORIGIN_HELPCENTRE_CONTACT,
            helpSessionId = null, orderId = null
        )
        val activity = Robolectric.buildActivity(LivechatActivity::class.java, intent).setup().get()

        val unavailable = activity.getString(R.string.livechat_unavailable)
        assertTrue(visibleTexts(activity.window.decorView).contains(unavailable))
    }
}
