/*
 * Holds the checkout customer-details screen state as one immutable Parcelable value: contact
 * fields, address parts, fulfilment times, payment options and issues. Every field has a default,
 * so an empty instance can be built and then filled with copy. The constant below matches the
 * default note's type.
 */
package com.renvalio.checkout.ui.customerdetails.model

import android.os.Parcelable
import com.renvalio.checkout.ui.customerdetails.view.CustomerDetailsMarketingOptIn
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.location.api.model.domain.Location
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * RawValue makes the parcelize plugin write Location with Parcel.writeValue, so parcelling fails
 * at runtime if the value is not a type Parcel supports. The default notes list holds one delivery
 * note with empty text, and its type is a literal string equal to NOTE_DELIVERY_TYPE.
 */
@Parcelize
data class DisplayCustomerDetails(
    val firstName: String = "",
    val lastName: String = "",
    val phoneNumber: String = "",
    val addressLines: List<String> = emptyList(),
    val postalCode: String = "",
    val fulfilmentTimes: List<DisplayFulfilmentTime> = emptyList(),
    val fulfilmentTimesFormatted: List<String> = emptyList(),
    val braintreeClientToken: String? = "",
    val issues: List<DisplayIssue> = emptyList(),
    val validatedAddressLocation: @RawValue Location? = null,
    val isFulfilmentAsapAvailable: Boolean = false,
    val hasGooglePay: Boolean = false,
    val hasPayPal: Boolean = false,
    val isDelivery: Boolean = false,
    val hasMarketingConsentCheckbox: Boolean = false,
    val customerDetailsMarketingOptIn: CustomerDetailsMarketingOptIn = CustomerDetailsMarketingOptIn.OPT_IN_NOT_SHOWN,
    val initialAddress: ConsumerAddress? = null,
    val addressLine1: String = "",
    val addressLine2: String = "",
    val addressLine3: String = "",
    val addressLine4: String = "",
    val fulfilmentTime: String = "",
    val city: String = "",
    val area: String = "",
    val notes: List<DisplayNote> = listOf(
        DisplayNote(
            type = "delivery",
            note = "",
        ),
    ),
) : Parcelable

/**
 * Literal note-type value; any string matched against it must be exactly equal, case included.
 */
internal const val NOTE_DELIVERY_TYPE = "delivery"
