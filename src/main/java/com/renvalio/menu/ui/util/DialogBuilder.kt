/*
 * Builds and shows the menu screen's dialogs. Each public method reads its strings through the
 * context and packs the title, body, buttons, optional in-body link lists or a custom layout into
 * RenvaLioDialog.createArguments. It then creates the dialog, sets the target fragment with
 * request code 0 and shows it through the fragment manager under a fixed tag. Most methods first
 * run implementsDialogCallBack on the target, which only logs. Several methods look up their tag
 * and skip showing while a dialog with that tag is attached. Extra values such as ViewItems, the
 * refresh flag or allergen contact details go into the dialog arguments under the companion keys
 * before show.
 */
package com.renvalio.menu.ui.util

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.renvalio.configuration.CountryCode
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger
import com.renvalio.menu.R
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.model.AllergensType
import com.renvalio.menu.model.DisplayDeliveryFees
import com.renvalio.menu.model.DisplayError
import com.renvalio.menu.model.DisplaySchedule
import com.renvalio.menu.model.ViewItems
import com.renvalio.menu.ui.event.GoToAllergenScreenEvent
import com.renvalio.menu.ui.widget.DeliveryFeeInfoDialog
import com.renvalio.menu.ui.widget.PostCodeEmptyDialog
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.widget.RenvaLioDialog
import com.renvalio.widget.RenvaLioDialogCallback
import java.time.format.TextStyle
import java.util.Locale

/**
 * Logs the error when the receiver is null or not a RenvaLioDialogCallback.
 */
internal fun Fragment?.implementsDialogCallBack(error: String) {
    // Only logs: it neither throws nor returns anything, so every caller goes on to show its
    // dialog whether or not the target can receive the button callbacks.
    if (this !is RenvaLioDialogCallback) {
        Logger.e("DialogBuilder", error)
    }
}

/**
 * Holds the context used for every string and layout lookup and a nullable FragmentManager; when
 * the manager is null, each show method returns without showing anything.
 */
