/*
 * Helpers that flatten an address for logging and find a list's default address.
 */
@file:JvmName("ConsumerAddressKt")

package com.renvalio.consumer.api.repository.model

//region Helper functions

fun ConsumerAddress.toAddressLog(): String {
    // Null or blank parts are dropped and the rest are joined with ", ".
    return listOf(line1, line2, line3, line4, city, zipCode)
        .filterNot { it?.isBlank() ?: true }
        .joinToString()
}

fun List<ConsumerAddress>.defaultAddressOrNull(): ConsumerAddress? {
    return firstOrNull { it.isDefault == true }
}

//endregion
