/*
 * Tests Pizza Place's Margherita item selector against the stub backend. One test checks that the
 * chosen size and option reach the basket and show again on reopen, and another that the price
 * accounts for option and quantity. Two more drive the bottom sheet with synthetic touch drags,
 * one from its collapsed anchor and one from full height, where the selector shows its own
 * toolbar. The last test calls the selector's state handler directly on a hand-built deal model,
 * with no UI. The private helpers seed the menu, open the selector and find a selector row by its
 * text.
 */
package com.renvalio.menu

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renvalio.analytics.EventLogger
import com.renvalio.app.LocalBackendApplication
import com.renvalio.menu.model.DisplayItemSelector
import com.renvalio.menu.model.DisplayItemSelectorDealGroup
import com.renvalio.menu.model.DisplayItemSelectorDealVariation
import com.renvalio.menu.model.DisplayItemSelectorItem
import com.renvalio.menu.model.DisplayItemSelectorModifier
import com.renvalio.menu.model.DisplayItemSelectorModifierGroup
import com.renvalio.menu.model.DisplayItemSelectorVariation
import com.renvalio.menu.ui.MenuActivity
import com.renvalio.menu.viewmodel.DisplayItemSelectorItemStateHandler
import com.renvalio.stubs.backend.AppApi
import com.renvalio.stubs.backend.Backend
import com.renvalio.stubs.backend.MenuApi
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The item selector of a dish with sizes and a mandatory option, on the menu screen as a search result opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalBackendApplication::class)
class ItemSelectorTest {

    /**
     * Clears the stubbed restaurants, menus, option groups and baskets between tests.
     */
    @After
    fun forget() = forgetMenuTestState()

    /** Pizza Place's Margherita, Regular or Large, each with a crust to choose (thin, or deep pan for 1.00 more). */
    private fun holdMargheritaInTwoSizesWithACrust() {
        // The stub restaurant is keyed by id 101 and has the slug the search opens.
        AppApi.restaurants["101"] = AppApi.Restaurant("101", "pizza-place", "Pizza Place")
        // Deep pan costs 1.0 extra; Thin has no extra price.
        MenuApi.optionGroups["101"] = listOf(MenuApi.OptionGroup("g1", "Crust", 1, 1, listOf(MenuApi.Option("thin", "Thin"), MenuApi.Option("deep", "Deep pan", 1.0))))
        // Both sizes list g1, so the crust choice applies to whichever size is picked.
        val sizes = listOf(MenuApi.Variation("i1-1", "Regular", 8.5, listOf("g1")), MenuApi.Variation("i1-2", "Large", 11.0, listOf("g1")))
        MenuApi.menus["101"] = listOf(MenuApi.MenuCategory("c1", "Pizzas", listOf(MenuApi.MenuItem("i1", "Margherita", 8.5, variations = sizes))))
    }

    @Test
    fun theChosenSizeAndOptionGoIntoTheBasketAndShowAgainWhenItsLineIsReopened() {
        holdMargheritaInTwoSizesWithACrust()
        AppApi.install(Backend()).start().use {
            val activity = openPizzaPlaceFromSearch()
            activity.openMargheritaSelector()
            activity.selectorRow("Large").performClick()
            activity.selectorRow("Deep pan").performClick()
            activity.itemSelectorDialog()!!.findViewById<View>(R.id.buttonBackground).performClick()

            // The block stays null until the stub basket has exactly one line.
            val line = waitFor { MenuApi.baskets.values.singleOrNull()?.lines?.singleOrNull() }
            // The line carries the chosen size's variation id, and its options map the group id to
            // the chosen option ids.
            assertEquals("i1-2" to mapOf("g1" to listOf("deep")), line.productId to line.options)

            waitFor { activity.findViewById<View>(R.id.basketTray)?.takeIf { it.isShown } }.performClick()
            waitFor { activity.rowsOf(R.id.recyclerView).firstOrNull { it.findViewById<TextView>(R.id.name)?.text == "Margherita" } }
                .findViewById<View>(R.id.basketItemContainer).performClick()
            // Reopening the line selects Deep pan again, as shown by that row's selected marker.
            assertEquals(View.VISIBLE, activity.selectorRow("Deep pan").findViewById<View>(R.id.selected).visibility)
        }
    }

