/*
 * Lists the ways a contact-details update can fail.
 */
package com.renvalio.checkout.api.model

sealed class UpdateContactDetailsError {

    object InvalidZipCode : UpdateContactDetailsError()

    /**
     * Keeps the HTTP status code for the caller to inspect.
     */
    data class UnhandledHttpError(
        val code: Int
    ) : UpdateContactDetailsError()

    data class UnhandledError(
        val error: Throwable
    ) : UpdateContactDetailsError()
}
