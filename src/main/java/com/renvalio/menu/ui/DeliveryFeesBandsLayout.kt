/*
 * Lays out delivery fee bands in a vertical list. The header is inflated once while the view is
 * built. After that, each band call from the binder picks a string resource for its order value
 * (under, range or over), fills in the amounts and appends a row. The rows therefore appear in the
 * order the binder calls them.
 */
package com.renvalio.menu.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.renvalio.menu.R
import com.renvalio.menu.databinding.ItemDeliveryFeeBandBinding
import com.renvalio.menu.databinding.LayoutDeliveryFeesInfoHeaderBinding
import com.renvalio.menu.ui.viewbinder.DeliveryFeeBandsBinderView

/**
 * A header row and one row per delivery fee band: the order value it covers and its fee.
 */
class DeliveryFeesBandsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), DeliveryFeeBandsBinderView {

    private val inflater = LayoutInflater.from(context)

    init {
        orientation = VERTICAL
        // The header is inflated in init, so it stays above every row that is added later.
        LayoutDeliveryFeesInfoHeaderBinding.inflate(inflater, this, true)
    }

    override fun addRowUnder(maximumAmount: String, fee: String) =
        addRow(context.getString(R.string.delivery_fees_band_under, maximumAmount), fee)

    override fun addRowRange(minimumAmount: String, maximumAmount: String, fee: String) =
        addRow(context.getString(R.string.delivery_fees_band_range, minimumAmount, maximumAmount), fee)

    override fun addRowOver(minimumAmount: String, fee: String) =
        addRow(context.getString(R.string.delivery_fees_band_over, minimumAmount), fee)

    private fun addRow(orderValue: String, fee: String) {
        // Inflating with attachToParent set to true appends the row below the ones already there.
        // Rows are only ever added here and none is removed.
        val row = ItemDeliveryFeeBandBinding.inflate(inflater, this, true)
        row.orderValue.text = orderValue
        row.deliveryFee.text = fee
    }
}
