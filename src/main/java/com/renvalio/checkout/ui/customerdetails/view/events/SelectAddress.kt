/*
 * UI event whose flag defaults to false, so SelectAddress() equals SelectAddress(false).
 */
package com.renvalio.checkout.ui.customerdetails.view.events

data class SelectAddress(
    val displayGeocodingError: Boolean = false
) : CustomerDetailsUiEvent()
