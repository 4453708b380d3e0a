/*
 * Inflates its own layout into itself and shows one address line. setAddress also makes the view
 * visible, so it appears whenever an address is set, whatever its earlier visibility.
 */
package com.renvalio.orders.ui.orderdetails.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renvalio.orders.R

class DeliveryDetailsView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {


    private var deliverToText: TextView = LayoutInflater.from(context).inflate(
        R.layout.orders_view_order_delivery_details, this, true
    ).run {
        findViewById(R.id.txt_deliver_to)
    }

    fun setAddress(address: String) {
        visibility = View.VISIBLE
        deliverToText.text = address
    }
}
