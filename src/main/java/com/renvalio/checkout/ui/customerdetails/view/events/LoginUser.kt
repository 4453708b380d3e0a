/*
 * Stateless singleton UI event, matched by identity because it carries no data.
 */
package com.renvalio.checkout.ui.customerdetails.view.events

object LoginUser : CustomerDetailsUiEvent()
