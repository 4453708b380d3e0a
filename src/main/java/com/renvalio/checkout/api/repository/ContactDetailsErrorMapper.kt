/*
 * Turns a failed contact-details update into an UpdateContactDetailsError and logs it with the
 * submitted details through the repository's checkoutLogger before returning it. As a (Throwable)
 * -> UpdateContactDetailsError function, it can be passed wherever such a mapping lambda is
 * expected.
 */
package com.renvalio.checkout.api.repository

import com.renvalio.checkout.api.model.UpdateContactDetailsError
import com.renvalio.checkout.api.service.model.request.ContactDetails
import com.renvalio.checkout.api.service.model.response.UpdateContactDetailsException

import retrofit2.HttpException

internal class ContactDetailsErrorMapper(
    private val repository: CheckoutRepository,
    private val details: ContactDetails,
) : (Throwable) -> UpdateContactDetailsError {
    override operator fun invoke(error: Throwable): UpdateContactDetailsError {
        // An HttpException keeps only its status code, so a 404 response becomes
        // UnhandledHttpError(404).
        val type = when (error) {
            is UpdateContactDetailsException -> error.type
            is HttpException -> UpdateContactDetailsError.UnhandledHttpError(error.code())
            else -> UpdateContactDetailsError.UnhandledError(error)
        }
        repository.checkoutLogger.logContactDetailsError(type, details)
        return type
    }
}
