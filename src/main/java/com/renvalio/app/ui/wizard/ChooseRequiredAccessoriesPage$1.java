/*
 * Loader callbacks for the required-accessory page. Building the loader uses the page's restaurant
 * id, product id and selection id, so loadArguments must have filled those fields before the
 * loader starts. Each finished cursor goes into the page's adapter. The callbacks then re-check
 * the previously chosen accessory and notify the wizard that the page changed.
 */
package com.renvalio.app.ui.wizard;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.renvalio.app.R;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.util.Views;
import com.robotoworks.mechanoid.db.SQuery;

class ChooseRequiredAccessoriesPage$1 implements LoaderManager.LoaderCallbacks {
  final ChooseRequiredAccessoriesPage page;

  ChooseRequiredAccessoriesPage$1(ChooseRequiredAccessoriesPage page) {
    this.page = page;
  }

  @Override
  public void onLoadFinished(Loader loader, Object data) {
    bindCursor(loader, (Cursor) data);
  }

  @Override
  public Loader<Cursor> onCreateLoader(int id, Bundle args) {
    return SQuery.b().a("restaurant_jeid", " = ", page.restaurantJeid).a("product_jeid", " = ", page.productJeid).a("selection_id", " = ", page.selectionId).a("required", " = ", true)
        .b(RenvaLioContract.ProductAccessories.CONTENT_URI, ChooseRequiredAccessoriesPage$AccessoriesQuery.columns);
  }

  public void bindCursor(Loader<Cursor> loader, Cursor data) {
    // Switches the page's multi-view to the content container before binding, so the list becomes
    // visible once data arrives.
    page.multiView.setActiveView(R.id.container_content);
    page.adapter.swapCursor(data);
    if (page.selectedAccessory != null) {
      // Passes column index 1, which is jeid in AccessoriesQuery.columns, together with the saved
      // accessory's jeid, so a choice made earlier is re-checked after a reload or restore.
      Views.checkItemWithId(page.getListView(), data, 1, page.selectedAccessory.getJeid());
    }
    page.getWizard().notifyPageChanged(page);
  }

  @Override
  public void onLoaderReset(Loader loader) {
    // Removes the adapter's cursor when the loader is reset.
    page.adapter.swapCursor(null);
  }
}
