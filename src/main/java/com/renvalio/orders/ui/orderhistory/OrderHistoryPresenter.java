/*
 * Translates each paging emission, made of a network status, a cause and the loaded orders, into
 * calls on an OrderHistoryView. observe picks the branch from the status. Success and loading-more
 * show the list, or the empty state when the list is empty. Initial loading and initial errors
 * take over the whole screen. Errors while loading more keep the list visible unless the cause
 * means the user must log in.
 */
package com.renvalio.orders.ui.orderhistory;

import androidx.paging.PagedList;

import com.renvalio.error.cause.Cause;
import com.renvalio.ordersapi.model.Order;
import com.renvalio.ordersapi.paging.OrderCause;
import com.renvalio.ordersapi.paging.PagingLiveData;
import com.renvalio.ordersapi.paging.PagingNetworkState;

public class OrderHistoryPresenter {

    private OrderHistoryView ordersHistoryView;

    public OrderHistoryPresenter(OrderHistoryView ordersHistoryView) {
        this.ordersHistoryView = ordersHistoryView;
    }

    /**
     * Expects a non-null list; an empty one shows the no-orders state instead of the list.
     */
    private void updateOrders(PagedList<Order> orders) {
        if (orders.isEmpty()) {
            ordersHistoryView.showNoOrders();
        } else {
            ordersHistoryView.showOrdersHistory(orders);
        }
    }

    /**
     * Compares by reference against the single constant, so only that exact cause triggers the
     * login screen.
     */
    private boolean isLoginRequired(Cause cause) {
        return cause == OrderCause.NOT_LOGGED_IN_ORDER_HISTORY_PAGE;
    }

    private void showErrorState(PagingNetworkState pagingNetworkState) {
        if (isLoginRequired(pagingNetworkState.getCause())) {
            ordersHistoryView.showLoginRequiredError(pagingNetworkState.getCause());
        } else {
            ordersHistoryView.showFullscreenError(pagingNetworkState);
        }
    }

    public void observe(PagingLiveData pagingLiveData) {
        PagingNetworkState pagingNetworkState = pagingLiveData.getPagingNetworkState();
        PagedList<Order> pagedOrders = pagingLiveData.getPagedOrders();

        // SUCCESS falls through to LOADING_AFTER, so both show the list and pass the state on to
        // the view.
        switch (pagingNetworkState.getStatus()) {
            case SUCCESS:
            case LOADING_AFTER:
                updateOrders(pagedOrders);
                ordersHistoryView.setNetworkState(pagingNetworkState);
                break;
            // A login-required cause while loading more replaces the list with the login error;
            // any other cause keeps the loaded orders and passes the error state to the view.
            case ERROR_AFTER:
                if (isLoginRequired(pagingNetworkState.getCause())) {
                    ordersHistoryView.showLoginRequiredError(pagingNetworkState.getCause());
                } else {
                    updateOrders(pagedOrders);
                    ordersHistoryView.setNetworkState(pagingNetworkState);
                }
                break;
            case LOADING_INITIAL:
                ordersHistoryView.showFullScreenLoading();
                break;
            case ERROR_INITIAL:
                showErrorState(pagingNetworkState);
                break;
        }
    }
}
