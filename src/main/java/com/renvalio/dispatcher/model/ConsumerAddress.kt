package com.renvalio.dispatcher.model

/**
 * First entry with isDefault true; a null flag counts as not default, and no match gives null.
 */
fun List<ConsumerAddress>.defaultAddressOrNull(): ConsumerAddress? {
    return this.find { it.isDefault == true }
}
