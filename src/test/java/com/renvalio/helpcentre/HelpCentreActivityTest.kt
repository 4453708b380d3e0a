/*
 * Checks that the help centre screen the dispatcher opens shows the contact actions the stub
 * Backend sends, in their order. It also checks that the screen's content is visible and that no
 * order card shows while no user is logged in.
 */
package com.renvalio.helpcentre

import android.view.View
import android.view.ViewGroup
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.launch
import com.renvalio.app.visibleTexts
import com.renvalio.app.waitFor
import com.renvalio.dispatcher.HelpDispatcher
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class HelpCentreActivityTest {

    @Test
    fun dispatcherHelpOpensTheHelpCentreWithTheContactActionsTheBackendSends() {
        AppApi.install(Backend()).start().use {
            // The drawer's Help outside the UK.
            val activity = launch(HelpDispatcher().createHelpCentreScreenIntent(RuntimeEnvironment.getApplication(), null, null))
            // The dispatcher's intent must open HelpCentreActivity.
            assertTrue(activity is HelpCentreActivity)
            val contacts = activity.findViewById<ViewGroup>(R.id.contact_block_action_container)

            val titles = waitFor {
                // Other texts in the container are dropped, and the block gives null until both
                // titles are shown.
                visibleTexts(contacts).filter { it == "Email our helpers" || it == "Call us" }.takeIf { it.size == 2 }
            }
            // Comparing as a list checks the order of the two actions as well.
            assertEquals(listOf("Email our helpers", "Call us"), titles)
            assertTrue(activity.findViewById<View>(R.id.container_content).visibility == View.VISIBLE)
            // No user is logged in, so no order card.
            assertEquals(View.GONE, activity.findViewById<View>(R.id.card_order_container).visibility)
        }
    }
}