internal class DialogBuilder(
    private val context: Context,
    private val fragmentManager: FragmentManager?
) {
    /**
     * Builds the delivery-fee dialog body from the minimum order value: exactly 0.0 selects the
     * no-minimum string, and any other value is formatted by MoneyFormatter and inserted into the
     * minimum-order string. Example: 0.0 gives the no-minimum text, while 15.0 inserts the
     * formatted 15.0 amount.
     */
    private fun minimumOrderMessage(
        moneyFormatter: MoneyFormatter,
        displayDeliveryFees: DisplayDeliveryFees
    ): String {
        val formattedValue =
            moneyFormatter.formatMoney(displayDeliveryFees.minimumOrderValue, true, true)

        // This is exact equality with 0.0, so a small non-zero amount such as 0.001 still takes
        // the minimum-order branch.
        return if (displayDeliveryFees.minimumOrderValue == 0.0) {
            context.getString(R.string.delivery_fees_info_dialog_no_minimum_order)
        } else {
            context.getString(R.string.delivery_fees_info_dialog_minimum_order_value, formattedValue)
        }
    }

    /**
     * Fills the switch body with the other service type's label and the missing item names, joined
     * one per line by TextUtils.join. For items A and B the joined part is A, a newline, then B;
     * an empty list joins to an empty string.
     */
    private fun serviceTypeSwitchMessage(missingItems: List<String>, serviceType: String): String {
        return context.getString(R.string.switch_servicetype_missing_items,
                serviceType,
                TextUtils.join("\n", missingItems))
    }

    /**
     * Used for a location error that carries a postcode (the areaId), which goes into the body.
     * The tertiary button text is set only when COLLECTION is among the available service types;
     * otherwise tertiaryCta is passed as null.
     */
    private fun showNonDeliverablePostcodeDialog(
        targetFragment: Fragment?,
        postcode: String,
        serviceTypesAvailable: List<ServiceType>
    ) {
        targetFragment?.implementsDialogCallBack(CALLBACK_FRAGMENT_ERROR_MESSAGE)

        val body: String = context.getString(R.string.non_deliverable_postcode_dialog_body, postcode)

        val showCollectionButton = serviceTypesAvailable.contains(ServiceType.COLLECTION)

        fragmentManager?.let { fragmentManager ->
            val title: String = context.getString(R.string.non_deliverable_postcode_dialog_title)
            RenvaLioDialog.newInstance(
                RenvaLioDialog.createArguments(
                    title,
                    body,
                    context.getString(R.string.non_deliverable_postcode_dialog_cta_primary),
                    tertiaryCta = if (showCollectionButton) context.getString(
                        R.string.non_deliverable_postcode_dialog_cta_tertiary
                    ) else null
                )
            ).apply {
                // The target fragment and request code 0 are set on the dialog before it is shown,
                // the same pairing used by every dialog in this class.
                this.setTargetFragment(targetFragment, 0)
                show(fragmentManager, TAG_POSTCODE_NOT_DELIVERABLE_DIALOG)
            }
        }
    }

    /**
     * Used for a location error with an empty areaId. The tag lookup stops a second copy while one
     * is attached, and this dialog is a PostCodeEmptyDialog with the postcode custom layout.
     */
    private fun showPostcodeEmptyDialog(targetFragment: Fragment?) {
        targetFragment?.implementsDialogCallBack(CALLBACK_FRAGMENT_ERROR_MESSAGE)
        fragmentManager?.let { fragmentManager ->
            if (fragmentManager.findFragmentByTag(TAG_POSTCODE_EMPTY_DIALOG) == null) {
                val title = context.getString(R.string.no_postcode_dialog_title)

                PostCodeEmptyDialog.newInstance(
                    RenvaLioDialog.createArguments(
                        title,
                        context.getString(R.string.no_postcode_dialog_body),
                        context.getString(R.string.no_postcode_dialog_cta_primary),
                        customViewLayout = R.layout.layout_postcode_custom_view
                    )
                ).apply {
                    setTargetFragment(targetFragment, 0)
                    show(fragmentManager, TAG_POSTCODE_EMPTY_DIALOG)
                }
            }
        }
    }

    /**
     * AllergensTextProvider picks the link text for event.type and the body for the event's
     * phone/URL combination. The phone number and link text then become in-body links, paired by
     * index with tag strings.
     */
    fun showAllergenDialog(
        crashLogger: CrashLogger,
        event: GoToAllergenScreenEvent,
        targetFragment: Fragment?
    ) {
        targetFragment?.implementsDialogCallBack(CALLBACK_FRAGMENT_ERROR_MESSAGE)
        // Returns only after the callback check, so with no manager a bad target is still logged
        // but nothing is shown.
        val fragmentManager = fragmentManager ?: return
        val allergensTextProvider = AllergensTextProvider()
        val restaurantAllergenLink = allergensTextProvider.getAllergenLink(event.type)

        val bodyText =
            allergensTextProvider.getAllergenBodyText(event,
                restaurantAllergenLink)

        val title: String = context.getString(R.string.allergy_dialog_title)
        // links and tags are parallel lists read by index: entry 0 is the phone number, and entry
        // 1 is the link text, whose tag carries event.allergenUrl.
        val links: ArrayList<String> = arrayListOf(event.phoneNumber, restaurantAllergenLink)
        val tags: ArrayList<String> = arrayListOf("", event.allergenUrl)
        val dismissText = context.getString(R.string.allergy_dialog_close)
        val bundle =
            RenvaLioDialog.createArguments(title, bodyText, dismissText, linkInDescriptionCta = links, linkUrlInDescriptionCta = tags)
        // The raw phone number and allergen URL are also stored under their own keys, apart from
        // the link lists.
        bundle.putString(ARG_PARAM_RESTAURANT_PHONE_NUMBER, event.phoneNumber)
        bundle.putString(ARG_PARAM_RESTAURANT_ALLERGEN_URL, event.allergenUrl)

        // This overload also takes the CrashLogger; the generic dialogs further down use the
        // one-argument form.
        val dialog = RenvaLioDialog.newInstance(bundle, crashLogger)
        dialog.setTargetFragment(targetFragment, 0)
        dialog.show(fragmentManager, TAG_ALLERGENS)
    }

    /**
     * Same flow as showAllergenDialog, but it takes explicit values instead of an event, uses the
     * reminder body text and shows under its own reminder tag.
     */
    fun showAllergenReminderDialog(
        crashLogger: CrashLogger,
        restaurantPhoneNumber: String,
        allergenUrl: String,
        allergensType: AllergensType,
        targetFragment: Fragment?
    ) {
        targetFragment?.implementsDialogCallBack(CALLBACK_FRAGMENT_ERROR_MESSAGE)
        val fragmentManager = fragmentManager ?: return
        val allergensTextProvider = AllergensTextProvider()
        val restaurantAllergenLink = allergensTextProvider.getAllergenLink(allergensType)
        val bodyText = allergensTextProvider.getAllergenReminderBodyText(
            restaurantPhoneNumber,
            allergenUrl,
            allergensType,
            restaurantAllergenLink
        )

        val title: String = context.getString(R.string.allergy_dialog_title)
        val links: ArrayList<String> = arrayListOf(restaurantPhoneNumber, restaurantAllergenLink)
        val tags: ArrayList<String> = arrayListOf("", allergenUrl)
        val dismissText = context.getString(R.string.allergy_dialog_close)
        val bundle =
            RenvaLioDialog.createArguments(title, bodyText, dismissText, linkInDescriptionCta = links, linkUrlInDescriptionCta = tags)
        bundle.putString(ARG_PARAM_RESTAURANT_PHONE_NUMBER, restaurantPhoneNumber)
        bundle.putString(ARG_PARAM_RESTAURANT_ALLERGEN_URL, allergenUrl)

        val dialog = RenvaLioDialog.newInstance(bundle, crashLogger)
        dialog.setTargetFragment(targetFragment, 0)
        dialog.show(fragmentManager, TAG_ALLERGENS_REMINDER)
    }

    /**
     * The body is plain strings joined with <br><br> breaks: the allergen link line is added only
     * when allergenUrl is non-empty, and the nutrition link line always. Example: with an empty
     * allergenUrl the body is the base text, a break pair, then the nutrition link text.
     */
    fun showMcDonaldsAllergenDialog(
        crashLogger: CrashLogger,
        allergenUrl: String,
        targetFragment: Fragment?,
        countryCode: CountryCode
    ) {
        targetFragment?.implementsDialogCallBack(CALLBACK_FRAGMENT_ERROR_MESSAGE)
        fragmentManager?.let { fragmentManager ->
            val allergensLink = context.getString(R.string.mcdonalds_allergy_dialog_link_allergen)
            val nutritionLink = context.getString(R.string.mcdonalds_allergy_dialog_link_nutrition)

            var bodyText = context.getString(R.string.mcdonalds_allergy_dialog_body)
            bodyText =
                if (allergenUrl.isNotEmpty()) "$bodyText<br><br>$allergensLink" else bodyText
            bodyText += "<br><br>$nutritionLink"

            // CountryCode.IE gets its own nutrition URL; every other country code uses the default
            // one.
            val nutritionUrl = when (countryCode) {
                CountryCode.IE -> context.getString(R.string.mcdonalds_allergy_dialog_url_nutrition_ie)
                else -> context.getString(R.string.mcdonalds_allergy_dialog_url_nutrition)
            }

            val title = context.getString(R.string.mcdonalds_allergy_dialog_title)
            // Link texts pair with URLs by index: the allergen link with allergenUrl, and the
            // nutrition link with the country-specific nutrition URL.
            val links = arrayListOf(allergensLink, nutritionLink)
            val tags = arrayListOf(allergenUrl, nutritionUrl)
            val dismissText = context.getString(R.string.allergy_dialog_close)
            val bundle =
                RenvaLioDialog.createArguments(title, bodyText, dismissText, linkInDescriptionCta = links, linkUrlInDescriptionCta = tags)

            val dialog = RenvaLioDialog.newInstance(bundle, crashLogger)
            dialog.setTargetFragment(targetFragment, 0)
            dialog.show(fragmentManager, TAG_ALLERGENS)
        }
    }

    /**
     * Two-button reminder with a custom layout: the primary button carries the proceed-to-checkout
     * text and the secondary button the go-back text. It is shown under its own reminder tag with
     * no tag lookup first.
     */
    fun showMcDonaldsReminderDialog(
        crashLogger: CrashLogger,
        targetFragment: Fragment?
    ) {
        fragmentManager?.let { fragmentManager ->
            val title = context.getString(R.string.mcdonalds_reminder_no_deliveries_title)
            val bodyText = context.getString(R.string.mcdonalds_reminder_no_deliveries_body)
            val confirmationText = context.getString(
                    R.string.mcdonalds_reminder_button_proceed_to_checkout)
            val cancelText = context.getString(R.string.mcdonalds_reminder_button_go_back)

            val bundle = RenvaLioDialog.createArguments(
                title = title,
                body = bodyText,
                primaryCta = confirmationText,
                secondaryCta = cancelText,
                customViewLayout = R.layout.view_mcdonalds_reminder_contamination
            )
            val dialog = RenvaLioDialog.newInstance(bundle, crashLogger)
            dialog.setTargetFragment(targetFragment, 0)
            dialog.show(fragmentManager, TAG_MCDONALDS_REMINDER)
        }
    }

    /**
     * Asks the user to confirm a service-type switch: the title names the selected type, while the
     * body names the other type and lists the missing items. Example: selecting COLLECTION puts
     * the collection label in the title and the delivery label in the body; any other value is
     * treated as delivery.
     */
    fun showBasketServiceTypeSwitchDialog(
        selectedServiceType: ServiceType,
        missingItems: List<String>,
        targetFragment: Fragment?
    ) {
        targetFragment?.implementsDialogCallBack(CALLBACK_FRAGMENT_ERROR_MESSAGE)

        fragmentManager?.let { fragmentManager ->
            if (fragmentManager.findFragmentByTag(TAG_SWITCH_SERVICE_TYPE) == null) {
                val selectedServiceTypeString: String
                val otherServiceType: String
                if (selectedServiceType == ServiceType.COLLECTION) {
                    selectedServiceTypeString = context.getString(R.string.switch_servicetype_collection)
                    otherServiceType = context.getString(R.string.switch_servicetype_delivery)
                }
                else {
                    selectedServiceTypeString = context.getString(R.string.switch_servicetype_delivery)
                    otherServiceType = context.getString(R.string.switch_servicetype_collection)
                }

                val title = context.getString(R.string.switch_servicetype_title, selectedServiceTypeString)
                val body = serviceTypeSwitchMessage(missingItems, otherServiceType)
                val yesButton = context.getString(R.string.switch_servicetype_ok)
                val dialog = RenvaLioDialog.newInstance(RenvaLioDialog.createArguments(title, body, yesButton))
                dialog.setTargetFragment(targetFragment, 0)
                dialog.show(fragmentManager, TAG_SWITCH_SERVICE_TYPE)
            }
        }
    }

    /**
     * The body is built before the manager check. The whole DisplayDeliveryFees object is put into
     * the arguments under "delivery_fees", next to the standard title, body, close button and
     * custom layout, and so travels with the DeliveryFeeInfoDialog.
     */
    fun showDeliveryFeesInfoDialog(
        targetFragment: Fragment?,
        displayDeliveryFees: DisplayDeliveryFees,
        moneyFormatter: MoneyFormatter
    ) {
        targetFragment?.implementsDialogCallBack(CALLBACK_FRAGMENT_ERROR_MESSAGE)

        val bodyMessage: String = minimumOrderMessage(moneyFormatter, displayDeliveryFees)

        fragmentManager?.let { fragmentManager ->
            val title = context.getString(R.string.delivery_fees_info_dialog_title)

            val bundle =
                RenvaLioDialog.createArguments(
                    title,
                    bodyMessage,
                    context.getString(R.string.delivery_fees_info_dialog_close),
                    customViewLayout = R.layout.layout_delivery_fees_info_view
                )
            bundle.putParcelable("delivery_fees", displayDeliveryFees)

            DeliveryFeeInfoDialog.newInstance(bundle).apply {
                setTargetFragment(targetFragment, 0)
                show(fragmentManager, TAG_DELIVERY_FEES_INFO_DIALOG)
            }
        }
    }

    /**
     * Location errors go to the postcode dialogs and skip the error-tag check: an empty areaId
     * picks the empty-postcode dialog, and any other picks the non-deliverable one. Every other
     * error is shown once under TAG_ERROR_DIALOG, with title, body and buttons chosen per subtype.
     */
    fun showErrorDialog(displayError: DisplayError, targetFragment: Fragment?) {
        targetFragment?.implementsDialogCallBack(CALLBACK_FRAGMENT_ERROR_MESSAGE)
        fragmentManager?.let { fragmentManager ->
            if (displayError is DisplayError.EditBasketDoesNotDeliverToLocation) {
                if (displayError.areaId.isEmpty()) {
                    showPostcodeEmptyDialog(targetFragment)
                } else {
                    showNonDeliverablePostcodeDialog(targetFragment, displayError.areaId, displayError.serviceTypesAvailable)
                }
            } else if (fragmentManager.findFragmentByTag(TAG_ERROR_DIALOG) == null) {
                val canRetry = displayError is DisplayError.Retry.Http
                // These when expressions have no else branch, so the compiler requires them to
                // cover every DisplayError subtype; a new subtype fails to compile until each of
                // them gets a case.
                val title: String = when (displayError) {
                    is DisplayError.Retry.Http -> context.getString(R.string.generic_error_dialog_title)
                    is DisplayError.Retry.Unknown -> context.getString(R.string.generic_error_dialog_title)
                    is DisplayError.Retry.Connection -> context.getString(R.string.connection_error_dialog_title)
                    is DisplayError.EditBasketNoInternet -> context.getString(R.string.connection_error_dialog_title)
                    is DisplayError.EditBasket -> context.getString(R.string.edit_basket_error_dialog_title)
                    is DisplayError.EditBasketMaxSizeReached -> context.getString(R.string.edit_basket_max_quantity_error_dialog_title)
                    is DisplayError.EditBasketDoesNotDeliverToLocation -> ""
                    is DisplayError.Retry.RefreshRequired -> context.getString(R.string.edit_basket_menu_refresh_required_dialog_title)
                }
                val body: String = when (displayError) {
                    is DisplayError.Retry.Http -> context.getString(R.string.generic_error_dialog_body)
                    is DisplayError.Retry.Unknown -> context.getString(R.string.generic_error_dialog_body)
                    is DisplayError.Retry.Connection -> context.getString(R.string.connection_error_dialog_body)
                    is DisplayError.EditBasketNoInternet -> context.getString(R.string.connection_error_dialog_body)
                    is DisplayError.EditBasket -> context.getString(R.string.edit_basket_error_dialog_body)
                    is DisplayError.EditBasketMaxSizeReached -> context.getString(R.string.edit_basket_max_quantity_error_dialog_body)
                    is DisplayError.EditBasketDoesNotDeliverToLocation -> ""
                    is DisplayError.Retry.RefreshRequired -> context.getString(R.string.edit_basket_menu_refresh_required_dialog_body)
                }
                // Tertiary button: the generic action for Http, Unknown and Connection, the
                // refresh action for RefreshRequired, and none for the edit-basket errors.
                val dismissButton: String? = when (displayError) {
                    is DisplayError.Retry.Http -> context.getString(R.string.generic_error_dialog_action)
                    is DisplayError.Retry.Unknown -> context.getString(R.string.generic_error_dialog_action)
                    is DisplayError.Retry.Connection -> context.getString(R.string.generic_error_dialog_action)
                    is DisplayError.EditBasket -> null
                    is DisplayError.EditBasketNoInternet -> null
                    is DisplayError.EditBasketMaxSizeReached -> null
                    is DisplayError.EditBasketDoesNotDeliverToLocation -> null
                    is DisplayError.Retry.RefreshRequired -> context.getString(R.string.edit_basket_menu_refresh_required_dialog_action)
                }
                // Primary button: null for the three retry errors and for RefreshRequired (through
                // else), and the edit-basket action for EditBasket, EditBasketNoInternet and
                // EditBasketMaxSizeReached. Example: EditBasketMaxSizeReached gets the
                // max-quantity title and body, a primary edit action and no tertiary button.
                val primaryButton: String? =
                    if (canRetry || displayError is DisplayError.Retry.Unknown || displayError is DisplayError.Retry.Connection) {
                        null
                    } else when (displayError) {
                        is DisplayError.EditBasket -> context.getString(R.string.edit_basket_error_dialog_action)
                        is DisplayError.EditBasketNoInternet -> context.getString(R.string.edit_basket_error_dialog_action)
                        is DisplayError.EditBasketMaxSizeReached -> context.getString(R.string.edit_basket_error_dialog_action)
                        else -> null
                    }
                // True only for RefreshRequired, so only that error carries a true refresh flag in
                // its arguments.
                val refreshMenuRequired = displayError is DisplayError.Retry.RefreshRequired

                val dialog =
                    RenvaLioDialog.newInstance(RenvaLioDialog.createArguments(title, body, primaryButton,
                        tertiaryCta = dismissButton))
                dialog.setTargetFragment(targetFragment, 0)
                // Written after newInstance and before show, into the dialog's own arguments
                // bundle; the safe call skips the write if the dialog has no arguments.
                dialog.arguments?.putBoolean(ARG_PARAM_REFRESH_MENU_REQUIRED, refreshMenuRequired)
                dialog.show(fragmentManager, TAG_ERROR_DIALOG)
            }
        }
    }

    /**
     * Title: same day and collection-only gives the collection-only title; same day otherwise
     * gives the serviceType heading with fromTime; a later day gives a heading with fromDay's
     * short display name in the default locale and fromTime. Body: the collection-only text with
     * fromTime; otherwise the general body when open for collection pre-order, else the
     * delivery-only body.
     */
    fun showPreorderDialog(
        viewItems: ViewItems,
        schedule: DisplaySchedule,
        isCollectionOnly: Boolean,
        isOpenForCollectionPreorder: Boolean,
        serviceType: ServiceType,
        targetFragment: Fragment?
    ) {
        targetFragment?.implementsDialogCallBack("TargetFragment needs to implement RenvaLioDialogCallbacks for callbacks to work")
        fragmentManager?.let {
            if (it.findFragmentByTag(TAG_PREORDER_DIALOG) == null) {
                val title: String =
                    if (schedule.isSameDay && isCollectionOnly) {
                        context.getString(R.string.collection_only)
                    } else if (schedule.isSameDay) {
                        // There is no else branch, so this must cover every ServiceType value, and
                        // a new value needs its own heading here.
                        val titleId: Int = when (serviceType) {
                            ServiceType.DELIVERY -> R.string.preorder_delivery_same_day_dialog_heading
                            ServiceType.COLLECTION -> R.string.preorder_collection_same_day_dialog_heading
                        }
                        context.getString(
                            titleId,
                            schedule.fromTime
                        )
                    } else {
                        context.getString(
                            R.string.preorder_another_day_dialog_heading,
                            schedule.fromDay.getDisplayName(
                                TextStyle.SHORT,
                                Locale.getDefault()
                            ),
                            schedule.fromTime
                        )
                    }

                val body: String =
                    if (isCollectionOnly) {
                        context.getString(
                            R.string.preorder_collection_only_dialog_body,
                            schedule.fromTime
                        )
                } else {
                    if (isOpenForCollectionPreorder) {
                        context.getString(R.string.preorder_dialog_body)
                        }
                    else {
                        context.getString(R.string.preorder_delivery_only_dialog_body)
                        }
                }

                // The confirm label depends only on isCollectionOnly; the tertiary button always
                // carries the more-restaurants-nearby label.
                val yesButton = if (isCollectionOnly) {
                    context.getString(R.string.preorder_collection_only_dialog_button_1)
                } else {
                    context.getString(R.string.preorder_dialog_button_1)
                }

                val noButton = context.getString(R.string.more_restaurants_nearby_dialog_button)

                val dialog = RenvaLioDialog.newInstance(
                    RenvaLioDialog.createArguments(
                        title,
                        body,
                        yesButton,
                        tertiaryCta = noButton
                    )
                )
                dialog.setTargetFragment(targetFragment, 0)
                // ViewItems goes into the dialog arguments under ARG_PARAM_VIEW_ITEMS before show,
                // the same as in the other two ViewItems dialogs.
                dialog.arguments?.putParcelable(ARG_PARAM_VIEW_ITEMS, viewItems)
                dialog.show(it, TAG_PREORDER_DIALOG)
            }
        }
    }

    /**
     * Collection-only prompt with a confirm button and a tertiary button. It carries ViewItems in
     * its arguments and is skipped while a dialog with its tag is attached.
     */
    fun showOpenForCollectionOnlyDialog(viewItems: ViewItems, targetFragment: Fragment?) {
        targetFragment?.implementsDialogCallBack("TargetFragment needs to implement RenvaLioDialogCallbacks for callbacks to work")
        fragmentManager?.let {
            if (it.findFragmentByTag(TAG_COLLECTION_ONLY_DIALOG) == null) {
                val title = context.getString(R.string.collection_only)
                val body = context.getString(R.string.open_for_collection_only_dialog_body)
                val yesButton = context.getString(R.string.open_for_collection_only_dialog_button_1)
                val noButton = context.getString(R.string.open_for_collection_only_dialog_button_2)

                val dialog = RenvaLioDialog.newInstance(
                    RenvaLioDialog.createArguments(
                        title,
                        body,
                        yesButton,
                        tertiaryCta = noButton
                    )
                )
                dialog.setTargetFragment(targetFragment, 0)
                dialog.arguments?.putParcelable(ARG_PARAM_VIEW_ITEMS, viewItems)
                dialog.show(it, TAG_COLLECTION_ONLY_DIALOG)
            }
        }
    }

    /**
     * The title reuses the same-day delivery heading filled with fromTime; the body and both
     * buttons use the collection-now/delivery-later strings. ViewItems is attached as in the
     * pre-order prompt.
     */
    fun showCollectionNowDeliveryLaterDialog(viewItems: ViewItems, fromTime: String, targetFragment: Fragment?) {
        targetFragment?.implementsDialogCallBack("TargetFragment needs to implement RenvaLioDialogCallbacks for callbacks to work")
        fragmentManager?.let {
            if (it.findFragmentByTag(TAG_COLLECTION_NOW_DELIVERY_LATER_DIALOG) == null) {
                val title = context.getString(R.string.preorder_delivery_same_day_dialog_heading, fromTime)
                val body = context.getString(R.string.preorder_collection_now_delivery_later_dialog_body)
                val yesButton = context.getString(R.string.preorder_collection_now_delivery_later_dialog_button_1)
                val noButton = context.getString(R.string.preorder_collection_now_delivery_later_dialog_button_2)

                val dialog = RenvaLioDialog.newInstance(
                    RenvaLioDialog.createArguments(
                        title,
                        body,
                        yesButton,
                        tertiaryCta = noButton
                    )
                )
                dialog.setTargetFragment(targetFragment, 0)
                dialog.arguments?.putParcelable(ARG_PARAM_VIEW_ITEMS, viewItems)
                dialog.show(it, TAG_COLLECTION_NOW_DELIVERY_LATER_DIALOG)
            }
        }
    }

    /**
     * Offline notice with a single button carrying the more-restaurants-nearby label; shown at
     * most once while its tag is attached.
     */
    fun showOfflineDialog(targetFragment: Fragment?) {
        targetFragment?.implementsDialogCallBack("TargetFragment needs to implement RenvaLioDialogCallbacks for callbacks to work")
        fragmentManager?.let {
            if (it.findFragmentByTag(TAG_OFFLINE_DIALOG) == null) {
                val title = context.getString(R.string.temp_offline_dialog_heading)
                val body = context.getString(R.string.temp_offline_dialog_body)
                val yesButton = context.getString(R.string.more_restaurants_nearby_dialog_button)
                val dialog =
                    RenvaLioDialog.newInstance(
                        RenvaLioDialog.createArguments(
                            title,
                            body,
                            yesButton
                        )
                    )
                dialog.setTargetFragment(targetFragment, 0)
                dialog.show(it, TAG_OFFLINE_DIALOG)
            }
        }
    }

    /**
     * Builds the body and link texts of the allergen dialogs
     */
    inner class AllergensTextProvider {

        /**
         * Being an inner class, the provider reads strings through the outer context. These three
         * predicates split on whether the phone number and the raw allergen URL are empty: number
         * only, URL only, or both; both empty falls to the else branch below.
         */
        private fun isNumberOnly(restaurantPhoneNumber: String, restaurantAllergenUrl: String): Boolean = restaurantPhoneNumber.isNotEmpty() && restaurantAllergenUrl.isEmpty()

        private fun isUrlOnly(restaurantPhoneNumber: String, restaurantAllergenUrl: String): Boolean = restaurantPhoneNumber.isEmpty() && restaurantAllergenUrl.isNotEmpty()

        private fun isNumberAndUrl(restaurantPhoneNumber: String, restaurantAllergenUrl: String): Boolean = restaurantPhoneNumber.isNotEmpty() && restaurantAllergenUrl.isNotEmpty()

        private fun numberOnlyBodyText(restaurantPhoneNumber: String): String = context.getString(R.string.allergy_dialog_body_with_number_only, restaurantPhoneNumber)

        private fun urlOnlyBodyText(restaurantAllergenLink: String): String = context.getString(R.string.allergy_dialog_body_with_url_only, restaurantAllergenLink)

        private fun numberAndUrlBodyText(phoneNumber: String, allergenUrl: String): String = context.getString(R.string.allergy_dialog_body_with_number_and_url, phoneNumber, allergenUrl)

        private fun noNumberOrUrlBodyText(): String = context.getString(R.string.allergy_dialog_body_with_no_number_or_url)

        /**
         * The tests use the raw restaurantAllergenUrl, but the text inserted is
         * restaurantAllergenLink. Example: a non-empty phone and empty URL select the number-only
         * text with the phone number; both empty select the no-number-or-URL text.
         */
        private fun buildAllergenBodyText(
            restaurantPhoneNumber: String,
            restaurantAllergenUrl: String,
            restaurantAllergenLink: String
        ): String {
            var bodyText = when {
                isNumberOnly(restaurantPhoneNumber, restaurantAllergenUrl) -> numberOnlyBodyText(restaurantPhoneNumber)
                isUrlOnly(restaurantPhoneNumber, restaurantAllergenUrl) -> urlOnlyBodyText(restaurantAllergenLink)
                isNumberAndUrl(restaurantPhoneNumber, restaurantAllergenUrl) -> numberAndUrlBodyText(restaurantPhoneNumber, restaurantAllergenLink)
                else -> noNumberOrUrlBodyText()
            }

            // Every DEFAULT body ends with a space and then the closing sentence from
            // allergy_dialog_body_end.
            bodyText += " ${context.getString(R.string.allergy_dialog_body_end)}"

            return bodyText
        }

        /**
         * Body for the non-DEFAULT AllergensType: it ignores phone number and URL, embeds only the
         * link text and appends the same closing sentence.
         */
        private fun starbucksBodyText(starbucksLink: String): String = context.getString(R.string.allergy_dialog_body_with_starbucks_url, starbucksLink) + " ${context.getString(R.string.allergy_dialog_body_end)}"

        fun getAllergenBodyText(
            event: GoToAllergenScreenEvent,
            restaurantAllergenLink: String
        ): String {
            // This when has exactly two branches and no else, so DEFAULT and one other value are
            // the only AllergensType cases handled.
            return when (event.type) {
                AllergensType.STARBUCKS -> starbucksBodyText(restaurantAllergenLink)
                AllergensType.DEFAULT -> buildAllergenBodyText(
                    event.phoneNumber,
                    event.allergenUrl,
                    restaurantAllergenLink
                )
            }
        }

        /**
         * Link text shown inside the body, picked by allergen type; the matching URL is passed
         * separately as a tag.
         */
        fun getAllergenLink(type: AllergensType): String {
            return when (type) {
                AllergensType.DEFAULT ->
                    context.getString(R.string.allergy_dialog_body_link)
                AllergensType.STARBUCKS ->
                    context.getString(R.string.allergy_dialog_body_starbucks_link)
            }
        }

        /**
         * For DEFAULT the reminder body is the reminder opening text, a space, then the usual
         * DEFAULT body; the other type gets exactly the same text as the non-reminder dialog.
         */
        fun getAllergenReminderBodyText(
            restaurantPhoneNumber: String,
            allergenUrl: String,
            allergensType: AllergensType,
            restaurantAllergenLink: String
        ): String {
            return when(allergensType) {
                AllergensType.STARBUCKS -> starbucksBodyText(restaurantAllergenLink)
                AllergensType.DEFAULT -> {
                    val starterText = context.getString(R.string.allergy_dialog_body_reminder_start)

                    "$starterText ${
                        buildAllergenBodyText(
                            restaurantPhoneNumber,
                            allergenUrl,
                            restaurantAllergenLink
                        )
                    }"
                }
            }
        }
    }

    /**
     * ARG_PARAM keys name the extra values written into dialog arguments; each tag is both the
     * show tag and, where a method checks, the key for the duplicate lookup.
     */
    companion object {
        const val CALLBACK_FRAGMENT_ERROR_MESSAGE =
            "TargetFragment needs to implement RenvaLioDialogCallbacks for callbacks to work"
        const val CALLBACK_ERROR_TAG = "DialogBuilder"
        const val ARG_PARAM_VIEW_ITEMS = "view_items"
        const val ARG_PARAM_RESTAURANT_PHONE_NUMBER = "restaurant_phone_number"
        const val ARG_PARAM_RESTAURANT_ALLERGEN_URL = "restaurant_allergen_url"
        const val ARG_PARAM_REFRESH_MENU_REQUIRED = "refresh_menu_required"

        // Dialog Tags
        const val TAG_ALLERGENS = "tag_allergens"
        /**
         * Kept separate from TAG_ALLERGENS, which both non-reminder allergen dialogs share.
         */
        const val TAG_ALLERGENS_REMINDER = "tag_allergens_reminder"
        const val TAG_SWITCH_SERVICE_TYPE = "tag_switch_service_type"
        const val TAG_ERROR_DIALOG = "error_dialog"
        const val TAG_PREORDER_DIALOG = "preorder_dialog"
        const val TAG_COLLECTION_ONLY_DIALOG = "collection_only_dialog"
        const val TAG_COLLECTION_NOW_DELIVERY_LATER_DIALOG =
            "collection_now_delivery_later_dialog"
        const val TAG_OFFLINE_DIALOG = "offline_dialog"
        const val TAG_POSTCODE_EMPTY_DIALOG = "postcode_empty_dialog"
        const val TAG_POSTCODE_NOT_DELIVERABLE_DIALOG = "postcode_not_deliverable_dialog"
        const val TAG_DELIVERY_FEES_INFO_DIALOG = "delivery_fees_info_dialog"
        const val TAG_MCDONALDS_REMINDER = "tag_mcdonalds_reminder"
    }
}
