/*
 * Singleton UI event without data; every dispatch reuses the same object.
 */
package com.renvalio.checkout.ui.customerdetails.view.events

object RetryCheckoutApiRequest : CustomerDetailsUiEvent()
