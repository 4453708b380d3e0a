/*
 * Declares the calls that fill one order-history row: text setters, and show/hide pairs for the
 * status, rating, header background, the two buttons and the link. Under this interface, the row
 * never decides its own visibility.
 */
package com.renvalio.orders.ui.orderhistory.adapter;

import android.text.Spannable;

/**
 * A row of the order history that OrderItemBinder fills from one past order.
 */
public interface OrderItemView {

    void setName(String name);

    void setLogo(String logoLink);

    void setDate(String formattedDate);

    void setSingleLineDate(String formattedLastOrderDate);

    /**
     * The line item count comes with the formatted total, so the row can word both together.
     */
    void setTotal(int lineItemCount, String orderTotal);

    void setNumItems(int numItems);

    void setCompletedStatus(String completedStatus);

    /**
     * Overload for a status that already carries styling spans.
     */
    void setCompletedStatus(Spannable completedStatus);

    void setDineInStatus(String status);

    void hideStatus();

    void showRating(float rating);

    void hideRating();

    void showHeaderBackground();

    void hideHeaderBackground();

    void showViewOrderButton();

    void hideViewOrderButton();

    void showOrderAgainButton();

    void hideOrderAgainButton();

    void showViewOrderLink();

    void hideViewOrderLink();
}
