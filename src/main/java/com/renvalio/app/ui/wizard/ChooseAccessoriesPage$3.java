/*
 * Loader callbacks for the accessories page. The loader is built from the page's restaurant,
 * product and selection ids plus its current selection. Each finished cursor is swapped into the
 * adapter after the page switches to its content view, and a reset clears the adapter's cursor.
 */
package com.renvalio.app.ui.wizard;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager$LoaderCallbacks;
import android.support.v4.content.Loader;

import com.renvalio.app.R$id;
import com.renvalio.app.data.actions.AccessoriesSelectedActions;

class ChooseAccessoriesPage$3 implements LoaderManager$LoaderCallbacks {
    final ChooseAccessoriesPage page;

    ChooseAccessoriesPage$3( final ChooseAccessoriesPage page ) {
        this.page = page;
    }

    @Override
    public void onLoadFinished(final Loader loader, final Object data) {
        this.onCursorLoaded(loader, (Cursor) data);
    }

    @Override
    public Loader<Cursor> onCreateLoader(final int id, final Bundle args) {
        // The live selectedAccessories array is passed along with the ids, so the query can
        // reflect the quantities the add and remove listeners have changed.
        return AccessoriesSelectedActions.createLoader(this.page.getActivity(), this.page.restaurantJeid, this.page.productJeid, this.page.selectionId, this.page.selectedAccessories);
    }

    public void onCursorLoaded(final Loader<Cursor> loader, final Cursor cursor) {
        // onActivityCreated shows the progress view before starting the loader; this is where the
        // content view takes over again.
        this.page.multiView.setActiveView(R$id.container_content);
        this.page.adapter.swapCursor(cursor);
        this.page.getWizard().notifyPageChanged(this.page);
    }

    @Override
    public void onLoaderReset(final Loader loader) {
        this.page.adapter.swapCursor(null);
    }
}
