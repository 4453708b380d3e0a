/*
 * Custom binding for order rows: SimpleCursorAdapter offers each mapped view with its column
 * index, and the view id picks which adapter helper formats it. Column positions follow
 * OrdersQuery.PROJECTION, so index 1 is quantity and index 3 is order_number.
 */
package com.renvalio.app.ui;

import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.View;

import com.renvalio.app.R;
import com.renvalio.app.util.Cursors;

/**
    * Intercept certain fields to deal with specially.
    */
class OrderListFragment$OrderListAdapter$1 implements SimpleCursorAdapter.ViewBinder {

    OrderListFragment$OrderListAdapter$1(final OrderListFragment$OrderListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean setViewValue(final View v, final Cursor c, final int columnIndex) {
        if (v.getId() == R.id.order_total) {
            final double price = c.getDouble(columnIndex);
            // The plural wording of the total also needs the quantity, read from projection index
            // 1 of the same row.
            final int quantity = c.getInt(1);
            adapter.setTotal(v, price, quantity);
            return true;
        }
        else if (v.getId() == R.id.order_number) {
            // Index 3 is order_number, the same column the fragment reads when a row is tapped.
            final String orderNumber = c.getString(3);
            adapter.setOrderNumber(v, orderNumber);
            return true;
        }
        else if (v.getId() == R.id.order_service_type) {
            final boolean isDelivery = Cursors.getBoolean(c, columnIndex);
            adapter.setServiceType(v, isDelivery);
            return true;
        }
        else if (v.getId() == R.id.logo) {
            String logoUrl = c.getString(columnIndex);
            adapter.loadLogo(v, logoUrl);
            return true;
        }
        else if (v.getId() == R.id.order_date) {
            long time = c.getLong(columnIndex);
            adapter.setDateText(v, time);
            return true;
        }
        // Returning false leaves restaurant_name and order_delivery_time to SimpleCursorAdapter's
        // default text binding.
        return false;
    }

    final OrderListFragment$OrderListAdapter adapter;
}
