/*
 * Fills the personalised help card for one order. Restaurant name, icon and order number are
 * always set, followed by status, date and description. The order status is turned into its set of
 * action buttons. If that set is one of the three live-order sets, status and date are bound
 * together with a big date; otherwise they are bound separately with a small date. Each optional
 * field is hidden when its text is empty.
 */
package com.renvalio.helpcentre.ui.helpcentre.binder

import com.renvalio.helpcentre.model.OrderActionButton
import com.renvalio.helpcentre.model.OrderWrapper
import com.renvalio.helpcentre.ui.helpcentre.nuggets.PersonalisedHelpNugget
import com.renvalio.helpcentre.ui.helpcentre.view.PersonalisedHelpView
import com.renvalio.justrecycle.Binder

class PersonalisedHelpBinder : Binder<PersonalisedHelpNugget, PersonalisedHelpView> {

    override fun bind(personalisedHelpNugget: PersonalisedHelpNugget, view: PersonalisedHelpView) {
        val wrapper: OrderWrapper = personalisedHelpNugget.orderWrapper
        // The set returned for the status is matched against these three live-order sets by
        // equality.
        val listOfActionsRequiringDate: List<Set<OrderActionButton>?> = arrayListOf(
            OrderActionButton.LIVE_ORDER_NOT_ACCEPTED,
            OrderActionButton.LIVE_ORDER_ACCEPTED_NOT_LATE,
            OrderActionButton.LIVE_ORDER_ACCEPTED_LATE
        )
        view.setRestaurantName(wrapper.restaurantName)
        view.setRestaurantIcon(wrapper.restaurantIcon)
        view.setOrderNumberView(wrapper.orderNumber)
        val actionButtonsSet: Set<OrderActionButton>? = OrderActionButton.getActionButtonsSet(wrapper.status)
        // A null set from getActionButtonsSet matches none of them, so it takes the separate
        // status-and-date path.
        val containsDate: Boolean = listOfActionsRequiringDate.contains(actionButtonsSet)
        when (containsDate) {
            true -> {
                bindOrderStatusWithDate(view = view, wrapper = wrapper)
                bindOrderStatusDescription(view = view, wrapper = wrapper)
            }
            else -> {
                bindOrderStatus(view = view, wrapper = wrapper)
                bindOrderDate(view = view, wrapper = wrapper)
                bindOrderStatusDescription(view = view, wrapper = wrapper)
            }
        }
    }

    /**
     * For live orders the status title is shown only when the order time is non-empty, and the
     * time is then shown in the big date style. With a null or empty time, the status is hidden.
     */
    private fun bindOrderStatusWithDate(view: PersonalisedHelpView, wrapper: OrderWrapper) {
        val orderTime: CharSequence? = wrapper.orderTime
        if (orderTime == null || orderTime.isEmpty()) {
            view.hideOrderStatus()
        } else {
            view.setOrderStatus(wrapper.orderStatusTitle)
            view.setOrderDateView(wrapper.orderTime)
            view.setBigDateView()
        }
    }

    private fun bindOrderStatusDescription(view: PersonalisedHelpView, wrapper: OrderWrapper) {
        val orderStatusDescription: CharSequence = wrapper.orderStatusDescription
        // An empty description hides its view; the description is bound on both paths.
        if (orderStatusDescription.isEmpty()) {
            view.hideOrderStatusDescription()
        } else {
            view.setOrderStatusDescription(wrapper.orderStatusDescription)
        }
    }

    private fun bindOrderStatus(view: PersonalisedHelpView, wrapper: OrderWrapper) {
        val orderStatusTitle: CharSequence = wrapper.orderStatusTitle
        if (orderStatusTitle.isEmpty()) {
            view.hideOrderStatus()
        } else {
            view.setOrderStatus(wrapper.orderStatusTitle)
        }
    }

    /**
     * For other orders the date is shown in the small style, or hidden when the time is null or
     * empty, whatever the status title holds.
     */
    private fun bindOrderDate(view: PersonalisedHelpView, wrapper: OrderWrapper) {
        val orderTime: CharSequence? = wrapper.orderTime
        if (orderTime == null || orderTime.isEmpty()) {
            view.hideOrderDate()
        } else {
            view.setOrderDateView(wrapper.orderTime)
            view.setSmallDateView()
        }
    }
}
