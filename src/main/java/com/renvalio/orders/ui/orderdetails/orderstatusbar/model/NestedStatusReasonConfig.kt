/*
 * Pairs a nested status reason with the string and drawable resource IDs that RowView shows for
 * it.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renvalio.ordersapi.model.NestedStatusReason

data class NestedStatusReasonConfig(
    val nestedStatusReason: NestedStatusReason,
    @StringRes val title: Int,
    @StringRes val subTitle: Int,
    @DrawableRes val icon: Int,
)
