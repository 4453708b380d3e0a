/*
 * Binds the order carousel row to the latest order history result and shows the empty, error and
 * "see more" views for it. Both the error card and its retry button call the reload callback and
 * then disable the error card, so repeated taps do nothing. The next bind enables it again. "See
 * more" opens the order history screen and logs an analytics event.
 */
package com.renvalio.orders.carousel

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.error.model.BoomResult
import com.renvalio.jubako.extensions.JubakoRecyclerViewHolder
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderHistoryResponse
import com.renvalio.ordersapi.paging.OrderCause
import com.renvalio.utilities.ui.goneUnless
import com.renvalio.utilities.ui.invisibleIf

class OrdersCarouselViewHolder(
    itemView: View,
    private val ordersDispatcher: Dispatcher.Orders,
    private val eventLogger: EventLogger,
    private val environmentInfo: EnvironmentInfo,
    private val reload: () -> Unit
) : JubakoRecyclerViewHolder<BoomResult<OrderHistoryResponse, out OrderCause>, Order, OrderViewHolder>(itemView) {

    /**
     * Any of these views may be missing from the layout; each use goes through ?., so a missing
     * view is skipped.
     */
    private val carouselView: RecyclerView? =
        itemView.findViewById(R.id.ordersCarousel)
    private val emptyView: View? = itemView.findViewById(R.id.emptyOrdersCardView)
    private val errorView: View? = itemView.findViewById(R.id.errorOrdersCardView)
    private val retryButton: Button? = itemView.findViewById(R.id.errorOrdersRetryButton)
    private val seeMoreButton: View? = itemView.findViewById(R.id.seeMoreButton)

    override fun bind(data: BoomResult<OrderHistoryResponse, out OrderCause>?) {
        super.bind(data)

        carouselView?.isNestedScrollingEnabled = false
        errorView?.apply {
            // Re-enabled on every bind, because a reload disabled it.
            isEnabled = true
            setOnClickListener {
                reload()
                isEnabled = false
            }
        }
        retryButton?.setOnClickListener {
            reload()
            errorView?.isEnabled = false
        }
        seeMoreButton?.setOnClickListener { goToOrderHistory() }

        // The empty view is updated only for a success result. For any other result it keeps its
        // previous visibility.
        when (data) {
            is BoomResult.Success -> with(data.value) {
                emptyView?.let { emptyView ->
                    emptyView.goneUnless(orders.isEmpty())
                }
            }
            else -> Unit
        }
        errorView?.goneUnless(data is BoomResult.Error)
        // Uses invisible rather than gone, so the button's space stays in the layout while an
        // error is shown.
        seeMoreButton?.invisibleIf(data is BoomResult.Error)
    }

    fun goToOrderHistory() {
        itemView.context.let {
            ordersDispatcher.goToOrdersHistory(
                it,
                environmentInfo.countryCode, environmentInfo.environment
            )
            // Logged after the navigation call, once per tap.
            eventLogger.logEvent(
                TrackingEvent.builder()
                    .setType("Simple")
                    .addData("screen", "/home")
                    .addData("eventCategory", "engagement")
                    .addData("eventAction", "click_order_again_see_more")
                    .build()
            )
        }
    }
}
