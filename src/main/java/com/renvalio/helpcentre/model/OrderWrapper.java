/*
 * Turns an Order into a Parcelable, immutable set of display strings for the help screens.
 * mapFromOrder reads the order once and decides whether its status is finished. From that it
 * derives the status title, description, icon and trackable flag, and getOrderStatusText maps each
 * status to a short text. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them.
 */
package com.renvalio.helpcentre.model;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvalio.helpcentre.R;
import com.renvalio.ordersapi.model.Order;
import com.renvalio.ordersapi.model.OrderStatus;
import com.renvalio.ordersapi.model.RestaurantImage;
import com.renvalio.ordersapi.model.Thumbnail;

/**
 * The parts of an order that the help screens show: its ids, restaurant, status texts and due time.
 */
public class OrderWrapper implements Parcelable {

    private final String orderId;
    private final String orderNumber;
    private final String restaurantName;
    @Nullable private final String restaurantIcon;
    private final String status;
    @NonNull private final String orderTime;
    private final String orderStatusTitle;
    private final String orderStatusDescription;
    private final boolean trackable;

    /**
     * orderTime is the only nullable text given a replacement; a null restaurantIcon stays null.
     */
    public OrderWrapper(String orderId, String orderNumber, String restaurantName, @Nullable String restaurantIcon,
                        String status, @Nullable String orderTime, String orderStatusTitle,
                        String orderStatusDescription, boolean trackable) {
        this.orderId = orderId;
        this.orderNumber = orderNumber;
        this.restaurantName = restaurantName;
        this.restaurantIcon = restaurantIcon;
        this.status = status;
        // A null due time is stored as an empty string, so getOrderTime never returns null, even
        // after a parcel round trip.
        this.orderTime = orderTime == null ? "" : orderTime;
        this.orderStatusTitle = orderStatusTitle;
        this.orderStatusDescription = orderStatusDescription;
        this.trackable = trackable;
    }

    protected OrderWrapper(Parcel in) {
        // The nine reads must stay in the same order as the writes in writeToParcel; the last byte
        // counts as true when it is not zero.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readByte() != 0);
    }

    /**
     * The due time comes from the resource provider (empty for finished orders); the status title
     * from {@link #getOrderStatusText}.
     */
    @NonNull
    public static OrderWrapper mapFromOrder(@NonNull Order order, @NonNull Resources resources,
                                            @NonNull OrderWrapperResourceProvider resourceProvider) {
        RestaurantImage images = order.getRestaurantInfo().getRestaurantImages();
        // An order whose restaurant has no images, or no thumbnail, gets a null icon.
        Thumbnail thumbnail = images == null ? null : images.getThumbnail();
        OrderStatus status = OrderStatus.Companion.fromValue(order.getStatusInfo().getStatus());
        // Five statuses count as finished. A finished order gets an empty status description and
        // is never trackable, so a CANCELED order with tracking data still gives trackable false,
        // while an ACCEPTED order with tracking gives true.
        boolean finished = status == OrderStatus.COMPLETED || status == OrderStatus.DELIVERED
                || status == OrderStatus.ASSUMED_COMPLETED
                || status == OrderStatus.CANCELED || status == OrderStatus.DECLINED;
        // The raw status string is kept as given, while the title and description come from the
        // parsed status.
        return new OrderWrapper(
                order.getId(),
                order.getFriendlyId(),
                order.getRestaurantInfo().getDisplayName(),
                thumbnail == null ? null : thumbnail.getUri(),
                order.getStatusInfo().getStatus(),
                resourceProvider.getDueTimeForStatus(order),
                getOrderStatusText(order, resources),
                finished ? "" : resources.getString(R.string.help_order_status_description_live),
                !finished && order.getStatusInfo().getTracking() != null
        );
    }

    /**
     * The short status text of an order, such as "Order accepted".
     */
    @NonNull
    public static String getOrderStatusText(@NonNull Order order, @NonNull Resources resources) {
        // Statuses are grouped into five texts; for example, DUE_DATE_DELAYED and ORDER_READY both
        // show the accepted text. Any status not listed falls to default and gets an empty string.
        switch (OrderStatus.Companion.fromValue(order.getStatusInfo().getStatus())) {
            case AWAITING_PAYMENT:
            case PROCESSING:
            case PRE_ORDER_PENDING:
                return resources.getString(R.string.help_order_status_sent);
            case ACCEPTED:
            case DUE_DATE_CHANGED:
            case DUE_DATE_DELAYED:
            case ORDER_READY:
                return resources.getString(R.string.help_order_status_accepted);
            case ASSIGNING_DRIVER:
            case DRIVER_ASSIGNED:
            case DRIVER_AT_RESTAURANT:
            case DRIVER_AT_CUSTOMER:
            case ON_ITS_WAY:
                return resources.getString(R.string.help_order_status_on_its_way);
            case ASSUMED_COMPLETED:
            case COMPLETED:
            case DELIVERED:
                return resources.getString(R.string.orders_label_status_delivered);
            case CANCELED:
            case DECLINED:
                return resources.getString(R.string.help_order_status_cancelled);
            default:
                return "";
        }
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    @Nullable
    public String getRestaurantIcon() {
        return restaurantIcon;
    }

    public String getStatus() {
        return status;
    }

    /** The due time, or an empty string when the order shows none. */
    @NonNull
    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderStatusTitle() {
        return orderStatusTitle;
    }

    public String getOrderStatusDescription() {
        return orderStatusDescription;
    }

    public boolean isTrackable() {
        return trackable;
    }

    /** The order's number, as the help messages that format a wrapper name the order. */
    @Override
    public String toString() {
        return orderNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(orderNumber);
        dest.writeString(restaurantName);
        dest.writeString(restaurantIcon);
        dest.writeString(status);
        dest.writeString(orderTime);
        dest.writeString(orderStatusTitle);
        dest.writeString(orderStatusDescription);
        // trackable is written as 1 or 0, the form the parcel constructor reads back.
        dest.writeByte((byte) (trackable ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flags are zero.
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild wrappers, and arrays of them, from a parcel.
     */
    public static final Creator<OrderWrapper> CREATOR = new Creator<OrderWrapper>() {
        @Override
        public OrderWrapper createFromParcel(Parcel in) {
            return new OrderWrapper(in);
        }

        @Override
        public OrderWrapper[] newArray(int size) {
            return new OrderWrapper[size];
        }
    };
}
