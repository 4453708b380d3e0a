/*
 * Routes the button, dismiss and link callbacks of the basket screen's dialogs to the menu view
 * model, the analytics event logger and a host-supplied DialogActions, with the dialog's fragment
 * tag choosing the behaviour. Extra data comes from two places: the callback's payload Bundle,
 * which holds a postcode or a link URL, and the arguments Bundle of the dialog fragment, looked up
 * again by tag in the FragmentManager. The allergens reminder uses its arguments as shared state:
 * a link action writes DIALOG_ACTION_SELECTED into them, and the later dismiss reads it to decide
 * whether to go on to payment. Tags that are not listed, or null, do nothing.
 */
package com.renvalio.menu.ui.delegate

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.renvalio.analytics.EventLogger
import com.renvalio.menu.analytics.getAllergensDialogEvent
import com.renvalio.menu.analytics.getAllergensReminderDialogEvent
import com.renvalio.menu.analytics.getMcDonaldsReminderGoBackButtonClickedEvent
import com.renvalio.menu.analytics.getMcDonaldsReminderProceedToCheckoutButtonClickedEvent
import com.renvalio.menu.ui.event.MoreRestaurantsEvent
import com.renvalio.menu.ui.event.ProceedFromAllergenReminderToPaymentEvent
import com.renvalio.menu.ui.event.ProceedFromMcDonaldsReminderToPaymentEvent
import com.renvalio.menu.ui.event.RetryEvent
import com.renvalio.menu.viewmodel.MenuViewModel
import com.renvalio.widget.RenvaLioDialog
import com.renvalio.widget.RenvaLioDialogCallback

/**
 * This argument key is set on the allergens reminder dialog once a link action has started, and
 * read back when that dialog is dismissed.
 */
const val DIALOG_ACTION_SELECTED = "dialog_action_selected"

/**
 * The delegate keeps no state of its own, so each callback finds its dialog by tag and only works
 * while that fragment is still registered with the fragment manager.
 */
