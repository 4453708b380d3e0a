/*
 * List adapter for the orders screen. It maps seven order columns onto item_order views and
 * installs a ViewBinder that routes five of them to the helper methods here. Those helpers use the
 * injected formatters and image loader to turn raw values into text and logos. It starts with no
 * cursor; OrderListFragment's loader callbacks swap one in.
 */
package com.renvalio.app.ui;

import android.support.v4.widget.SimpleCursorAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.net.ImageViewLoader;
import com.renvalio.app.util.PrettyDateFormatter;

class OrderListFragment$OrderListAdapter extends SimpleCursorAdapter {

    public OrderListFragment$OrderListAdapter(final OrderListFragment fragment,
                                    final ImageViewLoader imageLoader,
                                    final MoneyFormatter moneyFormatter,
                                    final PrettyDateFormatter dateFormatter) {
        // Flags 0 means no auto-requery and no content observer, so new data arrives only through
        // swapCursor.
        super(fragment.getActivity(),
              R.layout.item_order,
              null,
              FROM_COLUMNS,
              TO_VIEW_IDS,
              0);

        this.fragment = fragment;
        this.imageLoader = imageLoader;
        this.moneyFormatter = moneyFormatter;
        this.dateFormatter = dateFormatter;

        setViewBinder(new OrderListFragment$OrderListAdapter$1(this));
    }

    void setDateText(final View v, final long time) {
        TextView dateView = (TextView) v;
        String text = dateFormatter.format(time).toUpperCase();
        dateView.setText(text);
    }

    protected void loadLogo(final View v, final String logoUrl) {
        // TextUtils.isEmpty also covers null, so rows without a logo URL never reach the image
        // loader.
        if (!TextUtils.isEmpty(logoUrl)) {
            imageLoader.load((ImageView) v, logoUrl);
        }
    }

    protected void setServiceType(final View v, final boolean isDelivery) {
        TextView tv = (TextView) v;
        tv.setText(isDelivery ? R.string.label_last_order_delivery : R.string.label_last_order_collection);
    }

    protected void setOrderNumber(final View v, final String orderNumber) {
        final TextView tv = (TextView) v;
        String orderString = fragment.getResources().getString(R.string.label_last_order_number, orderNumber);
        tv.setText(orderString);
    }

    protected void setTotal(final View v, final double price, final int quantity) {
        String priceTotal = moneyFormatter.formatAmount(price);
        // getQuantityString picks the plural form from quantity and passes priceTotal and quantity
        // as format arguments, so quantity 1 and quantity 3 can select different wordings of the
        // same label.
        String formattedTotal = fragment.getResources().getQuantityString(R.plurals.label_last_order_total, quantity, priceTotal, quantity);
        final TextView tv = (TextView) v;
        tv.setText(formattedTotal);
    }

    /**
     * Paired by index with TO_VIEW_IDS. Every name must be a column of the swapped-in cursor,
     * which OrdersQuery.PROJECTION provides; otherwise the swap fails with
     * IllegalArgumentException.
     */
    private static final String[] FROM_COLUMNS =
    {
        "restaurant_name", "total", "restaurant_logo_standard_res_url", "order_number", "is_delivery", "estimated_delivery_time", "created"
    };
    private static final int[] TO_VIEW_IDS =
    {
        R.id.restaurant_name, R.id.order_total, R.id.logo, R.id.order_number, R.id.order_service_type, R.id.order_delivery_time, R.id.order_date
    };

    private OrderListFragment fragment;
    private ImageViewLoader imageLoader;
    private MoneyFormatter moneyFormatter;
    private PrettyDateFormatter dateFormatter;

}
