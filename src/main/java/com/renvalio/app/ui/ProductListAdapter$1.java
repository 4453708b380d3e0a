/*
 * Edit-button click handler shared by all complex product rows. It maps the button to its adapter
 * position, skipping list header views, and passes that row's _id to onProductEdit.
 */
package com.renvalio.app.ui;

import android.database.Cursor;
import android.view.View;

class ProductListAdapter$1 implements View.OnClickListener {

    ProductListAdapter$1(final ProductListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {
        final int position = adapter.listView.getPositionForView(v) - adapter.listView.getHeaderViewsCount();
        final Cursor c = (Cursor) adapter.getItem(position);
        long productId = c.getLong(0);
        adapter.callbacks.onProductEdit(productId);
    }

    final ProductListAdapter adapter;
}
