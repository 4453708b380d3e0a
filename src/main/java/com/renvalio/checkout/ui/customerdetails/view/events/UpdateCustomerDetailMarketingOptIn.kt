/*
 * UI event wrapping one CustomerDetailsMarketingOptIn; equality and hashing come from that value
 * alone.
 */
package com.renvalio.checkout.ui.customerdetails.view.events

import com.renvalio.checkout.ui.customerdetails.view.CustomerDetailsMarketingOptIn

data class UpdateCustomerDetailMarketingOptIn(
    val customerDetailsMarketingOptIn: CustomerDetailsMarketingOptIn
) : CustomerDetailsUiEvent()
