/*
 * Holds an update's order id and its issues, which default to empty.
 */
package com.renvalio.checkout.apicheckoutdetails.model.domain

import com.renvalio.checkout.apicheckoutdetails.model.response.Issue

data class DomainCheckoutUpdate(
    val orderId: String,
    val issues: List<Issue> = emptyList()
)
