/*
 * Service status for display: service type, open and preorder flags for delivery and collection, a
 * collection-only flag, both schedules and a delivery ETA.
 */
package com.renvalio.menu.model

import com.renvalio.menu.domain.model.ServiceType

data class DisplayServiceInfo(
    val serviceType: ServiceType,
    val isOpenForDelivery: Boolean,
    val isOpenForCollection: Boolean,
    val isOpenForDeliveryPreorder: Boolean,
    val isOpenForCollectionPreorder: Boolean,
    val isCollectionOnly: Boolean,
    val schedules: DisplaySchedules,
    val deliveryEta: DisplayEta,
)
