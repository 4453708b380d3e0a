package com.renvalio.consumer.api.repository.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A saved delivery address. UK addresses have no id; isDefault marks the consumer's default one,
 * isSelected the one picked in the address book.
 */
@Parcelize
data class ConsumerAddress(
    val addressId: Int? = null,
    val addressName: String = "",
    val line1: String? = null,
    val line2: String? = null,
    val line3: String? = null,
    val line4: String? = null,
    val city: String? = null,
    val zipCode: String? = null,
    val isDefault: Boolean? = null,
    val isSelected: Boolean = false
) : Parcelable