    @Test
    fun aDishWithAnOptionTwiceShowsOnePriceInItsCategoryAndTheBasket() {
        AppApi.restaurants["101"] = AppApi.Restaurant("101", "pizza-place", "Pizza Place")
        // The only crust is Deep pan, at 1.0 extra.
        MenuApi.optionGroups["101"] = listOf(MenuApi.OptionGroup("g1", "Crust", 1, 1, listOf(MenuApi.Option("deep", "Deep pan", 1.0))))
        // A single variation with an empty name, so the dish offers no size choice.
        val withCrust = listOf(MenuApi.Variation("i1-1", "", 8.5, listOf("g1")))
        MenuApi.menus["101"] = listOf(MenuApi.MenuCategory("c1", "Pizzas", listOf(MenuApi.MenuItem("i1", "Margherita", 8.5, variations = withCrust))))
        AppApi.install(Backend()).start().use {
            val activity = openPizzaPlaceFromSearch()
            activity.openMargheritaSelector()
            activity.selectorRow("Deep pan").performClick()
            // One press of increase takes the quantity from 1 to 2 before adding.
            activity.itemSelectorDialog()!!.findViewById<View>(R.id.increaseButton).performClick()
            activity.itemSelectorDialog()!!.findViewById<View>(R.id.buttonBackground).performClick()

            // (8.50 + 1.00) x 2, in the category's basket line and in the basket.
            val inCategory = waitFor { activity.rowsOf(R.id.recyclerView).firstOrNull { it.findViewById<TextView>(R.id.quantityTextView)?.text == "2" } }
            // The price is formatted with a decimal comma and a non-breaking space before the euro
            // sign.
            assertEquals("19,00\u00a0€", inCategory.findViewById<TextView>(R.id.price).text.toString())
            activity.findViewById<View>(R.id.basketTray).performClick()
            val inBasket = waitFor { activity.rowsOf(R.id.recyclerView).firstOrNull { it.findViewById<TextView>(R.id.name)?.text == "Margherita" } }
            assertEquals("19,00\u00a0€", inBasket.findViewById<TextView>(R.id.price).text.toString())
        }
    }

