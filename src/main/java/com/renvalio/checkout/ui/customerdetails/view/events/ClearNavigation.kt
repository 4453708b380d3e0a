/*
 * Payload-free singleton event, another case of sealed CustomerDetailsUiEvent.
 */
package com.renvalio.checkout.ui.customerdetails.view.events

object ClearNavigation : CustomerDetailsUiEvent()
