/*
 * Display operations the presenter uses for the order history screen: list, empty state,
 * full-screen loading, login error, full-screen error, and passing the paging network state.
 */
package com.renvalio.orders.ui.orderhistory;

import androidx.paging.PagedList;

import com.renvalio.error.cause.Cause;
import com.renvalio.ordersapi.model.Order;
import com.renvalio.ordersapi.paging.PagingNetworkState;

public interface OrderHistoryView {

    void setNetworkState(PagingNetworkState pagingNetworkState);

    void showFullScreenLoading();

    void showNoOrders();

    void showOrdersHistory(PagedList<Order> pagedList);

    void showLoginRequiredError(Cause cause);

    void showFullscreenError(PagingNetworkState pagingNetworkState);
}
