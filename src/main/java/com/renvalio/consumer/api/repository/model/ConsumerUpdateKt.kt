/*
 * Field lookups over a ConsumerUpdate's errors: each returns the first error whose property
 * matches a fixed name, or null if none matches.
 */
@file:JvmName("ConsumerUpdateKt")

package com.renvalio.consumer.api.repository.model

fun ConsumerUpdate.getErrorForName(): ConsumerUpdateError? {
    return errors?.firstOrNull { it.property == "Name" }
}

fun ConsumerUpdate.getErrorForEmail(): ConsumerUpdateError? {
    return errors?.firstOrNull { it.property == "Email" }
}

fun ConsumerUpdate.getErrorForPhoneNumber(): ConsumerUpdateError? {
    return errors?.firstOrNull { it.property == "PhoneNumber" }
}

fun ConsumerUpdate.getErrorForNewsletter(): ConsumerUpdateError? {
    return errors?.firstOrNull { it.property == "WantsNewsletter" }
}

fun ConsumerUpdate.hasErrors(): Boolean {
    // The local copy lets the compiler smart-cast the nullable property.
    val errors = errors
    return errors != null && errors.isNotEmpty()
}