    @Test
    fun theItemSelectorStaysOpenWhenDraggedUpFromItsAnchor() {
        holdMargheritaInTwoSizesWithACrust()
        AppApi.install(Backend()).start().use {
            val activity = openPizzaPlaceFromSearch()
            activity.openMargheritaSelector()
            activity.selectorRow("Large").performClick()

            // The size chosen, the selector goes down to its anchor; a finger then drags it up from there.
            val dialog = activity.itemSelectorDialog()!!
            val sheet = dialog.findViewById<View>(MaterialR.id.design_bottom_sheet)
            // Each attempt advances the main looper by 50 ms. The sheet's top is taken as the
            // anchor only once the behavior reports STATE_COLLAPSED.
            val anchored = waitFor {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                sheet.top.takeIf { BottomSheetBehavior.from(sheet).state == BottomSheetBehavior.STATE_COLLAPSED }
            }
            val decor = dialog.window!!.decorView
            val time = SystemClock.uptimeMillis()
            // All events share the same down time and are spaced 10 ms apart. Each step moves 20
            // px up from 10 px below the anchor, so step 10 ends 190 px above it.
            fun touch(action: Int, step: Int) =
                decor.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10L, action, decor.width / 2f, anchored + 10f - step * 20f, 0))
            touch(MotionEvent.ACTION_DOWN, 0)
            (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it) }
            touch(MotionEvent.ACTION_UP, 10)
            // Half a second lets the sheet settle after the finger lifts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

            assertTrue(dialog.isShowing)
            // A top above the anchor means the sheet moved up and stayed open, rather than sliding
            // down or dismissing.
            assertTrue(sheet.top < anchored)
        }
    }

    @Test
    fun theFullHeightItemSelectorShowsItsToolbarAboveTheSheetAndClosesFromIt() {
        holdMargheritaInTwoSizesWithACrust()
        AppApi.install(Backend()).start().use {
            val activity = openPizzaPlaceFromSearch()
            activity.openMargheritaSelector()

            // Taller than the screen below its anchor, the selector opens at full height; a drag up there shows its toolbar over the sheet.
            val dialog = waitFor { activity.itemSelectorDialog() }
            val decor = dialog.window!!.decorView
            val time = SystemClock.uptimeMillis()
            // Eleven events: DOWN at step 0, UP at step 10 and MOVEs between them. They start at
            // the middle of the window and travel 200 px up in total.
            for (step in 0..10) decor.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10L,
                if (step == 0) MotionEvent.ACTION_DOWN else if (step == 10) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE, decor.width / 2f, decor.height / 2f - step * 20f, 0))
            val toolbar = waitFor { dialog.findViewById<Toolbar>(R.id.item_selector_toolbar)?.takeIf { it.isShown } }
            assertEquals("Margherita", toolbar.title)
            // A z at least the sheet's means the toolbar is drawn above the sheet.
            assertTrue(toolbar.z >= dialog.findViewById<View>(MaterialR.id.design_bottom_sheet).z)
            // `single` fails if the toolbar has no ImageButton described as "Close", or more than
            // one.
            toolbar.allViews().filterIsInstance<ImageButton>().single { it.contentDescription == "Close" }.performClick()
            // Waits until the dialog is no longer showing.
            waitFor { dialog.takeIf { !it.isShowing } }
        }
    }

    @Test
    fun takingAwayADipAtItsOwnLimitInADealLowersTheDealsCountToo() {
        // A meal deal whose side counts two dips, both taken as garlic: the dip group's limit and the garlic dip's own.
        val dips = DisplayItemSelectorModifierGroup("mg", "Dips", 0, 2, 2, false, listOf(DisplayItemSelectorModifier("garlic", "mg", "dg", "Garlic", false, 0, 2, 2, 0.0)), false)
        val side = DisplayItemSelectorDealVariation("side", "dg", "Fries", null, 0.0, 0, 1, 1, true, false, listOf(dips))
        val deal = DisplayItemSelectorVariation("meal", "Meal", 9.0, true, true, false, emptyList(), listOf(DisplayItemSelectorDealGroup("dg", "Dips", 2, 2, false, false, listOf(side))))
        val item = DisplayItemSelectorItem("meal", emptyList(), null, "", true, "Meal", null, 9.0, 1, emptyList(), false, listOf(deal), false, false, false, true, "101", emptyList())
        // The garlic dip being taken away, in dip group mg of deal group dg.
        val garlic = DisplayItemSelector.Modifier("garlic", "mg", "dg", "Garlic", 0.0, 0, 2, 2, false, false, false, false, 1L)

        // `first` of the returned pair is the updated item; from it the test takes the single deal
        // group of the single variation.
        val dealGroup = DisplayItemSelectorItemStateHandler(EventLogger.NO_OP).handleModifierDecrease(garlic, item).first.variations.single().dealGroups.single()
        // The deal group and the dip group inside its side both end at 1: one fewer dip lowers
        // both counts.
        assertEquals(1 to 1, dealGroup.quantity to dealGroup.variations.single().modifierGroups.single().quantity)
    }

    /** Opens the Pizzas category, then Margherita's item selector. */
    private fun MenuActivity.openMargheritaSelector() {
        // Categories and dishes share the same recycler id, so each step waits for the rows of its
        // own level.
        waitFor { rowsOf(R.id.recyclerView).firstOrNull { it.findViewById<TextView>(R.id.categoryTitle)?.text == "Pizzas" } }.performClick()
        // Matches a title that starts with Margherita, so extra text after the name still matches.
        waitFor { rowsOf(R.id.recyclerView).firstOrNull { it.findViewById<TextView>(R.id.title)?.text?.startsWith("Margherita") == true } }
            .findViewById<View>(R.id.simpleItemContainer).performClick()
    }

    /** The item selector's row that shows [text]. */
    private fun MenuActivity.selectorRow(text: String): View = waitFor {
        // This is null until the dialog is shown and a row with the text exists, so waitFor keeps
        // waiting.
        itemSelectorDialog()?.window?.decorView?.let { rowsIn(it, R.id.itemsRecyclerView) }
            ?.firstOrNull { row -> row.allViews().any { it is TextView && it.text.toString() == text } }
    }
}
