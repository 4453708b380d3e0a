/*
 * Singleton UI event with no payload; every reference is the same object.
 */
package com.renvalio.checkout.ui.customerdetails.view.events

object LoadCustomerDetails : CustomerDetailsUiEvent()
