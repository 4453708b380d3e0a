/*
 * Routes the button, link and dismiss callbacks of the menu landing page's dialogs by fragment
 * tag. Each branch may log an analytics event through eventLogger, then either dispatches a UI
 * event to MenuViewModel or calls out through DialogActions. Data the dialog was created with is
 * read back by finding the dialog again in fragmentManager under the same tag and reading its
 * arguments Bundle. Data produced by the click itself comes from the payload Bundle. A tag that no
 * branch matches is ignored, so a new dialog has no effect until it gets a branch here.
 */
package com.renvalio.menu.ui.delegate

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.renvalio.analytics.EventLogger
import com.renvalio.menu.analytics.getAllergensDialogEvent
import com.renvalio.menu.analytics.getCollectionOnlyDialogMoreRestaurantsClickEvent
import com.renvalio.menu.analytics.getCollectionOnlyDialogPreOrderClickEvent
import com.renvalio.menu.analytics.getDeliveryLaterDialogCollectionNowClickEvent
import com.renvalio.menu.analytics.getDeliveryLaterDialogPreOrderClickEvent
import com.renvalio.menu.analytics.getOpenLaterDialogMoreRestaurantsClickEvent
import com.renvalio.menu.analytics.getOpenLaterDialogPreOrderClickEvent
import com.renvalio.menu.analytics.getTempOfflineDialogMoreRestaurantsClickEvent
import com.renvalio.menu.model.ViewItems
import com.renvalio.menu.ui.event.MoreRestaurantsEvent
import com.renvalio.menu.ui.event.OrderForCollectionEvent
import com.renvalio.menu.ui.event.OrderForDeliveryLaterEvent
import com.renvalio.menu.ui.event.OrderForLaterEvent
import com.renvalio.menu.ui.event.RetryEvent
import com.renvalio.menu.ui.event.SwitchToCollectionEvent
import com.renvalio.menu.viewmodel.MenuViewModel
import com.renvalio.widget.RenvaLioDialog
import com.renvalio.widget.RenvaLioDialogCallback

/**
 * Holds no mutable state, so every decision comes from the tag, the payload and the dialog's
 * arguments at callback time.
 */
