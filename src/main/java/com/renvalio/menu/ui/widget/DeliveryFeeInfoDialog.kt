package com.renvalio.menu.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import com.renvalio.menu.R
import com.renvalio.menu.ui.MenuActivity
import com.renvalio.menu.model.DisplayDeliveryFees
import com.renvalio.menu.ui.DeliveryFeesBandsLayout
import com.renvalio.menu.ui.viewbinder.DeliveryFeeBandsViewBinder
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.widget.RenvaLioDialog
import javax.inject.Inject

/**
 * The menu's dialog explaining delivery fees: DialogBuilder passes the fees under "delivery_fees"
 * and the bands layout as the dialog's custom view, which this fills with one row per band.
 */
class DeliveryFeeInfoDialog : RenvaLioDialog() {

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    override fun onAttach(context: Context) {
        (requireActivity() as MenuActivity).menuComponent.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fees = requireArguments().getParcelable<DisplayDeliveryFees>(KEY_DELIVERY_FEES) ?: return
        val bands = view.findViewById<DeliveryFeesBandsLayout>(R.id.deliveryFeesBandsLayout) ?: return
        DeliveryFeeBandsViewBinder(bands, requireContext(), moneyFormatter).bind(fees.deliveryFeeBands)
    }

    companion object {
        private const val KEY_DELIVERY_FEES = "delivery_fees"

        fun newInstance(args: Bundle) = DeliveryFeeInfoDialog().apply { arguments = args }
    }
}
