package com.renvalio.dispatcher.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A consumer's saved address as it travels between screens in intents.
 */
@Parcelize
data class ConsumerAddress(
    val addressId: Int?,
    val addressName: String,
    val line1: String?,
    val line2: String?,
    val line3: String?,
    val line4: String?,
    val city: String?,
    val zipCode: String?,
    val isDefault: Boolean?
) : Parcelable

/**
 * First entry with isDefault true; a null flag counts as not default, and no match gives null.
 */
fun List<ConsumerAddress>.defaultAddressOrNull(): ConsumerAddress? {
    return this.find { it.isDefault == true }
}
