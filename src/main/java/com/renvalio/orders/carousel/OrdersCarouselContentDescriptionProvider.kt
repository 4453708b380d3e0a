/*
 * Builds the order carousel row for the content description system: it injects its dependencies,
 * starts an order history load and hands the results to a RecyclerView description. The loaded
 * data flows through one MediatorLiveData, so a reload just swaps the source feeding it, and the
 * views keep observing the same object. The carousel view holder gets a reload callback that does
 * that swap. Each order card is inflated here and gets the injected formatters, image loader,
 * analytics and dispatcher.
 */
package com.renvalio.orders.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.renvalio.analytics.Analytics
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.error.model.BoomResult
import com.renvalio.jubako.ContentDescription
import com.renvalio.jubako.ContentDescriptionProvider
import com.renvalio.jubako.data.EmptyLiveData
import com.renvalio.jubako.extensions.recyclerViewDescription
import com.renvalio.orders.carousel.di.DaggerOrdersCarouselComponent
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderHistoryResponse
import com.renvalio.ordersapi.paging.OrderCause
import com.renvalio.ordersapi.repository.OrdersRepository
import com.renvalio.utilities.formatting.MoneyFormatter
import com.squareup.picasso.Picasso
import javax.inject.Inject

/**
 * Upper limit on cards in the carousel, applied by getItemCount.
 */
const val MAX_ORDERS_TO_DISPLAY = 10

class OrdersCarouselContentDescriptionProvider :
    ContentDescriptionProvider<BoomResult<OrderHistoryResponse, out OrderCause>> {

    /**
     * These fields stay unset until createDescription runs the component's inject, so nothing may
     * read them before that.
     */
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var environmentInfo: EnvironmentInfo
    @Inject
    lateinit var moneyFormatter: MoneyFormatter
    @Inject
    lateinit var ordersDispatcher: Dispatcher.Orders
    @Inject
    lateinit var ordersRepository: OrdersRepository
    @Inject
    lateinit var picasso: Picasso
    @Inject
    lateinit var ordersCardProductsFormatter: OrdersCardProductsFormatter

    /** The row's data: the latest order history load; a reload swaps in a new load. */
    private val orderHistory = MediatorLiveData<BoomResult<OrderHistoryResponse, out OrderCause>>()
    /**
     * The load currently feeding orderHistory, kept so the next setData can detach it.
     */
    private var orderHistorySource: LiveData<BoomResult<OrderHistoryResponse, OrderCause>>? = null

    override fun createDescription():
        ContentDescription<BoomResult<OrderHistoryResponse, out OrderCause>> {
        // Must run before setData, because loadOrderHistory reads the lateinit ordersRepository
        // and would throw if it were not injected.
        DaggerOrdersCarouselComponent.builder().appComponent(AppComponent.instance)
            .build().inject(this)
        // The view holder's reload lambda makes this same call, so a retry starts a fresh load
        // without creating a new description.
        setData(loadOrderHistory())
        return recyclerViewDescription(
            carouselViewHolder = { parent ->
                val root = (parent
                    .context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.carousel_orders, parent, false)

                OrdersCarouselViewHolder(root, ordersDispatcher, analytics, environmentInfo) { setData(loadOrderHistory()) }
            },
            itemRecyclerViewId = R.id.ordersCarousel,
            data = orderHistory,
            itemData = { data, index -> data.unwrapSuccess().orders[index] },
            itemCount = { getItemCount(it) },
            itemViewHolder = { parent ->
                createOrderViewHolder(parent, R.layout.item_order_card)
            },
            bindItem = { holder: OrderViewHolder, order: Order? ->
                holder.bind(order)
            }
        )
    }

    /**
     * Detaches the previous load before attaching the new one, so a late result from an older load
     * cannot overwrite the newer one in orderHistory.
     */
    private fun setData(data: LiveData<BoomResult<OrderHistoryResponse, OrderCause>>) {
        orderHistorySource?.let { orderHistory.removeSource(it) }
        orderHistorySource = data
        orderHistory.addSource(data) { orderHistory.value = it }
    }

    /**
     * If the repository returns null, an EmptyLiveData is used, so setData always gets a source.
     */
    private fun loadOrderHistory(): LiveData<BoomResult<OrderHistoryResponse, OrderCause>> =
        ordersRepository.getOrderHistoryList(false) ?: EmptyLiveData()

    /**
     * Cards shown for a result: the order count capped at MAX_ORDERS_TO_DISPLAY on success,
     * otherwise 0. For example, 14 orders give 10 and 3 orders give 3. An error or any other
     * result gives 0.
     */
    @VisibleForTesting
    internal fun getItemCount(data: BoomResult<OrderHistoryResponse, out OrderCause>): Int {
        return when {
            data is BoomResult.Success -> data.unwrapSuccess().let { response ->
                Math.min(MAX_ORDERS_TO_DISPLAY, response.orders.size)
            }
            else -> 0
        }
    }

    /**
     * Inflates an order card without attaching it to parent (the RecyclerView attaches it). The
     * card gets the shared injected dependencies.
     */
    private fun createOrderViewHolder(parent: ViewGroup, layoutId: Int): OrderViewHolder {
        val root = (parent.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(layoutId, parent, false)
        return OrderViewHolder(
            root,
            picasso,
            moneyFormatter,
            ordersCardProductsFormatter,
            analytics, environmentInfo,
            ordersDispatcher
        )
    }
}
