/*
 * Draws the collection/delivery toggle from a DisplayBasket. It first passes the basket's service
 * type to the view, then shows that type's icon as selected. The other option is shown unselected
 * with its icon when isServiceTypeSwitchable is true, or as unavailable when it is false. Icons
 * come from IconographyFormatFactory at medium size with the theme_primary colour.
 */
package com.renvalio.menu.ui.viewbinder

import android.content.Context
import android.graphics.drawable.Drawable
import com.renvalio.menu.R
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.model.DisplayBasket
import com.renvalio.utilities.ui.icons.IconographyFormatFactory
import javax.inject.Inject

class ServiceTypeSwitchBinder @Inject constructor(
    private val iconographyFormatFactory: IconographyFormatFactory
) {

    fun bind(
        context: Context,
        view: ServiceTypeSwitchBinderView,
        displayBasket: DisplayBasket
    ) {
        view.setServiceType(displayBasket.serviceType)

        when (displayBasket.serviceType) {
            ServiceType.COLLECTION -> {
                view.showCollectionSelected(getServiceTypeIcon(context, ServiceType.COLLECTION))

                if (displayBasket.isServiceTypeSwitchable) {
                    view.showDeliveryUnselected(getServiceTypeIcon(context, ServiceType.DELIVERY))
                } else {
                    view.showDeliveryUnavailable()
                }
            }

            ServiceType.DELIVERY -> {
                view.showDeliverySelected(getServiceTypeIcon(context, ServiceType.DELIVERY))

                if (displayBasket.isServiceTypeSwitchable) {
                    view.showCollectionUnselected(getServiceTypeIcon(context, ServiceType.COLLECTION))
                } else {
                    view.showCollectionUnavailable()
                }
            }
        }
    }

    /**
     * Any type other than COLLECTION gets the delivery drawable; the possibly null result is
     * passed straight to the view.
     */
    private fun getServiceTypeIcon(context: Context, serviceType: ServiceType): Drawable? {
        return iconographyFormatFactory.getFormattedDrawable(
            drawableId = if (serviceType == ServiceType.COLLECTION) {
                R.drawable.iconography_collection_bag
            } else {
                R.drawable.iconography_delivery
            },
            size = IconographyFormatFactory.Size.MEDIUM,
            colorId = R.color.theme_primary,
            context = context
        )
    }
}
