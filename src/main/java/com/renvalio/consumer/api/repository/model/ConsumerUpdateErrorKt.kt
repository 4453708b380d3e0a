/*
 * Classifies an update error by its HTTP status: 403 is a forbidden change, 409 a duplicate, and
 * 400 a validation failure; any other status matches none.
 */
@file:JvmName("ConsumerUpdateErrorKt")

package com.renvalio.consumer.api.repository.model

import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_CONFLICT
import java.net.HttpURLConnection.HTTP_FORBIDDEN

fun ConsumerUpdateError.isChangeForbidden(): Boolean {
    return status == HTTP_FORBIDDEN
}

fun ConsumerUpdateError.isDuplicateError(): Boolean {
    return status == HTTP_CONFLICT
}

fun ConsumerUpdateError.isValidationError(): Boolean {
    return status == HTTP_BAD_REQUEST
}
