/*
 * Opens the UK Help screen from its dispatcher and checks that its clear-data dialog closes when
 * its secondary button is pressed.
 */
package com.renvalio.help

import android.view.View
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.launch
import com.renvalio.app.switchCountry
import com.renvalio.app.waitFor
import com.renvalio.configuration.CountryCode
import com.renvalio.dispatcher.HelpDispatcher
import com.renvalio.widget.RenvaLioDialog
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class HelpActivityTest {

    @Test
    fun ukInfoHelpOpensTheHelpScreenWhoseClearDataDialogClosesOnClose() {
        // UK is selected first, because the intent used is the UK info help screen.
        switchCountry(CountryCode.UK)
        // The UK drawer's Help.
        val help = launch(HelpDispatcher().createUkInfoHelpScreenIntent(RuntimeEnvironment.getApplication())) as HelpActivity
        // Clicking the clear-data button shows a dialog tagged TAG_CLEAR_DATA_DIALOG.
        help.findViewById<View>(com.renvalio.settings.R.id.button_clear_data).performClick()

        // The cast is nullable, so the block yields null until the fragment has been added.
        val dialog = waitFor { help.supportFragmentManager.findFragmentByTag("TAG_CLEAR_DATA_DIALOG") as RenvaLioDialog? }
        // Waits until the dialog window is actually showing.
        val shown = waitFor { dialog.dialog?.takeIf { it.isShowing } }
        dialog.requireView().findViewById<View>(com.renvalio.widget.R.id.buttonSecondary).performClick()
        // The reference kept earlier must now report the dialog as closed.
        assertFalse(shown.isShowing)
    }
}
