/*
 * Loader callbacks for the combo option page. The loader passes the page's restaurant id, product
 * id and display rank to SQuery as equality conditions, together with the choices content URI and
 * the ComboOptionChoicesQuery projection. Each loaded cursor is swapped into the adapter and the
 * earlier choice is checked again. A reset clears the cursor.
 */
package com.renvalio.app.ui.wizard;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager$LoaderCallbacks;
import android.support.v4.content.Loader;

import com.renvalio.app.data.RenvaLioContract$ProductComboOptionChoices;
import com.renvalio.app.util.Views;
import com.robotoworks.mechanoid.db.SQuery;

class ChooseComboOptionPage$1 implements LoaderManager$LoaderCallbacks {
    final ChooseComboOptionPage page;

    ChooseComboOptionPage$1( final ChooseComboOptionPage page ) {
        this.page = page;
    }

    @Override
    public void onLoadFinished(final Loader loader, final Object data) {
        this.onCursorLoaded(loader, (Cursor) data);
    }

    @Override
    public Loader<Cursor> onCreateLoader(final int id, final Bundle args) {
        return SQuery.b().a("restaurant_jeid", " = ", this.page.restaurantJeid).a("product_jeid", " = ", this.page.productJeid).a("display_rank", " = ", this.page.displayRank)
                .b(RenvaLioContract$ProductComboOptionChoices.contentUri, ChooseComboOptionPage$ComboOptionChoicesQuery.PROJECTION);
    }

    public void onCursorLoaded(Loader<Cursor> loader, Cursor cursor) {
        this.page.adapter.swapCursor(cursor);
        // A choiceJeid of 0 or less means nothing is chosen yet. Otherwise Views.checkItemWithId
        // looks for that id in cursor column 1, which is option_jeid in the projection, so a
        // restored choice stays checked after a reload.
        if (this.page.choiceJeid > 0) {
            Views.checkItemWithId(this.page.getListView(), cursor, 1, this.page.choiceJeid);
        }
        return;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        this.page.adapter.swapCursor(null);
        return;
    }
}
