/*
 * Touch handler shared by every add button. On ACTION_UP it reads the row's product fields and
 * offers them to onProductAdd; a true result leads to Views.scrollToNextIfNearEnd.
 */
package com.renvalio.app.ui;

import android.database.Cursor;
import android.view.MotionEvent;
import android.view.View;

import com.renvalio.app.util.Booleans;
import com.renvalio.app.util.Views;

class ProductListAdapter$2 implements View.OnTouchListener {

    ProductListAdapter$2(final ProductListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Header views count in list positions but not in adapter ones, e.g. with 1 header,
            // list position 4 is adapter row 3.
            final int position = adapter.listView.getPositionForView(view) - adapter.listView.getHeaderViewsCount();
            final Cursor c = (Cursor) adapter.getItem(position);
            long productId = c.getLong(9);
            final String productName = c.getString(1);
            final double productPrice = c.getDouble(2);
            final boolean isComplex = Booleans.isPositive(c.getInt(4));
            if (adapter.callbacks.onProductAdd(productId, productName, productPrice, isComplex))
                Views.scrollToNextIfNearEnd(adapter.listView, position);
        }
        // Returning false leaves the event unconsumed, so the button still gets its normal press
        // and click handling.
        return false;
    }

    final ProductListAdapter adapter;
}
