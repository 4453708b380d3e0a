/*
 * Copies an Order's fields onto any OrderItemView. bind fills the plain row with name, logo,
 * total, rating, date and status. bindGlaze fills the glaze row and also uses the list position,
 * the order status, the reorder flag and the dine-in check to choose between a completed layout
 * with a view-menu link and an in-progress layout with a view-order button. Both methods take time
 * and status text from OrderDisplayInfoProvider and format the amount with MoneyFormatter.
 */
package com.renvalio.orders.ui.orderhistory.adapter;

import com.renvalio.orders.utils.OrderDisplayInfo;
import com.renvalio.orders.utils.OrderDisplayInfoProvider;
import com.renvalio.ordersapi.featureflags.OrdersDineInFeature;
import com.renvalio.ordersapi.model.BasketInfo;
import com.renvalio.ordersapi.model.Order;
import com.renvalio.ordersapi.model.OrderStatus;
import com.renvalio.ordersapi.model.RestaurantImage;
import com.renvalio.ordersapi.model.RestaurantInfo;
import com.renvalio.ordersapi.model.ReviewInfo;
import com.renvalio.ordersapi.utils.DineInHelperKt;
import com.renvalio.ordersapi.utils.OrderStatusUtils;
import com.renvalio.utilities.formatting.MoneyFormatter;

import javax.inject.Inject;

/**
 * Binds an Orders data object to an OrderItemView.
 *
 * The OrderItemView is an interface that denotes anything capable of displaying
 * Order content and is implemented by a ViewHolder.
 *
 * @see OrderItemView
 */
public class OrderItemBinder {

    private final MoneyFormatter moneyFormatter;
    private final OrderStatusUtils orderStatusUtils;
    private final OrdersDineInFeature dineInFeature;

    private OrderDisplayInfoProvider displayInfoProvider;

    @Inject
    public OrderItemBinder(
            final OrderDisplayInfoProvider displayInfoProvider,
            MoneyFormatter moneyFormatter,
            OrderStatusUtils orderStatusUtils,
            OrdersDineInFeature ordersDineInFeature
    ) {
        this.displayInfoProvider = displayInfoProvider;
        this.moneyFormatter = moneyFormatter;
        this.orderStatusUtils = orderStatusUtils;
        this.dineInFeature = ordersDineInFeature;
    }

    /**
     * Expects the restaurant, basket, payment totals and review info to be non-null, because each
     * is dereferenced without a check. Only the image and its thumbnail may be missing, and that
     * case falls back to setLogo(null).
     */
    public void bind(Order data, OrderItemView itemView) {
        RestaurantInfo restaurant = data.getRestaurantInfo();
        itemView.setName(restaurant.getDisplayName());

        RestaurantImage restaurantImages = restaurant.getRestaurantImages();
        if (restaurantImages != null && restaurantImages.getThumbnail() != null) {
            itemView.setLogo(restaurantImages.getThumbnail().getUri());
        } else {
            itemView.setLogo(null);
        }

        BasketInfo basket = data.getBasketInfo();
        itemView.setTotal(basket.getItems().size(), moneyFormatter.formatMoney(data.getPaymentInfo().getTotals().getTotalToPay()));

        //  display rating only if the order was reviewed and has a score
        ReviewInfo reviewInfo = data.getReviewInfo();
        // A reviewed order that has no average score hides the rating too.
        if (reviewInfo.isReviewed() && reviewInfo.getAverageScore() != null) {
            itemView.showRating(reviewInfo.getAverageScore());
        } else {
            itemView.hideRating();
        }

        OrderDisplayInfo info = displayInfoProvider.getOrderDetailsForOrderHistory(data);

        itemView.setDate(info.getTime());
        itemView.setCompletedStatus(info.getStatus());
    }

    public void bindGlaze(int pos, Order data, OrderItemView itemView) {
        RestaurantInfo restaurant = data.getRestaurantInfo();
        itemView.setName(restaurant.getDisplayName());

        RestaurantImage restaurantImages = restaurant.getRestaurantImages();
        if (restaurantImages != null && restaurantImages.getThumbnail() != null) {
            itemView.setLogo(restaurantImages.getThumbnail().getUri());
        } else {
            itemView.setLogo(null);
        }

        BasketInfo basket = data.getBasketInfo();

        // Only the first row, pos 0, gets the header background; every other position hides it,
        // which also clears it on a recycled view.
        if (pos == 0) {
            itemView.showHeaderBackground();
        } else {
            itemView.hideHeaderBackground();
        }

        itemView.setNumItems(basket.getItems().size());
        itemView.setTotal(basket.getItems().size(), moneyFormatter.formatMoney(data.getPaymentInfo().getTotals().getTotalToPay()));

        //  display rating only if the order was reviewed and has a score
        ReviewInfo reviewInfo = data.getReviewInfo();
        if (!reviewInfo.isReviewed() || reviewInfo.getAverageScore() == null) {
            itemView.hideRating();
        } else {
            itemView.showRating(reviewInfo.getAverageScore());
        }

        OrderDisplayInfo info = displayInfoProvider.getOrderDetailsForOrderHistory(data);

        // The completed layout requires isComplete to accept the status and the status to differ
        // from ASSUMED_COMPLETED's value, so an assumed-completed order gets the in-progress
        // layout with the view-order button.
        String status = data.getStatusInfo().getStatus();
        // canReorder is a Boolean that gets unboxed in the order-again check, so it must be
        // non-null whenever isSuccess returns true for a completed order.
        Boolean canReorder = data.getInformation().getCanReorder();

        // Completed statuses
        if (orderStatusUtils.isComplete(status) && !status.equals(OrderStatus.ASSUMED_COMPLETED.getValue())) {
            itemView.setDate(info.getTime());
            // Dine-in orders show the dine-in text in place of the status text. Both are turned
            // into Strings with toString, so the String overload of setCompletedStatus is the one
            // used.
            if (DineInHelperKt.isDineIn(data, dineInFeature)) {
                itemView.setCompletedStatus(info.getDineIn().toString());
            } else {
                itemView.setCompletedStatus(info.getStatus().toString());
            }
            itemView.hideStatus();
            itemView.showViewOrderLink();
            itemView.hideViewOrderButton();
            // Only show order again button if the order was a success
            if (orderStatusUtils.isSuccess(status) && canReorder) {
                itemView.showOrderAgainButton();
            } else {
                itemView.hideOrderAgainButton();
            }

        // Incomplete statuses
        } else {
            // In progress: the status is passed to setCompletedStatus without toString, and the
            // order-again button is hidden in every case.
            itemView.hideViewOrderLink();
            itemView.setCompletedStatus(info.getStatus());
            itemView.showViewOrderButton();
            itemView.hideOrderAgainButton();
            // dine-in
            if (DineInHelperKt.isDineIn(data, dineInFeature)) {
                // A dine-in order adds its dine-in line and uses the two-line date; any other
                // order uses the single-line date field.
                itemView.setDineInStatus(info.getDineIn().toString());
                itemView.setDate(info.getTime());
            } else {
                itemView.setSingleLineDate(info.getTime());
            }
        }
    }
}
