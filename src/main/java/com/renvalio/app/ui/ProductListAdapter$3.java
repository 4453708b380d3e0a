/*
 * Remove-button click handler shared by simple and complex rows. It locates the row, reads _id as
 * the basket id plus product_jeid, name and is_complex, and passes them to onProductRemove.
 */
package com.renvalio.app.ui;

import android.database.Cursor;
import android.view.View;

import com.renvalio.app.util.Booleans;
import com.renvalio.app.util.Logger;

class ProductListAdapter$3 implements View.OnClickListener {

    ProductListAdapter$3(final ProductListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {
        try {
            final int position = adapter.listView.getPositionForView(v) - adapter.listView.getHeaderViewsCount();
            final Cursor c = (Cursor) adapter.getItem(position);
            long basketId = c.getLong(0);
            // The remaining fields are read only when the cursor reaches the position and that
            // position lies inside the row count.
            if (c.moveToPosition(position)
                && position < c.getCount()) {
                final boolean isComplex = Booleans.isPositive(c.getInt(4));
                final long productId = c.getLong(9);
                final String productName = c.getString(1);
                adapter.callbacks.onProductRemove(basketId, productId, productName, isComplex);
            }
        }
        catch (NullPointerException e) {
            // With no cursor, getItem returns null; the resulting NullPointerException is logged
            // and the click does nothing.
            Logger.logThrowable(e);
        }
    }

    final ProductListAdapter adapter;
}
