/*
 * Converts checkout data between its domain or network form and the customer details screen model,
 * in both directions. On load, mapDomainToDisplay merges the server's checkout details with the
 * signed-in user's profile, an optional address book entry and an optional validated location. It
 * also turns fulfilment slots into labels, with the first slot always shown as the ASAP choice. On
 * submit, mapCustomerDetailsToCheckoutUpdateRequest turns the edited model back into an update
 * request and treats the first slot as ASAP. Separate helpers validate and format an address book
 * entry for display and build a dispatcher address from the screen model.
 */
package com.renvalio.checkout.ui.customerdetails.mapper

import android.content.res.Resources
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.authstateprovider.getUserDetails
import com.renvalio.checkout.apicheckoutdetails.model.domain.DomainCheckoutDetails
import com.renvalio.checkout.apicheckoutdetails.model.request.CheckoutUpdateRequest
import com.renvalio.checkout.apicheckoutdetails.model.response.Address
import com.renvalio.checkout.apicheckoutdetails.model.response.CheckoutGeolocation
import com.renvalio.checkout.apicheckoutdetails.model.response.CheckoutLocation
import com.renvalio.checkout.apicheckoutdetails.model.response.CustomerUpdate
import com.renvalio.checkout.apicheckoutdetails.model.response.FulfilmentUpdate
import com.renvalio.checkout.apicheckoutdetails.model.response.Issue
import com.renvalio.checkout.apicheckoutdetails.model.response.Note
import com.renvalio.checkout.apicheckoutdetails.model.response.Scheduled
import com.renvalio.checkout.apicheckoutdetails.model.response.Time
import com.renvalio.checkout.apicheckoutdetails.model.response.TimeFulfilment
import com.renvalio.checkout.featureflags.MarketingConsentFeature
import com.renvalio.checkout.ui.R
import com.renvalio.checkout.ui.customerdetails.model.DisplayCustomerDetails
import com.renvalio.checkout.ui.customerdetails.model.DisplayFulfilmentTime
import com.renvalio.checkout.ui.customerdetails.model.DisplayIssue
import com.renvalio.checkout.ui.customerdetails.view.events.CustomerDetailsState
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.location.api.ValidationExpressionProvider
import com.renvalio.location.api.model.domain.Location
import com.renvalio.user.preferences.api.usecase.ShouldCaptureMarketingConsentUseCase
import com.renvalio.utilities.formatting.PrettyDateFormatter
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.time.Dates
import javax.inject.Inject

/**
 * Holds no mutable state. The injected resources supply the zip code pattern and the fulfilment
 * labels, and the two marketing consent dependencies decide only the checkbox flag.
 */
