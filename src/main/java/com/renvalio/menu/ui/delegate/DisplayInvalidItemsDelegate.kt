/*
 * Tells the user which basket items were removed after a service type switch. showInvalidItems
 * logs the removal analytics event, asks DialogBuilder to show the service-type switch dialog on
 * the given fragment, and then dispatches BasketInvalidItemsEvent to the view model.
 */
package com.renvalio.menu.ui.delegate

import androidx.fragment.app.Fragment
import com.renvalio.analytics.EventLogger
import com.renvalio.menu.analytics.getServiceSwitchItemsRemovedEvent
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.ui.event.BasketInvalidItemsEvent
import com.renvalio.menu.ui.util.DialogBuilder
import com.renvalio.menu.ui.viewbinder.BasketInvalidItemsView
import com.renvalio.menu.viewmodel.MenuViewModel

internal class DisplayInvalidItemsDelegate(
    private val dialogBuilder: DialogBuilder,
    private val fragment: Fragment,
    private val viewModel: MenuViewModel,
    private val eventLogger: EventLogger
) : BasketInvalidItemsView {

    override fun showInvalidItems(
        invalidItems: List<String>,
        serviceType: ServiceType
    ) {
        eventLogger.logEvent(getServiceSwitchItemsRemovedEvent())
        dialogBuilder.showBasketServiceTypeSwitchDialog(
            serviceType,
            invalidItems,
            fragment
        )

        // The event is dispatched as soon as the dialog has been requested, without waiting for
        // any user response in the dialog.
        viewModel.dispatchUiEvent(BasketInvalidItemsEvent)
    }
}
