/*
 * Loader callbacks for the synonym page. The loader is built from the page's restaurant, menu and
 * category ids and its product group key. Each result replaces the adapter's cursor. The stored
 * product is re-checked when one was chosen, and then the wizard is notified.
 */
package com.renvalio.app.ui.wizard;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.util.Views;
import com.robotoworks.mechanoid.db.SQuery;

class ChooseSynonymPage$1 implements LoaderManager.LoaderCallbacks {
  final ChooseSynonymPage page;

  ChooseSynonymPage$1(ChooseSynonymPage page) {
    this.page = page;
  }

  @Override
  public void onLoadFinished(Loader loader, Object data) {
    bindCursor(loader, (Cursor) data);
  }

  @Override
  public Loader<Cursor> onCreateLoader(int id, Bundle args) {
    return SQuery.b().a("restaurant_jeid", " = ", page.restaurantJeid).a("menu_jeid", " = ", page.menuJeid).a("group_key", " = ", page.productGroupKey).a("category_jeid", " = ", page.categoryJeid)
        .b(RenvaLioContract.Products.CONTENT_URI, ChooseSynonymPage$ProductQuery.columns);
  }

  public void bindCursor(Loader<Cursor> loader, Cursor data) {
    page.adapter.swapCursor(data);
    // productJeid stays 0 until a row is clicked or state is restored, so 0 means there is nothing
    // to re-check.
    if (page.productJeid > 0L) {
      // Column 1 is jeid in ProductQuery.columns.
      Views.checkItemWithId(page.getListView(), data, 1, page.productJeid);
    }
    page.getWizard().notifyPageChanged(page);
  }

  @Override
  public void onLoaderReset(Loader loader) {
    // Removes the adapter's cursor when the loader is reset.
    page.adapter.swapCursor(null);
  }
}
