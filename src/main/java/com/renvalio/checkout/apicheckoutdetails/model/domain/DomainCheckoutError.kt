/*
 * A closed set of checkout failure kinds. Each case is a stateless singleton, so callers can match
 * all of them exhaustively in a when expression without an else branch.
 */
package com.renvalio.checkout.apicheckoutdetails.model.domain

sealed class DomainCheckoutError {
    object Authorisation : DomainCheckoutError()
    object InvalidRequest : DomainCheckoutError()
    object TargetResourceAccessForbidden : DomainCheckoutError()
    object ResourceNotFound : DomainCheckoutError()
    object ConflictWithTargetResource : DomainCheckoutError()
    object TooManyRequests : DomainCheckoutError()
    object InternalServerIssue : DomainCheckoutError()
    object ServiceUnavailable : DomainCheckoutError()
    object UnsupportedOperationException : DomainCheckoutError()
    object ConnectionIssue : DomainCheckoutError()
    object UnknownIssue : DomainCheckoutError()
}
