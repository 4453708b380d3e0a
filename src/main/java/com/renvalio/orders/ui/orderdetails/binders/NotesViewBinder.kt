package com.renvalio.orders.ui.orderdetails.binders

import android.view.View
import com.renvalio.orders.ui.orderdetails.widget.OrderNotesView
import com.renvalio.ordersapi.model.Order
import javax.inject.Inject

/**
 * Shows the note the customer left for the restaurant; an order without one hides the notes view.
 */
class NotesViewBinder @Inject constructor() {

    fun bind(order: Order, view: OrderNotesView) {
        val notes = order.information.notes.restaurant
        if (notes.isBlank()) {
            view.visibility = View.GONE
        } else {
            view.setNotes(notes)
        }
    }
}
