package com.renvalio.checkout.ui.customerdetails.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @property code The issue code.
 */
@Parcelize
data class DisplayIssue(val code: String) : Parcelable
