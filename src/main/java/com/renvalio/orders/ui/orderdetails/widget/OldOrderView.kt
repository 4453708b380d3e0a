package com.renvalio.orders.ui.orderdetails.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout

/**
 * The order view shown when the new status header is off: the order details without the live
 * tracking map, drawn by a [NewOrderView] built as if Google Play services were missing.
 */
@SuppressLint("ViewConstructor")
class OldOrderView private constructor(
    context: Context,
    private val content: NewOrderView
) : FrameLayout(context), OrderView by content {

    constructor(context: Context) : this(context, NewOrderView(context, false))

    init {
        addView(content)
    }
}
