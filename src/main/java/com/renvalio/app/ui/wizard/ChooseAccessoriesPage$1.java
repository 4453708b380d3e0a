/*
 * Handles a tap on an unselected accessory row's add button. It finds that row's cursor, copies
 * the accessory's name and price into the page's selected item for that id, and raises the item's
 * quantity by one. It then notifies the wizard and hands the page's loader callbacks to the loader
 * manager again under id 0.
 */
package com.renvalio.app.ui.wizard;

import android.database.Cursor;
import android.view.View;

import com.renvalio.app.basket.AccessoryItem;
import com.renvalio.app.util.Views;

class ChooseAccessoriesPage$1 implements View.OnClickListener {
    final ChooseAccessoriesPage page;

    ChooseAccessoriesPage$1( final ChooseAccessoriesPage page ) {
        this.page = page;
    }

    @Override
    public void onClick(final View view) {
        // getPositionForView counts header rows but the adapter does not, so they are subtracted;
        // with one header, list position 3 reads cursor row 2.
        final int position = this.page.getListView().getPositionForView(view) - this.page.getListView().getHeaderViewsCount();
        final Cursor cursor = (Cursor) this.page.adapter.getItem(position);
        final int accessoryJeid = cursor.getInt(1);
        final double price = cursor.getDouble(5);
        final String name = cursor.getString(4);
        final AccessoryItem item = this.page.getOrCreateAccessory(accessoryJeid);
        item.setName(name);
        item.setPrice(price);
        // The item may have just been created by getOrCreateAccessory, so name and price are
        // refreshed from the cursor on every add, not only the first.
        item.setQuantity(item.getQuantity() + 1);
        Views.scrollToNextIfNearEnd(this.page.getListView(), position);
        this.page.getWizard().notifyPageChanged(this.page);
        this.page.getLoaderManager().b(0, null, this.page.loaderCallbacks);
    }
}
