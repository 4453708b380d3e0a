/*
 * Shows a list of orders followed by one trailing row that uses the spinner item layout. Each
 * order row shows the restaurant name, the due date with friendly id, and the item count with the
 * formatted total. The orders sit in an observable delegate, so updateOrders replaces them and
 * triggers notifyDataSetChanged. The position equal to orders.size is view type 1 and has a null
 * item, while all earlier positions map straight to orders.
 */
package com.renvalio.helpcentre.ui.form

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.databinding.ViewItemYourOrderBinding
import com.renvalio.ordersapi.model.Order
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.time.Dates8.formatDatetime
import java.time.format.FormatStyle
import javax.inject.Inject
import kotlin.properties.Delegates

// The orders are followed by one extra item at position orders.size.
internal class OrderViewAdapter @Inject constructor(
    private val context: Context,
    private val moneyFormatter: MoneyFormatter
) : BaseAdapter() {

    /**
     * The list starts empty, so until updateOrders runs the adapter holds only the trailing row.
     * Every assignment, even of an equal list, notifies observers.
     */
    private val ordersProperty = Delegates.observable(listOf<Order>()) { property, oldValue, newValue ->
        this.notifyDataSetChanged()
    }

    private var orders by ordersProperty

    override fun getItem(position: Int): Order? {
        return if (position == orders.size) null else orders[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return orders.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == orders.size) 1 else 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (getItemViewType(position)) {
            // A recycled view is reused only when its tag is 0; otherwise a new order layout is
            // inflated with no parent.
            0 -> (if (convertView != null && convertView.tag == 0) convertView else {
                LayoutInflater.from(context).inflate(R.layout.view_item_your_order, null)
            }).apply {
                tag = 0
                val binding = ViewItemYourOrderBinding.bind(this)
                bindOrder(orders[position], binding)
            }
            1 -> {
                (if (convertView != null && convertView.tag == 1) convertView else {
                    LayoutInflater.from(context).inflate(R.layout.view_item_spinner, null)
                }).apply {
                    // No text is bound to the trailing row, so it shows whatever its layout holds.
                    tag = 1
                }
            }
            else -> error("It can't happen Kotlin!")
        }
    }

    private fun bindOrder(order: Order, binding: ViewItemYourOrderBinding) {
        val resources = binding.orderDate.resources
        val orderDate = resources.getString(
            R.string.help_form_order_item_date_and_id,
            order.statusInfo.currentDueDate.formatDatetime(FormatStyle.SHORT),
            order.friendlyId
        )
        // The item count selects the plural form and fills the first format argument. The
        // formatted total is the second, so 2 items and a formatted total both land in one string.
        val itemCount = resources.getQuantityString(
            R.plurals.help_form_order_item_count,
            order.basketInfo.items.size,
            order.basketInfo.items.size,
            moneyFormatter.formatMoney(order.basketInfo.total)
        )
        binding.orderName.text = order.restaurantInfo.displayName
        binding.orderDate.text = orderDate
        binding.orderStatus.text = itemCount
    }

    fun updateOrders(newOrders: List<Order>) {
        orders = newOrders
    }
}
