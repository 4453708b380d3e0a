package com.renvalio.consumer.api.repository.model

/**
 * An address line as shown to the consumer: trimmed, and null when blank.
 */
fun String?.mapAddressLine(): String? = this?.trim()?.takeUnless { it.isEmpty() }
