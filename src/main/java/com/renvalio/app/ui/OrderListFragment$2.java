/*
 * Loader callbacks that feed the orders list. onCreateLoader queries the Orders content URI with
 * the OrdersQuery projection. Each finished or reset load goes into the fragment's adapter, and
 * the MultiView switches between its empty and content containers.
 */
package com.renvalio.app.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.renvalio.app.R;
import com.renvalio.app.data.RenvaLioContract;
import com.robotoworks.mechanoid.db.SQuery;

class OrderListFragment$2 implements LoaderManager.LoaderCallbacks<Cursor> {

    OrderListFragment$2(final OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadFinished(final Loader <Cursor> loader, final Cursor data)
    {
        updateCursor(loader, data);
    }

    @Override
    public Loader<Cursor> onCreateLoader(final int id, final Bundle args) {
        // The id and args are ignored, so every load runs this same query; "created desc" orders
        // rows newest first.
        return SQuery.b().b(RenvaLioContract.Orders.contentUri,
                                OrderListFragment$OrdersQuery.PROJECTION,
                                "created desc");
    }

    public void updateCursor(final Loader<Cursor> loader, final Cursor cursor) {
        // A closed cursor counts as empty just like a zero-row one, so both show container_empty;
        // the cursor is still swapped in below.
        if (cursor.isClosed() || cursor.getCount() <= 0) {
            fragment.multiView.setActiveView(R.id.container_empty);
        }
        else {
            fragment.multiView.setActiveView(R.id.container_content);
        }

        fragment.adapter.swapCursor(cursor);
    }

    @Override
    public void onLoaderReset(final Loader<Cursor> loader) {
        fragment.adapter.swapCursor(null);
    }

    final OrderListFragment fragment;
}
