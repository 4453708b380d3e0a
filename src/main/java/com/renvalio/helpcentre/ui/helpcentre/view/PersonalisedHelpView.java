/*
 * The operations the latest-order card exposes. It covers setters for status, description,
 * restaurant, order number, date and icon, a choice between two date sizes, and hiding of the
 * optional date, status and description.
 */
package com.renvalio.helpcentre.ui.helpcentre.view;

import androidx.annotation.NonNull;

/**
 * The latest-order card of the help centre.
 */
public interface PersonalisedHelpView {
    void setOrderStatus(String status);
    void setOrderStatusDescription(String description);
    void setRestaurantName(@NonNull String restaurantName);
    void setOrderNumberView(@NonNull String orderNumber);
    void setOrderDateView(@NonNull String text);
    void setBigDateView();
    void setSmallDateView();
    void setRestaurantIcon(String url);
    void hideOrderDate();
    void hideOrderStatus();
    void hideOrderStatusDescription();
}
