/*
 * Sealed root for customer details UI events, allowing exhaustive when-expressions over them.
 */
package com.renvalio.checkout.ui.customerdetails.view.events

sealed class CustomerDetailsUiEvent
