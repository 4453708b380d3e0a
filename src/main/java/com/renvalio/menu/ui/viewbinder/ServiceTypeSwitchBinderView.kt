/*
 * Callbacks ServiceTypeSwitchBinder uses to draw the toggle; icons may be null, and the
 * unavailable variants take no icon.
 */
package com.renvalio.menu.ui.viewbinder

import android.graphics.drawable.Drawable
import com.renvalio.menu.domain.model.ServiceType

interface ServiceTypeSwitchBinderView {

    fun setServiceType(serviceType: ServiceType)
    fun showDeliveryUnselected(deliveryIcon: Drawable?)
    fun showCollectionUnselected(collectionIcon: Drawable?)
    fun showDeliverySelected(deliveryIcon: Drawable?)
    fun showCollectionSelected(collectionIcon: Drawable?)
    fun showDeliveryUnavailable()
    fun showCollectionUnavailable()

}
