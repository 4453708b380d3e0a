/*
 * Callbacks from the order history list for row taps, reorder taps and retrying after a paging
 * error.
 */
package com.renvalio.orders.ui.orderhistory;

public interface OrderHistoryUiListener {
    void onOrderClicked(int position);

    void onOrderAgainClicked(int position);

    void retryOrderHistoryAfterError();
}
