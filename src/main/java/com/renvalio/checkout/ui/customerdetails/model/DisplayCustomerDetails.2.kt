package com.renvalio.checkout.ui.customerdetails.model

/**
 * Literal note-type value; any string matched against it must be exactly equal, case included.
 */
internal const val NOTE_DELIVERY_TYPE = "delivery"
