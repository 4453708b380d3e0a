package com.renvalio.help

import android.view.View
import com.renvalio.helpcentre.startAppGraph
import com.renvalio.helpcentre.waitFor
import com.renvalio.widget.RenvaLioDialog
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {

    @Test
    fun clearDataAsksForConfirmationInTheClearDataDialog() {
        startAppGraph()
        val activity = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        activity.findViewById<View>(com.renvalio.settings.R.id.button_clear_data).performClick()

        val dialog = waitFor {
            activity.supportFragmentManager.findFragmentByTag("TAG_CLEAR_DATA_DIALOG") as RenvaLioDialog?
        }
        assertNotNull(dialog.dialog)
    }
}
