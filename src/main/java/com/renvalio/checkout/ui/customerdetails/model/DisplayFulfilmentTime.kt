package com.renvalio.checkout.ui.customerdetails.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @property from The start of the fulfilment time.
 * @property to The end of the fulfilment time.
 */
@Parcelize
data class DisplayFulfilmentTime(val from: String,
                                          val to: String) : Parcelable
