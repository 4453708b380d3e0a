/*
 * Declares PaymentResult as a singleton object that has no members.
 */
package com.renvalio.checkout.api.model

object PaymentResult {}
