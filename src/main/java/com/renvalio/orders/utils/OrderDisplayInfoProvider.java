/*
 * Turns an order into order-history display data: a creation date in the restaurant's local time,
 * a status line chosen from the order's status and type, and a dine-in label.
 * getOrderDetailsForOrderHistory drives the flow and calls getStatusText, which picks a string and
 * a text appearance for each status, and createStyledText, which wraps each string in a fixed font
 * resource and the style's colour. The shared date formatter is switched to the restaurant's time
 * zone on every call, so its state changes with each order processed. Title, status image,
 * large-time flag and track-order button stay at the builder's defaults.
 */
package com.renvalio.orders.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.renvalio.orders.R;
import com.renvalio.ordersapi.featureflags.OrdersDineInFeature;
import com.renvalio.ordersapi.model.Order;
import com.renvalio.ordersapi.model.OrderStatus;
import com.renvalio.ordersapi.utils.DineInHelperKt;
import com.renvalio.ordersapi.utils.OrderDueTimeBandHelper;
import com.renvalio.utilities.formatting.PrettyDateFormatter;
import com.renvalio.utilities.time.Dates;
import com.renvalio.utilities.ui.CustomTypefaceSpan;

import java.util.Date;

import javax.inject.Inject;

@Deprecated
public class OrderDisplayInfoProvider {

  /**
   * Application context, so string and style lookups resolve against the application's resources
   * and theme.
   */
  private final Context context;
  private final PrettyDateFormatter dateFormatter;
  private final OrderDueTimeBandHelper dueTimeBandHelper;
  private final OrdersDineInFeature dineInFeature;

  @Inject
  public OrderDisplayInfoProvider(Application application, PrettyDateFormatter dateFormatter, OrderDueTimeBandHelper dueTimeBandHelper, OrdersDineInFeature dineInFeature) {
    context = (Context) application;
    this.dateFormatter = dateFormatter;
    this.dueTimeBandHelper = dueTimeBandHelper;
    this.dineInFeature = dineInFeature;
  }

    /**
     * Reads textColor from the given style's CustomFontAppearance attributes, falling back to
     * black if the style sets none, and recycles the TypedArray straight after reading. It then
     * spans the whole string with the font and that colour; exclusive-exclusive spans do not
     * stretch over text later inserted at either end.
     */
    private Spannable createStyledText(String stringToAppear, int appearanceStyle) {
        TypedArray ta = context.obtainStyledAttributes(appearanceStyle, R.styleable.CustomFontAppearance);
        int textColor = ta.getColor(R.styleable.CustomFontAppearance_android_textColor, Color.BLACK);
        ta.recycle();

        CustomTypefaceSpan customSpan = new CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.just_eat_basis_regular));
        ForegroundColorSpan textColorSpan = new ForegroundColorSpan(textColor);

        final Spannable styledText = new SpannableStringBuilder().append(stringToAppear);
        styledText.setSpan(customSpan, 0, stringToAppear.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(textColorSpan, 0, stringToAppear.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return styledText;
    }

    /**
     * Maps the order's status to a message and appearance: most active states use
     * TextAppearance_Success, while completed, cancelled and declined orders use plain
     * TextAppearance. The due time is computed up front but is only inserted into the accepted and
     * the assumed-completed delivery messages. For example, an ACCEPTED delivery order that is not
     * dine-in gets orders_order_status_accepted_list with the due time filled in.
     */
    @NonNull
    private Spannable getStatusText(Order order) {
        boolean isDelivery = order.getInformation().isForDelivery();
        OrderStatus orderStatus = OrderStatus.fromValue(order.getStatusInfo().getStatus());
        String dueTime = dueTimeBandHelper.getDueTime(order);

        switch (orderStatus) {
            case ACCEPTED:
            case DUE_DATE_CHANGED:
                // Dine-in is checked before the delivery type, so a dine-in order gets a fixed
                // accepted label with no due time.
                if (DineInHelperKt.isDineIn(order, dineInFeature)) {
                    return createStyledText(context.getString(R.string.orders_label_order_status_accepted), R.style.TextAppearance_Success);
                }
                int orderStatusString = isDelivery ? R.string.orders_order_status_accepted_list : R.string.orders_order_status_accepted_collection_list;
                return createStyledText(context.getString(orderStatusString, dueTime), R.style.TextAppearance_Success);
            case ASSUMED_COMPLETED:
                if (isDelivery) {
                    return createStyledText(context.getString(R.string.orders_order_status_assumed_completed_list, dueTime), R.style.TextAppearance_Success);
                } else {
                    return createStyledText(context.getString(isDelivery ? R.string.orders_order_status_delivered_list : R.string.orders_order_status_delivered_collection), R.style.TextAppearance);
                }
            case DUE_DATE_DELAYED:
                return createStyledText(context.getString(R.string.orders_order_status_delayed_list), R.style.TextAppearance_Success);
            case ASSIGNING_DRIVER:
                return createStyledText(context.getString(R.string.orders_label_order_status_assigning_driver), R.style.TextAppearance_Success);
            case DRIVER_ASSIGNED:
                return createStyledText(context.getString(R.string.orders_order_status_driver_assigned_list), R.style.TextAppearance_Success);
            case DRIVER_AT_RESTAURANT:
                return createStyledText(context.getString(R.string.orders_order_status_driver_at_restaurant_list), R.style.TextAppearance_Success);
            case DRIVER_AT_CUSTOMER:
                return createStyledText(context.getString(R.string.orders_order_status_driver_at_customer_list), R.style.TextAppearance_Success);
            case ON_ITS_WAY:
                return createStyledText(context.getString(R.string.orders_order_status_on_its_way_eta), R.style.TextAppearance_Success);
            case ORDER_READY:
                return createStyledText(context.getString(R.string.orders_order_status_order_ready_collection), R.style.TextAppearance_Success);
            case COMPLETED:
            case DELIVERED:
                return createStyledText(context.getString(isDelivery ? R.string.orders_order_status_delivered_list : R.string.orders_order_status_delivered_collection), R.style.TextAppearance);
            case CANCELED:
            case DECLINED:
                return createStyledText(context.getString(R.string.orders_label_last_order_status_cancelled), R.style.TextAppearance);
            // Any status not listed above falls back to the placed message for delivery or for
            // collection.
            default:
                return createStyledText(context.getString(isDelivery ? R.string.orders_order_status_placed_list : R.string.orders_order_status_placed_collection_list), R.style.TextAppearance_Success);
        }
    }

    /**
     * Formats the creation time in the restaurant's zone: the formatter's zone formats are set
     * first so that formatLocalDate uses them, then createdAt is parsed to a long timestamp and
     * formatted.
     */
    public OrderDisplayInfo getOrderDetailsForOrderHistory(@NonNull Order order) {

        String timezoneStr = order.getRestaurantInfo().getTimeZone();
        dateFormatter.setTimeZoneFormats(timezoneStr);

        long date = Dates.parseStringDate(order.getInformation().getCreatedAt());
        String inlineDate = dateFormatter.formatLocalDate(date, timezoneStr);

        // The dine-in label is built for every order, not only for dine-in ones.
        return new OrderDisplayInfoBuilder()
                .setTime(inlineDate)
                .setStatusText(getStatusText(order))
                .setDineIn(createStyledText(context.getString(R.string.orders_order_status_dine_in), R.style.TextAppearance_Success))
                .build();
    }
}
