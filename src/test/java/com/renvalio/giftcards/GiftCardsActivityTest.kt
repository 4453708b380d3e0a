/*
 * Redeems gift card codes on the gift cards screen against the stub backend. The redeem helper
 * builds the screen's intent with the app's own dispatcher through reflection, types the code and
 * presses apply. Tests then wait for the result: a known code shows its amount and adds credit,
 * while an unknown code sets an error on the input field.
 */
package com.renvalio.giftcards

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.renvalio.app.LocalBackendApplication
import com.renvalio.app.giftcards.R
import com.renvalio.app.launch
import com.renvalio.app.waitFor
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.CheckoutApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class GiftCardsActivityTest {

    @After
    fun forget() {
        // The gift card and credit maps are shared stub state, so they are emptied after each
        // test.
        CheckoutApi.giftCards.clear()
        CheckoutApi.credit.clear()
    }

    /** Opens the gift cards screen and redeems [code] on it. */
    private fun redeem(code: String): Activity {
        // The app's own dispatcher (internal to its module) builds the intent that the drawer starts.
        val dispatcher = Class.forName("com.renvalio.dispatcher.GiftCardsDispatcher").getDeclaredConstructor()
            .apply { isAccessible = true }.newInstance() as Dispatcher.GiftCards
        // apply runs the typing and the click on the launched activity, then returns it.
        return launch(dispatcher.createGiftCardsIntent(RuntimeEnvironment.getApplication())).apply {
            // Nothing typed yet: the button waits for a code.
            assertFalse(findViewById<Button>(R.id.applyButton).isEnabled)
            // Typing a code is what enables the button, so it must come before the click.
            findViewById<TextView>(R.id.voucherEditText).text = code
            findViewById<Button>(R.id.applyButton).performClick()
        }
    }

    @Test
    fun redeemsATwelveCharacterCodeAndShowsItsAmount() {
        // The amount 2500 is shown below as 25,00 €, which means it is held in hundredths of the
        // currency.
        CheckoutApi.giftCards["GIFT2500CARD"] = 2500
        AppApi.install(Backend()).start().use {
            val activity = redeem("GIFT2500CARD")

            val amount = waitFor { activity.findViewById<TextView>(R.id.amount)?.text?.toString()?.takeIf { it.isNotEmpty() } }
            // The screen formats the amount in the Spanish style: a decimal comma, then a no-break
            // space before the euro sign.
            assertEquals("25,00\u00a0€", amount)
            // The redeemed amount is credited under the "es" key.
            assertEquals(2500, CheckoutApi.credit["es"])
        }
    }

    @Test
    fun aCodeTheBackendDoesNotHoldIsRefused() {
        AppApi.install(Backend()).start().use {
            val activity = redeem("NOTACARD1234")

            // The block stays null until the field shows an error.
            assertNotNull(waitFor { activity.findViewById<TextInputLayout>(R.id.voucherEditTextWrapper).error })
            // No amount view exists after a refused code.
            assertEquals(null, activity.findViewById<TextView>(R.id.amount))
        }
    }
}
