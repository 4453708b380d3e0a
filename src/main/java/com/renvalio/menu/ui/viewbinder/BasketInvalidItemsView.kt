/*
 * Contract for showing basket items flagged as invalid, along with the basket's service type.
 */
package com.renvalio.menu.ui.viewbinder

import com.renvalio.menu.domain.model.ServiceType

interface BasketInvalidItemsView {
    fun showInvalidItems(invalidItems: List<String>, serviceType: ServiceType)
}
