/*
 * Fills the delivery details view from an order. Dine-in orders hide the view, delivery orders get
 * a consumer address built by addressUtils, and any other service type leaves the view as it was.
 */
package com.renvalio.orders.ui.orderdetails.binders

import android.view.View.GONE
import com.renvalio.orders.ui.orderdetails.widget.DeliveryDetailsView
import com.renvalio.orders.utils.AddressUtils
import com.renvalio.ordersapi.featureflags.OrdersDineInFeature
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.ServiceType
import com.renvalio.ordersapi.model.ServiceType.DELIVERY
import com.renvalio.ordersapi.utils.isDineIn
import javax.inject.Inject

class DeliveryInfoViewBinder @Inject constructor (
        private val addressUtils: AddressUtils,
        private val dineInFeature: OrdersDineInFeature
) {

    fun bind(order: Order, view: DeliveryDetailsView) {
        val serviceType = ServiceType.fromText(order.information.serviceType)

        when {
            // Checked first, so a dine-in order is hidden even when its service type reads as
            // delivery.
            order.isDineIn(dineInFeature) -> view.visibility = GONE

            serviceType == DELIVERY -> {
                val address = addressUtils.buildConsumerAddress(order)
                view.setAddress(address)
            }
        }
    }

}
