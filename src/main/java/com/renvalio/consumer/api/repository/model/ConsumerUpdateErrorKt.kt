@file:JvmName("ConsumerUpdateErrorKt")

package com.renvalio.consumer.api.repository.model

/**
 * Each check compares only the status code and ignores the property.
 */
fun ConsumerUpdateError.isChangeForbidden(): Boolean {
    return status == 403
}

fun ConsumerUpdateError.isDuplicateError(): Boolean {
    return status == 409
}

fun ConsumerUpdateError.isValidationError(): Boolean {
    return status == 400
}
