/*
 * View binder for the accessories list that writes the price of selected rows as the unit price
 * times the quantity in column 6, with a leading plus. For any other view, and for unselected
 * rows, it returns false so SimpleCursorAdapter binds the value its own way.
 */
package com.renvalio.app.ui.wizard;

import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter$ViewBinder;
import android.view.View;
import android.widget.TextView;

import com.renvalio.app.R$id;

class ChooseAccessoriesPage$AccessoriesAdapter$1 implements SimpleCursorAdapter$ViewBinder {
    final ChooseAccessoriesPage$AccessoriesAdapter adapter;

    ChooseAccessoriesPage$AccessoriesAdapter$1( final ChooseAccessoriesPage$AccessoriesAdapter adapter ) {
        this.adapter = adapter;
    }

    @Override
    public boolean setViewValue(final View view, final Cursor cursor, final int columnIndex) {
        boolean handled;
        if (view.getId() == R$id.price && !this.adapter.isUnselected(cursor)) {
            // The unit price is multiplied by the quantity; a price of 1.50 with quantity 3
            // formats 4.50, shown after a plus sign.
            double price = cursor.getInt(6) * cursor.getDouble(columnIndex);
            ((TextView) view).setText("+" + this.adapter.page.moneyFormatter.formatAmount(price));
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
