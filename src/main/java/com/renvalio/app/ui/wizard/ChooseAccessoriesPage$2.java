/*
 * Handles a tap on a selected row's remove button. It lowers that accessory's quantity by one and
 * drops the item from the page's selection once it reaches zero, then notifies the wizard and
 * hands the loader callbacks back to the loader manager under id 0.
 */
package com.renvalio.app.ui.wizard;

import android.database.Cursor;
import android.view.View;

import com.renvalio.app.basket.AccessoryItem;

class ChooseAccessoriesPage$2 implements View.OnClickListener {
    final ChooseAccessoriesPage page;

    ChooseAccessoriesPage$2( final ChooseAccessoriesPage page ) {
        this.page = page;
    }

    @Override
    public void onClick(final View view) {
        final int position = this.page.getListView().getPositionForView(view) - this.page.getListView().getHeaderViewsCount();
        final Cursor cursor = (Cursor) this.page.adapter.getItem(position);
        final int accessoryJeid = cursor.getInt(1);
        final AccessoryItem item = this.page.getOrCreateAccessory(accessoryJeid);
        item.setQuantity(item.getQuantity() - 1);
        // An item at quantity 1 drops to 0 here and its key is removed from selectedAccessories,
        // so putState no longer writes it.
        if (item.getQuantity() == 0) {
            this.page.selectedAccessories.remove(accessoryJeid);
        }

        this.page.getWizard().notifyPageChanged(this.page);
        this.page.getLoaderManager().b(0, null, this.page.loaderCallbacks);
    }
}