internal class BasketDialogCallbackDelegate(
    private val viewModel: MenuViewModel,
    private val fragmentManager: FragmentManager,
    private val eventLogger: EventLogger,
    private val dialogActions: DialogActions
) : RenvaLioDialogCallback {
    override fun onDialogDismissed(fragmentTag: String?, payload: Bundle?) {
        when (fragmentTag) {
            "error_dialog" -> fragmentManager.findFragmentByTag("error_dialog")?.let {
                // A missing argument counts as false, so the landing page is shown only when the
                // error dialog was created with refresh_menu_required set.
                if (it.arguments?.getBoolean("refresh_menu_required") == true) {
                    dialogActions.showLandingPage()
                }
            }
            "tag_allergens" -> {
                // The close is logged as click_close, with flags for whether a phone number and an
                // allergen URL were set on the dialog. Each flag is true only when its value is
                // non-empty.
                val restaurantPhoneNumber = getFragmentArgument(fragmentTag, "restaurant_phone_number")
                val allergenUrl = getFragmentArgument(fragmentTag, "restaurant_allergen_url")
                eventLogger.logEvent(
                    getAllergensDialogEvent(
                        restaurantPhoneNumber.isNotEmpty(),
                        allergenUrl.isNotEmpty(),
                        "click_close"
                    )
                )
            }
            "tag_allergens_reminder" -> fragmentManager.findFragmentByTag("tag_allergens_reminder")?.let {
                // Dismissing the reminder without a link action, or with no arguments at all,
                // moves on to payment. After a link action the flag is true and nothing is
                // dispatched.
                if (it.arguments?.getBoolean(DIALOG_ACTION_SELECTED) != true) {
                    viewModel.dispatchUiEvent(ProceedFromAllergenReminderToPaymentEvent)
                }
            }
        }
    }

    override fun onDialogPrimaryButtonClick(fragmentTag: String?, payload: Bundle?) {
        // A null payload or a missing BUNDLE_POSTCODE_RESULT makes updatePostcode receive an empty
        // string rather than null.
        when (fragmentTag) {
            "postcode_empty_dialog" -> viewModel.updatePostcode(payload?.getString(
                "BUNDLE_POSTCODE_RESULT") ?: "")
            "postcode_not_deliverable_dialog" -> viewModel.dispatchUiEvent(MoreRestaurantsEvent)
            "tag_mcdonalds_reminder" -> {
                // For the reminder tag the proceed-to-checkout click is logged before the payment
                // event is dispatched.
                eventLogger.logEvent(getMcDonaldsReminderProceedToCheckoutButtonClickedEvent())
                viewModel.dispatchUiEvent(ProceedFromMcDonaldsReminderToPaymentEvent)
            }
        }
    }

    override fun onDialogSecondaryButtonClick(fragmentTag: String?, payload: Bundle?) {
        // Only this reminder's secondary button is handled, and it just logs the go-back click
        // without dispatching anything.
        if (fragmentTag == "tag_mcdonalds_reminder") {
            eventLogger.logEvent(getMcDonaldsReminderGoBackButtonClickedEvent())
        }
    }

    override fun onDialogTertiaryButtonClick(fragmentTag: String?, payload: Bundle?) {
        // Retry carries the error dialog's refresh_menu_required flag, which defaults to false. If
        // the dialog can no longer be found by tag, no retry event is sent.
        if (fragmentTag == "error_dialog") {
            fragmentManager.findFragmentByTag("error_dialog")?.let {
                viewModel.dispatchUiEvent(
                    RetryEvent(it.arguments?.getBoolean("refresh_menu_required")
                        ?: false)
                )
            }
        }
    }

    override fun onDialogDescriptionLinkClicked(fragmentTag: String?, payload: Bundle?) {
        if (fragmentTag == "tag_allergens_reminder") {
            val restaurantPhoneNumber = getFragmentArgument(fragmentTag, "restaurant_phone_number")
            // An empty payload URL is logged as click_phone even when no phone number exists, and
            // in that case nothing further happens.
            eventLogger.logEvent(getAllergensReminderDialogEvent(true, if (getPayloadUrl(payload).isEmpty()) "click_phone" else "click_url"))
            getPayloadUrl(payload).also { url ->
                // The payload should contain the URL link if user clicks on the link
                if (url.isEmpty()) {
                    // Otherwise fall back to the restaurant's phone number
                    if (restaurantPhoneNumber.isNotEmpty()) {
                        // The reminder is marked only when an action actually starts, so a link
                        // click with neither a URL nor a phone number still lets the later dismiss
                        // go on to payment.
                        markAllergensReminderSelected()
                        dialogActions.dialPhoneNumber(restaurantPhoneNumber)
                    }
                } else {
                    markAllergensReminderSelected()
                    dialogActions.showAllergensInfo(url)
                }
            }
        } else if (fragmentTag == "tag_allergens") {
            // Unlike the reminder branch, this branch logs after choosing a path and never sets
            // DIALOG_ACTION_SELECTED, because dismissing this dialog does not lead to payment.
            getPayloadUrl(payload).also { url ->
                // The payload should contain the URL link if user clicks on the link
                val restaurantPhoneNumber = getFragmentArgument(fragmentTag, "restaurant_phone_number")
                val allergenUrl = getFragmentArgument(fragmentTag, "restaurant_allergen_url")
                if (url.isEmpty()) {
                    // Otherwise fall back to the restaurant's phone number
                    eventLogger.logEvent(getAllergensDialogEvent(restaurantPhoneNumber.isNotEmpty(), allergenUrl.isNotEmpty(), "click_phone"))
                    if (restaurantPhoneNumber.isNotEmpty()) {
                        dialogActions.dialPhoneNumber(restaurantPhoneNumber)
                    }
                } else {
                    eventLogger.logEvent(getAllergensDialogEvent(restaurantPhoneNumber.isNotEmpty(), allergenUrl.isNotEmpty(), "click_url"))
                    dialogActions.showAllergensInfo(url)
                }
            }
        }
    }

    /**
     * Two fallbacks give an empty string: the KEY_URL default when the key is absent, and the
     * elvis operator when the payload is null. Callers read an empty value as no link.
     */
    private fun getPayloadUrl(payload: Bundle?) = payload?.getString(
        "KEY_URL",
        ""
    ) ?: ""

    // Reads a string argument of the dialog with the given tag, or "" if absent
    private fun getFragmentArgument(fragmentTag: String?, key: String) = fragmentManager.findFragmentByTag(fragmentTag)?.let {
        (it as? RenvaLioDialog)?.arguments?.getString(key)
    } ?: ""

    /**
     * This writes into the live reminder fragment's arguments Bundle. If the fragment is not found
     * or has no arguments, the flag stays unset and the later dismiss still proceeds to payment.
     */
    private fun markAllergensReminderSelected() {
        fragmentManager.findFragmentByTag("tag_allergens_reminder")?.let {
            it.arguments?.putBoolean(DIALOG_ACTION_SELECTED, true)
        }
    }

    /**
     * These are actions the host performs for the delegate: dialling a number, opening the
     * allergen URL and returning to the landing page.
     */
    interface DialogActions {
        fun dialPhoneNumber(restaurantPhoneNumber: String)
        fun showAllergensInfo(url: String)
        fun showLandingPage()
    }
}
