/*
 * Contract a host implements to report a dual-pane layout, handle order selection, and switch
 * between loading, content and error views.
 */
package com.renvalio.orders.ui;

import androidx.annotation.NonNull;

import com.renvalio.error.BoomOptions;
import com.renvalio.ordersapi.model.Order;

public interface OrdersUiEventsListener {

    boolean isDualPane();

    void onOrderSelected(@NonNull Order order);

    void showContent();

    void showError(BoomOptions.Builder builder);

    void showInitialLoading();
}
