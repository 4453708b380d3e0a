package com.renvalio.menu.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.renvalio.menu.R
import com.renvalio.menu.databinding.ItemDeliveryFeeBandBinding
import com.renvalio.menu.ui.viewbinder.DeliveryFeeBandsBinderView

/**
 * The table of delivery fees by order value in the delivery fees dialog, one row per band.
 */
class DeliveryFeesBandsLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs), DeliveryFeeBandsBinderView {

    init {
        orientation = VERTICAL
    }

    override fun addRowUnder(maximumAmount: String, deliveryFee: String) =
        addRow(context.getString(R.string.delivery_fee_band_under, maximumAmount), deliveryFee)

    override fun addRowRange(minimumAmount: String, maximumAmount: String, deliveryFee: String) =
        addRow(context.getString(R.string.delivery_fee_band_range, minimumAmount, maximumAmount), deliveryFee)

    override fun addRowOver(minimumAmount: String, deliveryFee: String) =
        addRow(context.getString(R.string.delivery_fee_band_over, minimumAmount), deliveryFee)

    private fun addRow(orderValue: String, deliveryFee: String) {
        val row = ItemDeliveryFeeBandBinding.inflate(LayoutInflater.from(context), this, true)
        row.orderValue.text = orderValue
        row.deliveryFee.text = deliveryFee
    }
}
