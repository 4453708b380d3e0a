/*
 * Turns customer-details errors into screen reactions and logging, and decides what happens after
 * each error dialog closes. handleCustomerDetailsError walks the error list in order and logs each
 * entry through logCustomerDetailsError. It then hands the entry by type to a handler that posts a
 * UI event to the view model, shows a dialog through DisplayErrorDialogBuilder, marks a form field
 * on the binding, or switches to the retry view. Every dialog is keyed by a DisplayErrorDialogTags
 * name. As the dialogs' RenvaLioDialogCallback, this class maps that tag back to a follow-up event
 * in handleErrorDialogAction, so the tag chosen when showing a dialog fixes its outcome on close.
 */
package com.renvalio.checkout.ui.customerdetails.view.errors

import android.content.res.Resources
import android.os.Bundle
import androidx.annotation.StringRes
import com.renvalio.checkout.logging.CheckoutLogger
import com.renvalio.checkout.ui.R
import com.renvalio.checkout.ui.customerdetails.mapper.DisplayCustomerDetailsMapper
import com.renvalio.checkout.ui.customerdetails.model.AgeError
import com.renvalio.checkout.ui.customerdetails.model.DataError
import com.renvalio.checkout.ui.customerdetails.model.DisplayCustomerDetailsError
import com.renvalio.checkout.ui.customerdetails.model.GeocodingLocationError
import com.renvalio.checkout.ui.customerdetails.model.OrderError
import com.renvalio.checkout.ui.customerdetails.model.OtherError
import com.renvalio.checkout.ui.customerdetails.model.RequiredError
import com.renvalio.checkout.ui.customerdetails.tracking.CustomerDetailsEventLogger
import com.renvalio.checkout.ui.customerdetails.view.events.CustomerDetailsUiEvent
import com.renvalio.checkout.ui.customerdetails.view.events.LoadCustomerDetails
import com.renvalio.checkout.ui.customerdetails.view.events.LoginUser
import com.renvalio.checkout.ui.customerdetails.view.events.ReturnToBasket
import com.renvalio.checkout.ui.customerdetails.view.events.ReturnToBasketAndClear
import com.renvalio.checkout.ui.customerdetails.view.events.SelectAddress
import com.renvalio.checkout.ui.customerdetails.viewmodel.CustomerDetailsViewModel
import com.renvalio.checkout.ui.databinding.FragmentCustomerDetailsBinding
import com.renvalio.configuration.CountryCode
import com.renvalio.widget.RenvaLioDialogCallback

/**
 * resources supplies all dialog and field text, and countryCode only picks the postcode wording.
 * Two loggers are used: checkoutLogger receives enum names from logCustomerDetailsError, while
 * customerDetailsEventLogger receives the tracking keys sent by the individual handlers.
 */