internal class MenuLandingPageDialogCallbackDelegate(
    private val viewModel: MenuViewModel,
    private val fragmentManager: FragmentManager,
    private val eventLogger: EventLogger,
    private val dialogActions: DialogActions
) : RenvaLioDialogCallback {

    /**
     * Collects the side effects that are not view model events: opening an allergen page, dialing
     * a number and showing loading placeholders.
     */
    interface DialogActions {
        fun showAllergensInfo(url: String)
        fun dialPhoneNumber(restaurantPhoneNumber: String)
        /**
         * The delivery-later tertiary branch calls this with only recyclerItems set to true.
         */
        fun showPlaceholders(
            recyclerItems: Boolean,
            serviceInfo: Boolean,
            cuisineInfo: Boolean
        )
    }

    /**
     * Returns "" when no fragment has the tag, it is not a RenvaLioDialog, it has no arguments, or
     * the key is absent.
     */
    private fun getDialogArgument(fragmentTag: String?, key: String): String {
        val renvaLioDialog = fragmentManager.findFragmentByTag(fragmentTag) as? RenvaLioDialog
        return renvaLioDialog?.arguments?.getString(key) ?: ""
    }

    private fun getUrlFromPayload(payload: Bundle?): String {
        // The default and the elvis both give "", so a null payload looks the same as a missing
        // key, and the allergens branch treats "" as a phone click.
        return payload?.getString("KEY_URL", "") ?: ""
    }

    override fun onDialogPrimaryButtonClick(fragmentTag: String?, payload: Bundle?) {
        when (fragmentTag) {
            "offline_dialog" -> {
                eventLogger.logEvent(getTempOfflineDialogMoreRestaurantsClickEvent())
                viewModel.dispatchUiEvent(MoreRestaurantsEvent)
            }
            "postcode_empty_dialog" -> {
                // A missing postcode result is passed on as an empty string instead of being
                // skipped.
                val postcode = payload?.getString("BUNDLE_POSTCODE_RESULT") ?: ""
                viewModel.updatePostcode(postcode)
            }
            "postcode_not_deliverable_dialog" -> {
                viewModel.dispatchUiEvent(MoreRestaurantsEvent)
            }
            "collection_only_dialog" -> {
                // The event is logged before the lookup, so the click is recorded even when an
                // early return below dispatches nothing.
                eventLogger.logEvent(getCollectionOnlyDialogPreOrderClickEvent())

                val collectionDialog = fragmentManager.findFragmentByTag(
                    "collection_only_dialog"
                ) as? RenvaLioDialog

                // Returns silently when the dialog is gone, has no arguments or lacks view_items,
                // and the view model then gets no event.
                val bundle = collectionDialog?.arguments ?: return
                val viewItems =
                    bundle.getParcelable<ViewItems>("view_items") ?: return
                viewModel.dispatchUiEvent(OrderForCollectionEvent(viewItems))
            }
            "collection_now_delivery_later_dialog" -> {
                eventLogger.logEvent(getDeliveryLaterDialogCollectionNowClickEvent())

                // Uses the same lookup and early returns as the collection-only branch, and also
                // ends in OrderForCollectionEvent.
                val collectionDialog = fragmentManager.findFragmentByTag(
                    "collection_now_delivery_later_dialog"
                ) as? RenvaLioDialog

                val bundle = collectionDialog?.arguments ?: return
                val viewItems =
                    bundle.getParcelable<ViewItems>("view_items") ?: return
                viewModel.dispatchUiEvent(OrderForCollectionEvent(viewItems))
            }
            "preorder_dialog" -> {
                eventLogger.logEvent(getOpenLaterDialogPreOrderClickEvent())

                val preOrderDialog = fragmentManager.findFragmentByTag(
                    "preorder_dialog"
                ) as? RenvaLioDialog
                // Uses the same early-return rules as the collection branches but dispatches
                // OrderForLaterEvent.
                val bundle = preOrderDialog?.arguments ?: return
                val viewItems =
                    bundle.getParcelable<ViewItems>("view_items") ?: return
                viewModel.dispatchUiEvent(OrderForLaterEvent(viewItems))
            }
        }
    }

    override fun onDialogSecondaryButtonClick(fragmentTag: String?, payload: Bundle?) {
        super.onDialogSecondaryButtonClick(fragmentTag, payload)
    }

    override fun onDialogTertiaryButtonClick(fragmentTag: String?, payload: Bundle?) {
        when (fragmentTag) {
            "collection_now_delivery_later_dialog" -> {
                eventLogger.logEvent(getDeliveryLaterDialogPreOrderClickEvent())

                // Unlike the primary branches, only a missing dialog returns early here, while
                // missing arguments or view_items just skip the dispatch.
                val collectionDialog = fragmentManager.findFragmentByTag(
                    "collection_now_delivery_later_dialog"
                ) as? RenvaLioDialog ?: return

                val viewItems = collectionDialog.arguments?.getParcelable<ViewItems>(
                    "view_items"
                )
                if (viewItems != null) {
                    viewModel.dispatchUiEvent(OrderForDeliveryLaterEvent(viewItems))
                }

                // Runs whenever the dialog was found, even if no OrderForDeliveryLaterEvent was
                // dispatched.
                dialogActions.showPlaceholders(true, false, false)

            }
            "error_dialog" -> {
                // Any fragment with this tag is accepted, not only a RenvaLioDialog.
                val errorDialog = fragmentManager.findFragmentByTag("error_dialog") ?: return
                // getBoolean gives false for an absent key and the elvis covers absent arguments,
                // so the retry defaults to no menu refresh.
                val refreshMenuRequired =
                    errorDialog.arguments?.getBoolean(
                        "refresh_menu_required"
                    ) ?: false
                viewModel.dispatchUiEvent(RetryEvent(refreshMenuRequired))
            }
            "collection_only_dialog" -> {
                eventLogger.logEvent(getCollectionOnlyDialogMoreRestaurantsClickEvent())
                viewModel.dispatchUiEvent(MoreRestaurantsEvent)
            }
            "preorder_dialog" -> {
                eventLogger.logEvent(getOpenLaterDialogMoreRestaurantsClickEvent())
                viewModel.dispatchUiEvent(MoreRestaurantsEvent)
            }
            "postcode_not_deliverable_dialog" -> {
                // On this dialog the primary button shows more restaurants, while the tertiary
                // button switches to collection.
                viewModel.dispatchUiEvent(SwitchToCollectionEvent)
            }
        }
    }

    override fun onDialogDescriptionLinkClicked(fragmentTag: String?, payload: Bundle?) {
        when (fragmentTag) {
            "tag_allergens" -> {
                val url = getUrlFromPayload(payload)

                // Both values come from the dialog's creation arguments, not the payload. Both
                // feed the analytics presence flags, and the phone number is also the one that
                // gets dialed.
                val phoneNumber = getDialogArgument(
                    fragmentTag,
                    "restaurant_phone_number"
                )
                val allergensUrl = getDialogArgument(
                    fragmentTag,
                    "restaurant_allergen_url"
                )

                // An empty payload URL means the phone link was clicked
                if (url.isEmpty()) {
                    // For example, arguments with a phone number but no allergen URL log (true,
                    // false, "click_phone") and then dial, while with no phone number the click is
                    // logged but nothing is dialed.
                    eventLogger.logEvent(
                        getAllergensDialogEvent(
                            phoneNumber.isNotEmpty(), allergensUrl.isNotEmpty(),
                            "click_phone"
                        )
                    )
                    if (phoneNumber.isNotEmpty()) {
                        dialogActions.dialPhoneNumber(phoneNumber)
                    }
                } else {
                    eventLogger.logEvent(
                        getAllergensDialogEvent(
                            phoneNumber.isNotEmpty(), allergensUrl.isNotEmpty(),
                            "click_url"
                        )
                    )
                    // Opens the URL from the payload, not the restaurant_allergen_url argument.
                    dialogActions.showAllergensInfo(url)
                }
            }
        }
    }

    override fun onDialogLinkClicked(fragmentTag: String?, payload: Bundle?) {
        super.onDialogLinkClicked(fragmentTag, payload)
    }

    override fun onDialogDismissed(fragmentTag: String?, payload: Bundle?) {
        when (fragmentTag) {
            "tag_allergens" -> {
                val phoneNumber = getDialogArgument(
                    fragmentTag,
                    "restaurant_phone_number"
                )
                val allergensUrl = getDialogArgument(
                    fragmentTag,
                    "restaurant_allergen_url"
                )
                // Uses the same two presence flags as the link branches, tagged click_close.
                eventLogger.logEvent(
                    getAllergensDialogEvent(
                        phoneNumber.isNotEmpty(), allergensUrl.isNotEmpty(),
                        "click_close"
                    )
                )
            }
        }
    }
}