class DisplayCustomerDetailsMapper @Inject constructor(
    private val resources: Resources,
    private val prettyDateFormatter: PrettyDateFormatter,
    private val marketingConsentFeature: MarketingConsentFeature,
    private val shouldCaptureMarketingConsentUseCase: ShouldCaptureMarketingConsentUseCase,
    private val validationExpressionProvider: ValidationExpressionProvider
) {

    fun mapAddressToDisplay(consumerAddress: ConsumerAddress): Result<AddressDisplayError, String> {
        if (consumerAddress.zipCode.isNullOrBlank() ||
            !zipCodeRegex().matches(consumerAddress.zipCode!!.trim())
        ) {
            return Result.Error(AddressDisplayError.MissingOrInvalidZipcode(consumerAddress))
        }

        if (consumerAddress.line1.isNullOrBlank() && consumerAddress.city.isNullOrBlank()) {
            return Result.Error(AddressDisplayError.MissingBoth(consumerAddress))
        }

        if (consumerAddress.line1.isNullOrBlank()) {
            return Result.Error(AddressDisplayError.MissingLine1(consumerAddress))
        }

        if (consumerAddress.city.isNullOrBlank()) {
            return Result.Error(AddressDisplayError.MissingCity(consumerAddress))
        }

        val sb = StringBuilder()
        val NL = System.getProperty("line.separator")

        // Null or blank lines are skipped, and each kept line ends with the platform line
        // separator, so the city line follows directly. Example: line1 "A", line2 null, line3 "C",
        // city "X" and zip "Z9" give "A", "C" and "X Z9" on three lines.
        listOf(consumerAddress.line1, consumerAddress.line2, consumerAddress.line3, consumerAddress.line4).forEach { line ->
            if (!line.isNullOrBlank()) {
                sb.append(line)
                sb.append(NL)
            }
        }
        sb.append(String.format("%s %s", consumerAddress.city, consumerAddress.zipCode))

        return Result.Success(sb.toString())
    }

    /**
     * Builds a new Regex from a string resource on every call. The resource id comes from
     * validationExpressionProvider, so the accepted zip format depends on that provider.
     */
    private fun zipCodeRegex(): Regex {
        return Regex(resources.getString(validationExpressionProvider.getValidationExpressionResourceId()))
    }

    /**
     * Copies the four address lines, the city and the postal code. The first two and the last
     * constructor arguments are fixed constants and do not come from the screen model.
     */
    fun mapConsumerAddress(displayCustomerDetails: DisplayCustomerDetails): com.renvalio.dispatcher.model.ConsumerAddress {
        return com.renvalio.dispatcher.model.ConsumerAddress(
            0,
            "",
            displayCustomerDetails.addressLine1,
            displayCustomerDetails.addressLine2,
            displayCustomerDetails.addressLine3,
            displayCustomerDetails.addressLine4,
            displayCustomerDetails.city,
            displayCustomerDetails.postalCode,
            false
        )
    }

    /**
     * Runs the same mapping as mapDomainToDisplay and wraps the result in the fetched state.
     */
    suspend fun mapDomainDetailToCustomerDetailState(
        authStateProvider: AuthStateProvider,
        domainCheckoutDetails: DomainCheckoutDetails,
        isBasketForDelivery: Boolean,
        addressBookAddress: ConsumerAddress?,
        validatedAddressLocation: Location?,
        hasCheckoutHideTimeOnAsapFeature: Boolean
    ): CustomerDetailsState.CustomerDetailFetched {
        val displayModel = mapDomainToDisplay(
            authStateProvider,
            domainCheckoutDetails,
            isBasketForDelivery,
            addressBookAddress,
            validatedAddressLocation,
            hasCheckoutHideTimeOnAsapFeature
        )
        return CustomerDetailsState.CustomerDetailFetched(displayModel)
    }

    /**
     * Suspends because the marketing consent check may call a suspending use case. A non-null
     * addressBookAddress replaces the domain address lines, city, postal code and area as a whole,
     * even for the fields it leaves null.
     */
    suspend fun mapDomainToDisplay(
        authStateProvider: AuthStateProvider,
        domainCheckoutDetails: DomainCheckoutDetails,
        isBasketForDelivery: Boolean,
        addressBookAddress: ConsumerAddress?,
        validatedAddressLocation: Location?,
        hasCheckoutHideTimeOnAsapFeature: Boolean
    ): DisplayCustomerDetails {
        val (firstName, lastName, phoneNumber) = resolveContactDetails(domainCheckoutDetails, authStateProvider)

        val fulfilmentTimes = domainCheckoutDetails.fulfilmentTimes.toDisplayFulfilmentTimes()

        // chooseAddressLines always returns four entries, so indices 0 to 3 below cannot go out of
        // range.
        val customerDetailAddressLines = chooseAddressLines(domainCheckoutDetails.addressLines, addressBookAddress)
        val addressLine1 = customerDetailAddressLines[0]
        val addressLine2 = customerDetailAddressLines[1]
        val addressLine3 = customerDetailAddressLines[2]
        val addressLine4 = customerDetailAddressLines[3]
        val city = chooseCity(domainCheckoutDetails.city, addressBookAddress)
        val area = chooseArea(domainCheckoutDetails.area, addressBookAddress)
        val postalCode = choosePostalCode(domainCheckoutDetails.postalCode, addressBookAddress)

        val fulfilmentTimesReadable = mapFulfilmentTimesToDisplayTime(domainCheckoutDetails.fulfilmentTimes, hasCheckoutHideTimeOnAsapFeature)

        val issues = domainCheckoutDetails.issues.toDisplayIssues()

        // A validated location takes priority over the geolocation stored on the checkout.
        val location = domainCheckoutDetails.location.chooseLocation(validatedAddressLocation)

        // fulfilmentTime defaults to the first slot's start.
        // mapCustomerDetailsToCheckoutUpdateRequest sends that slot as ASAP unless another slot is
        // picked.
        return DisplayCustomerDetails(
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber,
            addressLines = customerDetailAddressLines,
            postalCode = postalCode,
            fulfilmentTimes = fulfilmentTimes,
            fulfilmentTimesFormatted = fulfilmentTimesReadable,
            braintreeClientToken = domainCheckoutDetails.braintreeClientToken,
            issues = issues,
            validatedAddressLocation = location,
            isFulfilmentAsapAvailable = domainCheckoutDetails.isFulfilmentAsapAvailable,
            hasGooglePay = domainCheckoutDetails.hasGooglePay,
            hasPayPal = domainCheckoutDetails.hasPayPal,
            isDelivery = isBasketForDelivery,
            hasMarketingConsentCheckbox = isMarketingConsentCheckboxRequired(),
            initialAddress = addressBookAddress,
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            addressLine3 = addressLine3,
            addressLine4 = addressLine4,
            fulfilmentTime = if (fulfilmentTimes.isNotEmpty()) fulfilmentTimes[0].from else "",
            city = city,
            area = area
        )
    }

    /**
     * Each field falls back to the signed-in user's value on its own, and only when the checkout
     * value is blank. Without user details the field becomes empty. Example: a blank checkout
     * first name with profile name P gives P, while a non-blank checkout name is kept.
     */
    private fun resolveContactDetails(
        customerDetails: DomainCheckoutDetails,
        authStateProvider: AuthStateProvider
    ) = Triple(
        customerDetails.firstName.ifBlank { authStateProvider.authState.getUserDetails()?.userFirstName ?: "" },
        customerDetails.lastName.ifBlank { authStateProvider.authState.getUserDetails()?.userSurname ?: "" },
        customerDetails.phoneNumber.ifBlank { authStateProvider.authState.getUserDetails()?.userPhoneNumber ?: "" }
    )

    private fun List<TimeFulfilment>.toDisplayFulfilmentTimes(): List<DisplayFulfilmentTime> =
        map { DisplayFulfilmentTime(from = it.from, to = it.to) }

    private fun List<Issue>.toDisplayIssues(): List<DisplayIssue> =
        map { DisplayIssue(it.code) }

    /**
     * Produces one label per slot in the same order, so each label lines up by index with
     * fulfilmentTimes. Index 0 gets the ASAP label, with its formatted time added unless
     * hasCheckoutHideTimeOnAsapFeature is true. Later slots show only the formatted local time.
     */
    fun mapFulfilmentTimesToDisplayTime(times: List<TimeFulfilment>, hasCheckoutHideTimeOnAsapFeature: Boolean): List<String> =
        times
            .map { Dates.parsePreciseUTCDateTimeToDate(it.from) }
            .mapIndexed { index, utcDateMilli ->
                val prettyDate = utcDateMilli.toLong()
                // The first slot is the ASAP option
                if (index == 0) {
                    if (hasCheckoutHideTimeOnAsapFeature) {
                        resources.getString(R.string.customer_details_fulfilment_time_asap)
                    } else {
                        resources.getString(R.string.customer_details_fulfilment_time_asap_with_time, prettyDateFormatter.formatLocalDateTime(prettyDate))
                    }
                } else {
                    prettyDateFormatter.formatLocalDateTime(prettyDate)
                }
            }

    /**
     * Returns false without invoking the use case when the feature is off, so the use case's
     * answer counts only when the feature is enabled.
     */
    private suspend fun isMarketingConsentCheckboxRequired(): Boolean {
        if (marketingConsentFeature.isFeatureEnabled()) {
            return shouldCaptureMarketingConsentUseCase()
        }
        return false
    }

    /**
     * Every value comes from the screen model through apply, and the return inside the block exits
     * this function. Date of birth is always sent as null, and the chosen time is sent as both the
     * start and the end of the scheduled window.
     */
    fun mapCustomerDetailsToCheckoutUpdateRequest(displayCustomerDetails: DisplayCustomerDetails): CheckoutUpdateRequest {
        displayCustomerDetails.apply {

            // ASAP when the chosen time is the first offered slot
            val onDemand = fulfilmentTimes.indexOfFirst { it.from == fulfilmentTime } == 0

            val customerDetails = CustomerUpdate(
                firstName = firstName,
                lastName = lastName,
                phoneNumber = sanitizePhoneNumber(phoneNumber),
                dateOfBirth = null
            )

            // The location part is null for baskets that are not for delivery; see
            // toCheckoutLocation.
            val fulfilmentUpdate = FulfilmentUpdate(
                Time(asap = onDemand, scheduled = Scheduled(from = fulfilmentTime, to = fulfilmentTime)),
                toCheckoutLocation(displayCustomerDetails, validatedAddressLocation)
            )

            val noteUpdate = notes.map { Note(it.type, it.note) }

            return CheckoutUpdateRequest(customerDetails, fulfilmentUpdate, noteUpdate)
        }
    }

    /**
     * Returns null unless the basket is for delivery. Blank address lines are dropped, and a blank
     * area is sent as null rather than as an empty string.
     */
    private fun toCheckoutLocation(
        displayCustomerDetails: DisplayCustomerDetails,
        addressLocation: Location?
    ) = when {
        displayCustomerDetails.isDelivery -> {
            CheckoutLocation(
                Address(
                    lines = sanitizeAddressLines(displayCustomerDetails.addressLines),
                    locality = displayCustomerDetails.city,
                    administrativeArea = displayCustomerDetails.area.nullIfBlank(),
                    postalCode = displayCustomerDetails.postalCode
                ),
                if (addressLocation != null && addressLocation.latitude != 0.0 && addressLocation.longitude != 0.0) {
                    // Geolocation is attached only when a location exists and both coordinates are
                    // non-zero. For example, latitude 0.0 with longitude 5.0 sends no geolocation.
                    CheckoutGeolocation(latitude = addressLocation.latitude, longitude = addressLocation.longitude)
                } else {
                    null
                }
            )
        }
        else -> null
    }

    /**
     * Removes every literal "(0)" first, then all spaces. Example: "12 (0)34 5" becomes "12 34 5",
     * then "12345".
     */
    fun sanitizePhoneNumber(phoneNumber: String): String = phoneNumber.replace("(0)", "").replace(" ", "")
    private fun String.nullIfBlank(): String? = if (isNullOrBlank()) null else this
    /**
     * Keeps the order and drops empty or whitespace-only lines, so the list sent can be shorter
     * than four.
     */
    fun sanitizeAddressLines(addressLines: List<String>): List<String> = addressLines.filter { it.isNotBlank() }

    // Pads the domain address lines to four entries
    private fun padAddressLines(address: List<String>) = listOf(
        if (address.isNotEmpty()) address[0] else "",
        if (address.isNotEmpty() && address.size >= 2) address[1] else "",
        if (address.isNotEmpty() && address.size >= 3) address[2] else "",
        if (address.isNotEmpty() && address.size >= 4) address[3] else ""
    )

    /**
     * A non-null address book entry always wins, even when all its lines are null, which gives
     * four empty strings. Otherwise the domain lines are padded or cut to four. Example: domain
     * ["a","b"] gives ["a","b","",""], and five domain lines keep only the first four.
     */
    private fun chooseAddressLines(addressDomain: List<String>, addressBook: ConsumerAddress?): List<String> {
        return addressBook?.let {
            listOf(
                it.line1 ?: "",
                it.line2 ?: "",
                it.line3 ?: "",
                it.line4 ?: ""
            )
        } ?: padAddressLines(addressDomain)
    }

    /**
     * An address book entry with a null city gives an empty string, not the domain city.
     * choosePostalCode applies the same rule to the zip.
     */
    private fun chooseCity(cityDomain: String, addressBook: ConsumerAddress?): String {
        return if (addressBook != null) addressBook.city ?: "" else cityDomain
    }

    /**
     * With an address book entry the area is always an empty string, whatever that entry holds.
     * The domain value is used only when there is no entry.
     */
    private fun chooseArea(delivery: String, addressBook: ConsumerAddress?): String {
        return addressBook?.let {
            ""
        } ?: delivery
    }

    private fun choosePostalCode(postedCodeDomain: String, addressBook: ConsumerAddress?): String {
        return if (addressBook != null) addressBook.zipCode ?: "" else postedCodeDomain
    }

    /**
     * A non-null validated location is returned as it is. Otherwise the checkout geolocation is
     * used only when both its coordinates are non-zero, and the result is null when neither source
     * qualifies.
     */
    private fun CheckoutGeolocation?.chooseLocation(
        validationLocation: Location?
    ): Location? {
        return when {
            validationLocation != null -> validationLocation
            this != null && this.latitude != 0.0 && this.longitude != 0.0 -> Location(this.latitude, this.longitude)
            else -> null
        }
    }

    /**
     * Each variant carries the address that failed validation, so the caller gets both the reason
     * and the original entry.
     */
    sealed class AddressDisplayError(open val address: ConsumerAddress) {
        data class MissingCity(override val address: ConsumerAddress) : AddressDisplayError(address)
        data class MissingLine1(override val address: ConsumerAddress) : AddressDisplayError(address)
        data class MissingBoth(override val address: ConsumerAddress) : AddressDisplayError(address)
        data class MissingOrInvalidZipcode(override val address: ConsumerAddress) : AddressDisplayError(address)
    }
}