class DisplayErrorHandler(
    private val resources: Resources,
    private val displayErrorDialogBuilder: DisplayErrorDialogBuilder,
    private val customerDetailsActivityViewModel: CustomerDetailsViewModel,
    private val customerDetailsEventLogger: CustomerDetailsEventLogger,
    private val checkoutLogger: CheckoutLogger,
    private val countryCode: CountryCode
) : RenvaLioDialogCallback {

    /**
     * The argument must be an AgeError, or the cast throws ClassCastException;
     * handleCustomerDetailsError only passes AgeVerificationFailed and DateOfBirthRequired. Every
     * branch is empty, so the checkoutLogger entry written before this call is the only effect.
     */
    private fun handleAgeError(displayCheckoutError: DisplayCustomerDetailsError) {
        // age errors are only logged, nothing is shown
        when (displayCheckoutError as AgeError) {
            is AgeError.AgeVerificationFailed -> {
            }
            is AgeError.DateOfBirthRequired -> {
            }
            else -> {
                // nothing to do
            }
        }
    }

    /**
     * Tracks the fixed key apiGeolocationUnhandledError, then shows one dialog under
     * TAG_GEO_LOCATION_ERROR with the general heading. The body is the API's own errorMessage only
     * for GeocodingApi with a non-null message. GeocodingApi with a null message and
     * GeocodingOther both fall back to the general body. The dialog is flagged as not loading
     * initial data, and its tag has no case in handleErrorDialogAction, so closing it triggers
     * nothing.
     */
    private fun handleGeocodingError(displayCheckoutError: DisplayCustomerDetailsError) {
        customerDetailsEventLogger.trackCheckoutApiOrNetworkError("apiGeolocationUnhandledError")

        val defaultErrorMessage = resources.getString(R.string.general_error_dialog_body)
        val geocodingError = displayCheckoutError as GeocodingLocationError
        val geocodingErrorMessage =
            if (geocodingError is GeocodingLocationError.GeocodingApi) {
                geocodingError.errorMessage ?: defaultErrorMessage
            } else {
                defaultErrorMessage
            }
        showErrorDialog(
            DisplayErrorDialogTags.TAG_GEO_LOCATION_ERROR,
            resources.getString(R.string.general_error_dialog_heading),
            geocodingErrorMessage,
            false
        )
    }

    /**
     * As in handleAgeError, the cast requires an OtherError and throws for anything else; only
     * GeoLocationRequired reaches it, and no branch does anything.
     */
    private fun handleGeoLocationError(displayCheckoutError: DisplayCustomerDetailsError) {
        // geolocation errors are only logged, nothing is shown
        when (displayCheckoutError as OtherError) {
            is OtherError.GeoLocationRequired -> {
            }
            else -> {
                // nothing to do
            }
        }
    }

    /**
     * Handles GeocodingNotFound and GeocodingHttp without a dialog. The tracking key is
     * apiGeolocationNotFound for GeocodingNotFound and apiGeolocationStatusError for any other
     * geocoding error, so GeocodingHttp gets the latter. It then asks the view model to select an
     * address, passing true.
     */
    private fun handleGeocodingNotFoundError(displayCheckoutError: DisplayCustomerDetailsError) {

        customerDetailsEventLogger.trackCheckoutApiOrNetworkError(
            if ((displayCheckoutError as GeocodingLocationError) is GeocodingLocationError.GeocodingNotFound) {
                "apiGeolocationNotFound"
            } else {
                "apiGeolocationStatusError"
            }
        )
        customerDetailsActivityViewModel.sendUiEvent(SelectAddress(true))
    }

    /**
     * Each of the eleven OrderError cases shows a dialog under its own tag and then logs.
     * InvalidBasket, BasketNotOrderable and BasketTooBig call createOrderInvalidBasket with
     * basketId plus the key apiCreateOrderInvalidBasket. PotentialDuplicate and
     * InvalidContactDetails each have their own method and key. The other six call
     * createOrderUnhandledError with a fixed key and do not use basketId. The cast throws for
     * input that is not an OrderError.
     */
    private fun handleOrderError(
        displayCheckoutError: DisplayCustomerDetailsError,
        basketId: String
    ) {
        // Every order-error dialog uses the primary CTA label. Of their tags only
        // TAG_BASKET_NOT_ORDERABLE appears in handleErrorDialogAction, which returns to the basket;
        // closing the others triggers no navigation.
        when (displayCheckoutError as OrderError) {
            is OrderError.InvalidBasket -> {
                // These arguments carry no loading flag, so the dialog's result bundle reports
                // false for it.
                var defaultDialogArguments = displayErrorDialogBuilder.getDefaultErrorDialogArguments(
                    resources.getString(R.string.invalid_basket_dialog_heading),
                    resources.getString(R.string.invalid_basket_dialog_body),
                    resources.getString(R.string.customer_details_primary_cta_button)
                )

                displayErrorDialogBuilder.showErrorDialog(
                    DisplayErrorDialogTags.TAG_INVALID_BASKET,
                    defaultDialogArguments
                )

            customerDetailsEventLogger.createOrderInvalidBasket(basketId)
            customerDetailsEventLogger.trackCheckoutApiOrNetworkError("apiCreateOrderInvalidBasket")

            }
            is OrderError.BasketNotOrderable -> {
                var defaultDialogArguments = displayErrorDialogBuilder.getDefaultErrorDialogArguments(
                    resources.getString(R.string.basket_not_orderable_dialog_heading),
                    resources.getString(R.string.basket_not_orderable_dialog_body),
                    resources.getString(R.string.customer_details_primary_cta_button)
                )

                displayErrorDialogBuilder.showErrorDialog(
                    DisplayErrorDialogTags.TAG_BASKET_NOT_ORDERABLE,
                    defaultDialogArguments
                )

            // Same tracking calls and key as InvalidBasket, so only the dialog tag and
            // checkoutLogger's enum name tell the two apart.
            customerDetailsEventLogger.createOrderInvalidBasket(basketId)
            customerDetailsEventLogger.trackCheckoutApiOrNetworkError("apiCreateOrderInvalidBasket")
            }
            is OrderError.PotentialDuplicate -> {
                val defaultDialogArguments =
                    displayErrorDialogBuilder.getDefaultErrorDialogArguments(
                        resources.getString(R.string.potential_duplicate_dialog_heading),
                        resources.getString(R.string.potential_duplicate_dialog_body),
                        resources.getString(R.string.customer_details_primary_cta_button)
                    )
                displayErrorDialogBuilder.showErrorDialog(
                    DisplayErrorDialogTags.TAG_POTENTIAL_DUPLICATE,
                    defaultDialogArguments
                )
                // Only this case and InvalidContactDetails use a dedicated tracking method with
                // basketId.
                customerDetailsEventLogger.createOrderPotentialDuplicate(basketId)
                customerDetailsEventLogger.trackCheckoutApiOrNetworkError("apiCreateOrderPotentialDuplicate")
            }
            is OrderError.BasketDoesNotExist -> {
                var defaultDialogArguments = displayErrorDialogBuilder.getDefaultErrorDialogArguments(
                    resources.getString(R.string.basket_does_not_exist_dialog_heading),
                    resources.getString(R.string.basket_does_not_exist_dialog_body),
                    resources.getString(R.string.customer_details_primary_cta_button)
                )

                displayErrorDialogBuilder.showErrorDialog(
                    DisplayErrorDialogTags.TAG_BASKET_DOES_NOT_EXIST,
                    defaultDialogArguments
                )

                // The unhandled-error tracker gets only the fixed key, not basketId.
                customerDetailsEventLogger.createOrderUnhandledError("apiCreateOrderUnhandledError")
            }
            is OrderError.BasketTooBig -> {
                var defaultDialogArguments = displayErrorDialogBuilder.getDefaultErrorDialogArguments(
                    resources.getString(R.string.basket_too_big_dialog_heading),
                    resources.getString(R.string.basket_too_big_dialog_body),
                    resources.getString(R.string.customer_details_primary_cta_button)
                )
                displayErrorDialogBuilder.showErrorDialog(
                    DisplayErrorDialogTags.TAG_BASKET_TOO_BIG,
                    defaultDialogArguments
                )

                // Tracked exactly like InvalidBasket.
                customerDetailsEventLogger.createOrderInvalidBasket(basketId)
                customerDetailsEventLogger.trackCheckoutApiOrNetworkError("apiCreateOrderInvalidBasket")
            }
            is OrderError.InvalidContactDetails -> {
                var defaultDialogArguments = displayErrorDialogBuilder.getDefaultErrorDialogArguments(
                    resources.getString(R.string.invalid_contact_details_dialog_heading),
                    resources.getString(R.string.invalid_contact_details_dialog_body),
                    resources.getString(R.string.customer_details_primary_cta_button)
                )

                displayErrorDialogBuilder.showErrorDialog(
                    DisplayErrorDialogTags.TAG_INVALID_CONTACT_DETAILS,
                    defaultDialogArguments
                )

                customerDetailsEventLogger.createOrderInvalidContactDetails(basketId)
                customerDetailsEventLogger.trackCheckoutApiOrNetworkError("apiCreateOrderInvalidContactDetails")
            }
            is OrderError.GuestAccountCannotBeCreated -> {
                var defaultDialogArguments = displayErrorDialogBuilder.getDefaultErrorDialogArguments(
                    resources.getString(R.string.guest_account_cannot_be_created_dialog_heading),
                    resources.getString(R.string.guest_account_cannot_be_created_dialog_body),
                    resources.getString(R.string.customer_details_primary_cta_button)
                )

                displayErrorDialogBuilder.showErrorDialog(
                    DisplayErrorDialogTags.TAG_GUEST_ACCOUNT_CANNOT_BE_CREATED,
                    defaultDialogArguments
                )

                customerDetailsEventLogger.createOrderUnhandledError("apiCreateOrderUnhandledError")
            }
            is OrderError.InvalidAuthToken -> {
                var defaultDialogArguments = displayErrorDialogBuilder.getDefaultErrorDialogArguments(
                    resources.getString(R.string.invalid_auth_token_dialog_heading),
                    resources.getString(R.string.invalid_auth_token_dialog_body),
                    resources.getString(R.string.customer_details_primary_cta_button)
                )

                displayErrorDialogBuilder.showErrorDialog(
                    DisplayErrorDialogTags.TAG_INVALID_AUTH_TOKEN,
                    defaultDialogArguments
                )

                customerDetailsEventLogger.createOrderUnhandledError("apiCreateOrderUnhandledError")
            }
            is OrderError.RestaurantOffline -> {

                // RestaurantOffline and RestaurantTempOffline differ only in texts and tag.
                // Neither tag is handled on close, so both leave the user on this screen.
                var defaultDialogArguments = displayErrorDialogBuilder.getDefaultErrorDialogArguments(
                    resources.getString(R.string.restaurant_offline_dialog_heading),
                    resources.getString(R.string.restaurant_offline_dialog_body),
                    resources.getString(R.string.customer_details_primary_cta_button)
                )

                displayErrorDialogBuilder.showErrorDialog(
                    DisplayErrorDialogTags.TAG_RESTAURANT_OFFLINE,
                    defaultDialogArguments
                )

                customerDetailsEventLogger.createOrderUnhandledError("apiCreateOrderUnhandledError")
            }
            is OrderError.RestaurantTempOffline -> {

                var defaultDialogArguments = displayErrorDialogBuilder.getDefaultErrorDialogArguments(
                    resources.getString(R.string.restaurant_temp_offline_dialog_heading),
                    resources.getString(R.string.restaurant_temp_offline_dialog_body),
                    resources.getString(R.string.customer_details_primary_cta_button)
                )

                displayErrorDialogBuilder.showErrorDialog(
                    DisplayErrorDialogTags.TAG_RESTAURANT_TEMP_OFFLINE,
                    defaultDialogArguments
                )

                customerDetailsEventLogger.createOrderUnhandledError("apiCreateOrderUnhandledError")
            }
            is OrderError.Unknown -> {

                var defaultDialogArguments = displayErrorDialogBuilder.getDefaultErrorDialogArguments(
                    resources.getString(R.string.unknown_dialog_heading),
                    resources.getString(R.string.unknown_dialog_body),
                    resources.getString(R.string.customer_details_primary_cta_button)
                )

                // TAG_UNKNOWN has no case in handleErrorDialogAction, so dismissing this dialog
                // keeps the user here.
                displayErrorDialogBuilder.showErrorDialog(
                    DisplayErrorDialogTags.TAG_UNKNOWN,
                    defaultDialogArguments
                )

                customerDetailsEventLogger.createOrderUnhandledError("apiCreateOrderUnhandledError")
            }
            else -> {
                // nothing to do
            }
        }
    }

    /**
     * Formats and shows the dialog for one DataError. Nothing is tracked here, since
     * handleCustomerDetailsError already logged the error before calling this.
     */
    private fun handleDataError(displayCheckoutError: DisplayCustomerDetailsError) {
        // isBasketForDelivery is asked twice, and the two texts are each other's swap. A delivery
        // basket gives Delivery then Collection; any other basket gives Collection then Delivery.
        // These literal English words are used as format arguments, not looked up in resources.
        val serviceTypeText = if (customerDetailsActivityViewModel.isBasketForDelivery()) {
            "Delivery"
        } else {
            "Collection"
        }

        val alternativeServiceTypeText = if (customerDetailsActivityViewModel.isBasketForDelivery()) {
            "Collection"
        } else {
            "Delivery"
        }

        // The cast throws for input that is not a DataError. The first five cases use the
        // back-to-menu label and the last three the primary label.
        when (displayCheckoutError as DataError) {
            is DataError.RestaurantNotTakingOrders -> {
                val defaultDialogArguments = displayErrorDialogBuilder.getDefaultErrorDialogArguments(
                    resources.getString(R.string.restaurant_not_taking_orders_dialog_heading),
                    resources.getString(R.string.restaurant_not_taking_orders_dialog_body),
                    resources.getString(R.string.customer_details_back_to_menu_cta_button)
                )
                displayErrorDialogBuilder.showErrorDialog(
                    DisplayErrorDialogTags.TAG_RESTAURANT_NOT_TAKING_ORDERS,
                    defaultDialogArguments
                )
            }
            is DataError.ServiceTypeUnavailable -> {
                // Example: for a delivery basket, the heading is formatted with Delivery, and the
                // body with Delivery and then Collection as its two arguments.
                var defaultDialogArguments = displayErrorDialogBuilder.getDefaultErrorDialogArguments(
                    resources.getString(R.string.service_type_unavailable_dialog_heading, serviceTypeText),
                    resources.getString(R.string.service_type_unavailable_dialog_body, serviceTypeText, alternativeServiceTypeText),
                    resources.getString(R.string.customer_details_back_to_menu_cta_button)
                )
                displayErrorDialogBuilder.showErrorDialog(
                    DisplayErrorDialogTags.TAG_SERVICE_TYPE_UNAVAILABLE,
                    defaultDialogArguments
                )
            }
            is DataError.AdditionalItemsRequired -> {
                var defaultDialogArguments = displayErrorDialogBuilder.getDefaultErrorDialogArguments(
                    resources.getString(R.string.additional_items_required_dialog_heading),
                    resources.getString(R.string.additional_items_required_dialog_body),
                    resources.getString(R.string.customer_details_back_to_menu_cta_button)
                )

                displayErrorDialogBuilder.showErrorDialog(
                    DisplayErrorDialogTags.TAG_ADDITIONAL_ITEMS_REQUIRED,
                    defaultDialogArguments
                )
            }
            is DataError.ItemsUnorderable -> {
                var defaultDialogArguments = displayErrorDialogBuilder.getDefaultErrorDialogArguments(
                    resources.getString(R.string.items_unorderable_dialog_heading),
                    resources.getString(R.string.items_unorderable_dialog_body),
                    resources.getString(R.string.customer_details_back_to_menu_cta_button)
                )

                displayErrorDialogBuilder.showErrorDialog(
                    DisplayErrorDialogTags.TAG_ITEMS_UNORDERABLE,
                    defaultDialogArguments
                )
            }
            is DataError.MinimumOrderValueNotSet -> {
                val defaultDialogArguments = displayErrorDialogBuilder.getDefaultErrorDialogArguments(
                    resources.getString(R.string.minimum_order_value_not_set_dialog_heading),
                    resources.getString(R.string.minimum_order_value_not_set_dialog_body),
                    resources.getString(R.string.customer_details_back_to_menu_cta_button)
                )
                displayErrorDialogBuilder.showErrorDialog(
                    DisplayErrorDialogTags.TAG_MINIMUM_ORDER_VALUE_NOT_SET,
                    defaultDialogArguments
                )
            }
            is DataError.FulfilmentTimeUnavailable -> {
                // Only serviceTypeText is used here. This tag and TAG_LOCATION_UNDELIVERABLE have
                // no case in handleErrorDialogAction, so closing either dialog leaves the user on
                // the form.
                var defaultDialogArguments = displayErrorDialogBuilder.getDefaultErrorDialogArguments(
                    resources.getString(R.string.fulfilment_time_unavailable_dialog_heading, serviceTypeText),
                    resources.getString(R.string.fulfilment_time_unavailable_dialog_body, serviceTypeText),
                    resources.getString(R.string.customer_details_primary_cta_button)
                )
                displayErrorDialogBuilder.showErrorDialog(
                    DisplayErrorDialogTags.TAG_FULFILMENT_TIME_UNAVAILABLE,
                    defaultDialogArguments
                )
            }
            is DataError.LocationUndeliverable -> {
                val defaultDialogArguments = displayErrorDialogBuilder.getDefaultErrorDialogArguments(
                    resources.getString(R.string.location_undeliverable_dialog_heading),
                    resources.getString(R.string.location_undeliverable_dialog_body),
                    resources.getString(R.string.customer_details_primary_cta_button)
                )
                displayErrorDialogBuilder.showErrorDialog(
                    DisplayErrorDialogTags.TAG_LOCATION_UNDELIVERABLE,
                    defaultDialogArguments
                )
            }
            is DataError.FulfilmentTimesEmpty -> {
                // Despite the primary label, TAG_FULFILMENT_TIMES_EMPTY is in the return-to-basket
                // group of handleErrorDialogAction.
                var defaultDialogArguments = displayErrorDialogBuilder.getDefaultErrorDialogArguments(
                    resources.getString(R.string.fulfilment_times_empty_dialog_heading),
                    resources.getString(R.string.fulfilment_times_empty_dialog_body),
                    resources.getString(R.string.customer_details_primary_cta_button)
                )
                displayErrorDialogBuilder.showErrorDialog(
                    DisplayErrorDialogTags.TAG_FULFILMENT_TIMES_EMPTY,
                    defaultDialogArguments
                )
            }
            else -> {
                // nothing to do
            }
        }
    }

    /**
     * Builds primary-label arguments and adds the loading flag under a literal key equal to
     * CustomerDetailsErrorDialog.BUNDLE_IS_LOADING_INITIAL_DATA. The dialog copies that flag from
     * its arguments into the bundle it reports on dismiss. handleErrorDialogAction reads the same
     * literal for TAG_GENERAL_ERROR, so all three spellings must stay in step.
     */
    private fun showErrorDialog(
        displayErrorDialogTag: DisplayErrorDialogTags,
        dialogTitle: String,
        dialogText: String,
        isLoadingInitialData: Boolean
    ) {
        val defaultDialogArguments = displayErrorDialogBuilder.getDefaultErrorDialogArguments(
            dialogTitle,
            dialogText,
            resources.getString(R.string.customer_details_primary_cta_button)
        )
        defaultDialogArguments.putBoolean(
            "BUNDLE_IS_LOADING_INITIAL_DATA",
            isLoadingInitialData
        )

        displayErrorDialogBuilder.showErrorDialog(displayErrorDialogTag, defaultDialogArguments)
    }

    /**
     * No dialog is involved: the form container switches its active child to the error view.
     */
    private fun showRetryErrorView(binding: FragmentCustomerDetailsBinding) {
        // show error view
        binding.customerDetailsFormContainer.setActiveView(R.id.customer_details_form_container_error)
    }

    /**
     * Uses the back-to-menu label. Its tag is the only case in handleErrorDialogAction that sends
     * ReturnToBasketAndClear rather than ReturnToBasket.
     */
    private fun handleUserNotAssociatedWithBasketError() {
        val defaultDialogArguments = displayErrorDialogBuilder.getDefaultErrorDialogArguments(
            resources.getString(R.string.user_not_associated_with_basket_error_dialog_heading),
            resources.getString(R.string.user_not_associated_with_basket_error_dialog_body),
            resources.getString(R.string.customer_details_back_to_menu_cta_button)
        )

        displayErrorDialogBuilder.showErrorDialog(
            DisplayErrorDialogTags.TAG_USER_NOT_ASSOCIATED_WITH_BASKET,
            defaultDialogArguments
        )
    }

    /**
     * Writes a message into one form field's error and requests focus on it. Locality, area and
     * address-line errors all target the single address field, so with several of them in one
     * list, that field keeps the message of the last one processed. Example: FirstNameRequired
     * followed by PhoneNumberRequired leaves errors on both the name and phone fields, with focus
     * requested last on the phone field.
     */
    private fun showRequiredFieldError(
        binding: FragmentCustomerDetailsBinding,
        requiredError: RequiredError
    ) {
        when (requiredError) {
            is RequiredError.FirstNameRequired -> {
                binding.customerDetailsContentView.customerDetailsFormTilFirstName.error = resources.getString(R.string.customer_details_form_validation_mandatory_first_name)
                binding.customerDetailsContentView.customerDetailsFormTilFirstName.requestFocus()
            }
            is RequiredError.AddressLinesRequired -> {
                binding.customerDetailsContentView.customerDetailsFormTilAddress.error = resources.getString(R.string.customer_details_form_validation_mandatory_address)
                binding.customerDetailsContentView.customerDetailsFormTilAddress.requestFocus()
            }
            is RequiredError.LocalityRequired -> {
                binding.customerDetailsContentView.customerDetailsFormTilAddress.error = resources.getString(R.string.customer_details_form_validation_mandatory_address_locality)
                binding.customerDetailsContentView.customerDetailsFormTilAddress.requestFocus()
            }
            is RequiredError.AreaRequired -> {
                binding.customerDetailsContentView.customerDetailsFormTilAddress.error = resources.getString(R.string.customer_details_form_validation_mandatory_address_area)
                binding.customerDetailsContentView.customerDetailsFormTilAddress.requestFocus()
            }
            is RequiredError.PhoneNumberRequired -> {
                binding.customerDetailsContentView.customerDetailsFormTilPhone.error = resources.getString(R.string.customer_details_form_validation_mandatory_phone_number)
                binding.customerDetailsContentView.customerDetailsFormTilPhone.requestFocus()
            }
        }
        // Runs after the focus request in every branch.
        binding.customerDetailsFormContainerContent.scrollTo(0, 0)
    }

    /**
     * Chooses the postcode wording by market: DK and NO get the zipcode text, IE the eircode text,
     * UK the postcode text, and any other country code the generic postal code text. Example:
     * CountryCode.NO resolves to checkout_form_validation_zipcode_required.
     */
    @StringRes
    private fun getResourceIdForZipcodeMissingError(): Int {
        return when (countryCode) {
            CountryCode.DK, CountryCode.NO -> R.string.checkout_form_validation_zipcode_required
            CountryCode.IE -> R.string.checkout_form_validation_eircode_required
            CountryCode.UK -> R.string.checkout_form_validation_postcode_required
            else -> R.string.checkout_form_validation_postal_code_required
        }
    }

    /**
     * Public entry for address errors from DisplayCustomerDetailsMapper, separate from
     * handleCustomerDetailsError. Every variant writes to the same address field, then focuses it
     * and scrolls to the top, as showRequiredFieldError does. The when is an expression with no
     * else, so a new AddressDisplayError subtype needs its own message here before this compiles.
     */
    fun handleAddressError(
        binding: FragmentCustomerDetailsBinding,
        addressDisplayError: DisplayCustomerDetailsMapper.AddressDisplayError
    ) {
        val message = when (addressDisplayError) {
            is DisplayCustomerDetailsMapper.AddressDisplayError.MissingLine1 -> {
                resources.getString(R.string.customer_details_form_validation_address_line1_missing)
            }
            is DisplayCustomerDetailsMapper.AddressDisplayError.MissingCity -> {
                resources.getString(R.string.customer_details_form_validation_address_city_missing)
            }
            is DisplayCustomerDetailsMapper.AddressDisplayError.MissingBoth -> {
                resources.getString(R.string.customer_details_form_validation_address_line1_city_missing)
            }
            is DisplayCustomerDetailsMapper.AddressDisplayError.MissingOrInvalidZipcode -> {
                resources.getString(getResourceIdForZipcodeMissingError())
            }
        }
        binding.customerDetailsContentView.customerDetailsFormTilAddress.error = message
        binding.customerDetailsContentView.customerDetailsFormTilAddress.requestFocus()
        binding.customerDetailsFormContainerContent.scrollTo(0, 0)
    }

    /**
     * Processes every error in list order, so one call can mark several fields and request several
     * dialogs. The builder drops a dialog whose tag is already showing, so two errors mapping to
     * one tag give one dialog. The customerDetailsActivityViewModel parameter shadows the
     * constructor property of the same name: LoginUser goes to the passed instance, while the
     * private handlers post to the constructor's one.
     */
    fun handleCustomerDetailsError(
        customerDetailsActivityViewModel: CustomerDetailsViewModel,
        binding: FragmentCustomerDetailsBinding,
        displayCustomerDetailsErrors: List<DisplayCustomerDetailsError>,
        basketId: String,
        customerDetailsUiEvent: CustomerDetailsUiEvent
    ) {
        displayCustomerDetailsErrors.forEach { displayCheckoutError ->

            logCustomerDetailsError(displayCheckoutError)

            when (displayCheckoutError) {
                is DisplayCustomerDetailsError.UserNotLoggedInError -> {
                    customerDetailsActivityViewModel.sendUiEvent(LoginUser)
                }
                is DataError.RestaurantNotTakingOrders,
                is DataError.ServiceTypeUnavailable,
                is DataError.AdditionalItemsRequired,
                is DataError.ItemsUnorderable,
                is DataError.MinimumOrderValueNotSet,
                is DataError.FulfilmentTimeUnavailable,
                is DataError.LocationUndeliverable,
                is DataError.FulfilmentTimesEmpty -> {
                    handleDataError(displayCheckoutError)
                }

                is OrderError.InvalidBasket,
                is OrderError.BasketNotOrderable,
                is OrderError.PotentialDuplicate,
                is OrderError.BasketDoesNotExist,
                is OrderError.BasketTooBig,
                is OrderError.InvalidContactDetails,
                is OrderError.GuestAccountCannotBeCreated,
                is OrderError.InvalidAuthToken,
                is OrderError.RestaurantOffline,
                is OrderError.RestaurantTempOffline,
                is OrderError.Unknown -> {
                    handleOrderError(displayCheckoutError, basketId)
                }

                is RequiredError.LocalityRequired,
                is RequiredError.AreaRequired,
                is RequiredError.FirstNameRequired,
                is RequiredError.PhoneNumberRequired,
                is RequiredError.AddressLinesRequired -> {
                    showRequiredFieldError(binding, displayCheckoutError as RequiredError)
                }

                is AgeError.AgeVerificationFailed,
                is AgeError.DateOfBirthRequired -> {
                    handleAgeError(displayCheckoutError)
                }

                is OtherError.GeoLocationRequired -> {
                    handleGeoLocationError(displayCheckoutError)
                }

                is DisplayCustomerDetailsError.RetryServerError -> {
                    showRetryErrorView(binding)
                }

                is DisplayCustomerDetailsError.UserNotAssociatedWithBasketError -> {
                    handleUserNotAssociatedWithBasketError()
                }

                is DisplayCustomerDetailsError.InvalidRequestError -> {
                    // The flag is true only when the error came from a LoadCustomerDetails event.
                    // Example: a failed initial load gives true, and closing this general dialog
                    // sends ReturnToBasket. Any other UI event gives false, and the user stays on
                    // the form.
                    showErrorDialog(
                        DisplayErrorDialogTags.TAG_GENERAL_ERROR,
                        resources.getString(R.string.general_error_dialog_heading),
                        resources.getString(R.string.general_error_dialog_body),
                        customerDetailsUiEvent is LoadCustomerDetails
                    )
                }
                is GeocodingLocationError.GeocodingNotFound,
                is GeocodingLocationError.GeocodingHttp -> {
                    // Not-found and HTTP geocoding failures go to address selection; API and other
                    // geocoding failures get a dialog in the next branch.
                    handleGeocodingNotFoundError(displayCheckoutError)
                }

                is GeocodingLocationError.GeocodingApi,
                is GeocodingLocationError.GeocodingOther -> {
                    handleGeocodingError(displayCheckoutError)
                }

                else -> {
                    // nothing to do
                }
            }
        }
    }

    /**
     * A null or empty message falls back to the localized Google Pay body, and any other text is
     * shown as given. Example: null or an empty string shows google_pay_error_dialog_body.
     * TAG_GOOGLE_PAYMENT_ERROR has no case in handleErrorDialogAction, so closing this dialog
     * triggers no event.
     */
    fun handleGooglePaymentError(error: String?) {
        val errorMessageToShow =
            if (error.isNullOrEmpty()) resources.getString(R.string.google_pay_error_dialog_body) else error

        val defaultDialogArguments = displayErrorDialogBuilder.getDefaultErrorDialogArguments(
            resources.getString(R.string.google_pay_error_dialog_heading),
            errorMessageToShow,
            resources.getString(R.string.customer_details_primary_cta_button)
        )

        displayErrorDialogBuilder.showErrorDialog(
            DisplayErrorDialogTags.TAG_GOOGLE_PAYMENT_ERROR,
            defaultDialogArguments
        )
    }

    /**
     * Maps a closed dialog's tag to a follow-up event. Tags not listed here do nothing, including
     * every order-error tag except TAG_BASKET_NOT_ORDERABLE. This is reached from both
     * onDialogPrimaryButtonClick and onDialogDismissed. CustomerDetailsErrorDialog's primary
     * button only calls dismiss, which leads into onDialogDismissed.
     */
    fun handleErrorDialogAction(fragmentTag: String?, payload: Bundle?) {
        when (fragmentTag) {
            DisplayErrorDialogTags.TAG_RESTAURANT_NOT_TAKING_ORDERS.name,
            DisplayErrorDialogTags.TAG_SERVICE_TYPE_UNAVAILABLE.name,
            DisplayErrorDialogTags.TAG_ADDITIONAL_ITEMS_REQUIRED.name,
            DisplayErrorDialogTags.TAG_ITEMS_UNORDERABLE.name,
            DisplayErrorDialogTags.TAG_MINIMUM_ORDER_VALUE_NOT_SET.name,
            DisplayErrorDialogTags.TAG_FULFILMENT_TIMES_EMPTY.name,
            DisplayErrorDialogTags.TAG_BASKET_NOT_ORDERABLE.name -> {
                customerDetailsActivityViewModel.sendUiEvent(ReturnToBasket)
            }

            DisplayErrorDialogTags.TAG_USER_NOT_ASSOCIATED_WITH_BASKET.name -> {
                customerDetailsActivityViewModel.sendUiEvent(ReturnToBasketAndClear)
            }

            DisplayErrorDialogTags.TAG_GENERAL_ERROR.name -> {
                // A null payload or a missing key counts as false, so only a general error raised
                // while loading initial data sends the user back to the basket.
                if (payload?.getBoolean("BUNDLE_IS_LOADING_INITIAL_DATA") == true) {
                    customerDetailsActivityViewModel.sendUiEvent(ReturnToBasket)
                }
            }
        }
    }

    /**
     * Writes the CustomerDetailsError enum name for each listed error type to checkoutLogger.
     * UserNotLoggedInError, UserNotAssociatedWithBasketError, DataError.FulfilmentTimesEmpty and
     * the geocoding errors have no case here. They fall to the else branch and are not written.
     */
    fun logCustomerDetailsError(displayCheckoutError: DisplayCustomerDetailsError) {
        when (displayCheckoutError) {
            is DataError.RestaurantNotTakingOrders -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.RESTAURANT_NOT_TAKING_ORDERS.name)
            }
            is DataError.ServiceTypeUnavailable -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.SERVICE_TYPE_UNAVAILABLE.name)
            }
            is DataError.AdditionalItemsRequired -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.ADDITIONAL_ITEMS_REQUIRED.name)
            }
            is DataError.ItemsUnorderable -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.ITEMS_UNORDERABLE.name)
            }
            is DataError.MinimumOrderValueNotSet -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.MINIMUM_ORDER_VALUE_NOT_SET.name)
            }
            is DataError.FulfilmentTimeUnavailable -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.FULFILMENT_TIME_UNAVAILABLE.name)
            }
            is DataError.LocationUndeliverable -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.LOCATION_UNDELIVERABLE.name)
            }
            is OrderError.InvalidBasket -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.INVALID_BASKET.name)
            }
            is OrderError.BasketNotOrderable -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.BASKET_NOT_ORDERABLE.name)
            }
            is OrderError.PotentialDuplicate -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.POTENTIAL_DUPLICATE.name)
            }
            is OrderError.BasketDoesNotExist -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.BASKET_DOES_NOT_EXIST.name)
            }
            is OrderError.BasketTooBig -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.BASKET_TOO_BIG.name)
            }
            is OrderError.InvalidContactDetails -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.INVALID_CONTACT_DETAILS.name)
            }
            is OrderError.GuestAccountCannotBeCreated -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.GUEST_ACCOUNT_CANNOT_BE_CREATED.name)
            }
            is OrderError.InvalidAuthToken -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.INVALID_AUTH_TOKEN.name)
            }
            is OrderError.RestaurantOffline -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.RESTAURANT_OFFLINE.name)
            }
            is OrderError.RestaurantTempOffline -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.RESTAURANT_TEMP_OFFLINE.name)
            }
            is OrderError.Unknown -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.UNKNOWN.name)
            }
            is RequiredError.LocalityRequired -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.LOCALITY_REQUIRED.name)
            }
            is RequiredError.AreaRequired -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.AREA_REQUIRED.name)
            }
            is RequiredError.FirstNameRequired -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.FIRST_NAME_REQUIRED.name)
            }
            is RequiredError.PhoneNumberRequired -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.PHONE_NUMBER_REQUIRED.name)
            }
            is RequiredError.AddressLinesRequired -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.ADDRESS_LINES_REQUIRED.name)
            }
            is AgeError.AgeVerificationFailed -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.AGE_VERIFICATION_REQUIRED.name)
            }
            is AgeError.DateOfBirthRequired -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.DATE_OF_BIRTH_REQUIRED.name)
            }
            is OtherError.GeoLocationRequired -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.GEOLOCATION_REQUIRED.name)
            }
            is DisplayCustomerDetailsError.RetryServerError -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.RETRY_SERVER_ERROR.name)
            }
            is DisplayCustomerDetailsError.InvalidRequestError -> {
                checkoutLogger.logCustomerDetailsError(CustomerDetailsError.INVALID_REQUEST_ERROR.name)
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Primary click and dismissal share one handler, so a tag's follow-up event is the same
     * whichever of the two closes the dialog.
     */
    override fun onDialogPrimaryButtonClick(fragmentTag: String?, payload: Bundle?) {
        handleErrorDialogAction(fragmentTag, payload)
    }

    override fun onDialogDismissed(fragmentTag: String?, payload: Bundle?) {
        handleErrorDialogAction(fragmentTag, payload)
    }

    /**
     * No action is taken for secondary, tertiary or link callbacks on any tag.
     */
    override fun onDialogSecondaryButtonClick(fragmentTag: String?, payload: Bundle?) {
    }

    override fun onDialogTertiaryButtonClick(fragmentTag: String?, payload: Bundle?) {
    }

    override fun onDialogLinkClicked(fragmentTag: String?, payload: Bundle?) {
    }

    override fun onDialogDescriptionLinkClicked(fragmentTag: String?, payload: Bundle?) {
    }
}
