/*
 * UI event with a nullable FragmentActivity, so handlers must cope with its absence.
 */
package com.renvalio.checkout.ui.customerdetails.view.events

import androidx.fragment.app.FragmentActivity

data class GooglePayPayment(
    val activity: FragmentActivity?
) : CustomerDetailsUiEvent()
