/*
 * Pairs a nullable order id with a success state that, being a var, can be reassigned after
 * construction.
 */
package com.renvalio.checkout.api.model

data class ResponseCreateOrderDomain(val orderId: String?, var successState: SuccessState)
