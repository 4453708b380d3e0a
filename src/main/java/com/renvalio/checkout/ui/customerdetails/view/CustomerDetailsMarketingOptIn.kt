/*
 * The marketing opt-in states, including one for an opt-in that was never shown.
 */
package com.renvalio.checkout.ui.customerdetails.view

enum class CustomerDetailsMarketingOptIn {
  OPTED_IN, OPTED_OUT, OPT_IN_NOT_SHOWN
}
