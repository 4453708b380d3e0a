/*
 * Binds one past order to a carousel tile. It fills in the restaurant name, date, total and item
 * summary, loads the restaurant logo with Picasso, and wires a tap to open the order details. Each
 * bind logs an impression event and each tap logs a reorder event, both tagged with the adapter
 * position. View references are looked up once, when the holder is created, and reused across
 * binds.
 */
package com.renvalio.orders.carousel

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.renvalio.analytics.EventLogger
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.ordersapi.events.OrderAction
import com.renvalio.ordersapi.events.OrderMapper
import com.renvalio.ordersapi.events.OrderTrack
import com.renvalio.ordersapi.model.Order
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.time.Dates
import com.renvalio.widget.transformation.RoundedCornersTransformation
import com.squareup.picasso.Picasso

class OrderViewHolder(itemView: View,
                      private val picasso: Picasso,
                      private val moneyFormatter: MoneyFormatter,
                      private val ordersCardProductsFormatter: OrdersCardProductsFormatter,
                      private val eventLogger: EventLogger,
                      private val environmentInfo: EnvironmentInfo,
                      private val ordersDispatcher: Dispatcher.Orders) : RecyclerView.ViewHolder(itemView) {
    val tile = itemView.findViewById<CardView>(R.id.wider_order_tile)
    val restaurantName = itemView.findViewById<TextView>(R.id.order_card_textview_restaurant_name)
    val orderDetails = itemView.findViewById<TextView>(R.id.order_card_textview_order_details)
    val orderDate = itemView.findViewById<TextView>(R.id.order_card_textview_order_date)
    val totalPaid = itemView.findViewById<TextView>(R.id.order_card_textview_order_price)
    val restaurantLogo = itemView.findViewById<ImageView>(R.id.order_restaurant_logo)

    /**
     * A null order leaves every view as it was, so a recycled holder keeps showing whatever was
     * bound to it before.
     */
    fun bind(order: Order?) {
        order?.let { actualOrder ->
            with(actualOrder) {
                restaurantName.text = restaurantInfo.displayName
                orderDate.text = getDayMonthYearDate(information.createdAt)
                totalPaid.text = moneyFormatter.formatMoney(paymentInfo.totals.totalToPay, true)
                orderDetails.text = getOrderDetailsString(actualOrder)
                // A null or blank thumbnail uri skips the load entirely, leaving the logo view
                // untouched rather than setting the placeholder.
                loadRestaurantLogo(restaurantInfo.restaurantImages?.thumbnail?.uri.let { uri ->
                    if (uri.isNullOrBlank()) null else Uri.parse(uri)
                })

                // adapterPosition is read inside the listener, so a tap reports the position at
                // tap time, not the position at bind time.
                tile.setOnClickListener {
                    gotoOrderDetails(actualOrder)
                    trackOrderClicked(actualOrder, adapterPosition)
                }
                // Logged each time the holder is bound, so a tile that is rebound after scrolling
                // counts as another impression.
                actualOrder.trackOrderImpression(adapterPosition)
            }
        }
    }

    private fun Order.trackOrderImpression(position: Int) {
        val track = OrderTrack("/home", OrderAction.IMPRESSION, "order_again", position, this)
        eventLogger.logEvent(OrderMapper.toTrackingEvent(track))
    }

    internal fun trackOrderClicked(order: Order, position: Int) {
        val track = OrderTrack("/home", OrderAction.REORDER, "order_again", position, order)
        eventLogger.logEvent(OrderMapper.toTrackingEvent(track))
    }


    private fun loadRestaurantLogo(uri: Uri?) {
        uri?.let {
            // Rounds only the top corners, and the default logo shows both while loading and on
            // failure.
            picasso.load(it)
                    .transform(RoundedCornersTransformation(itemView.context, 4, 0,
                            RoundedCornersTransformation.CornerType.TOP, 0))
                    .placeholder(R.drawable.default_logo)
                    .error(R.drawable.default_logo)
                    .into(restaurantLogo)
        }
    }

    /**
     * Navigates using the order's id and friendly id plus the injected country code and
     * environment.
     */
    internal fun gotoOrderDetails(order: Order) {
        ordersDispatcher.goToOrderDetails(
                itemView.context,
                order.id,
                order.friendlyId,
                environmentInfo.countryCode,
                environmentInfo.environment,
                true)
    }

    /**
     * Parses the createdAt string into a calendar, then formats that calendar's epoch milliseconds
     * as a display date.
     */
    fun getDayMonthYearDate(utcDate: String): String {
        return Dates.getDisplayDateString(Dates.dateToCalendar(utcDate).timeInMillis)
    }

    fun getOrderDetailsString(order: Order): CharSequence {
        // Lists the most expensive items first. For example, A at price 3 with quantity 2 and B at
        // price 8 with quantity 1 become "1 x B", "2 x A" before they go to the formatter.
        return order.basketInfo.summary.items.sortedByDescending { it.price }.map {
            "${it.quantity} x ${it.name}"
        }.let {
            ordersCardProductsFormatter.format(it)
        }
    }
}
