package com.renvalio.menu.model

import android.os.Parcelable
import com.renvalio.menu.domain.model.ServiceType
import kotlinx.parcelize.Parcelize

/**
 * The delivery part of the dynamic menu: the fees, if the restaurant sent any, for the menu's
 * service type.
 */
data class DisplayDeliveryInfo(
    val deliveryFees: DisplayDeliveryFees?,
    val serviceType: ServiceType
)

/**
 * The minimum order and the delivery fee bands, in currency units.
 */
@Parcelize
data class DisplayDeliveryFees(
    val minimumOrderValue: Double,
    val deliveryFees: List<Double>,
    val deliveryFeeBands: List<DisplayDeliveryFeeBand>
) : Parcelable

/**
 * A delivery fee that applies from a minimum basket amount on.
 */
@Parcelize
data class DisplayDeliveryFeeBand(
    val fee: Double,
    val minimumAmount: Double
) : Parcelable
