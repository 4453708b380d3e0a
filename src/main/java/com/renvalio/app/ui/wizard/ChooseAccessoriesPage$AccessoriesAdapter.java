/*
 * Cursor adapter for the accessories list that maps the name, price and quantity columns onto the
 * title, price and quantity views. Each row uses one of two layouts, chosen by column 7 of the
 * cursor. Unselected rows get an add button wired to the page's add listener, and selected rows
 * get a remove button wired to its remove listener. Price text gets a leading plus, either from
 * setViewText or from the view binder set on each bind, which scales selected rows by quantity.
 */
package com.renvalio.app.ui.wizard;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter;
import android.support.v4.widget.SimpleCursorAdapter$ViewBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvalio.app.R$id;
import com.renvalio.app.R$layout;

class ChooseAccessoriesPage$AccessoriesAdapter extends SimpleCursorAdapter {
    /**
     * Matches toViews position by position: name to title, price to price, quantity to quantity.
     */
    private static final String[] fromColumns = new String[]{"name", "price", "quantity"};
    private LayoutInflater inflater;
    ChooseAccessoriesPage page;
    private static final int[] toViews = new int[]{R$id.title, R$id.price, R$id.quantity};

    public ChooseAccessoriesPage$AccessoriesAdapter( final ChooseAccessoriesPage page ) {
        // The cursor starts null; the page's loader callbacks swap one in when loading finishes.
        super(page.getActivity(), R$layout.item_accessory, null, ChooseAccessoriesPage$AccessoriesAdapter.fromColumns, ChooseAccessoriesPage$AccessoriesAdapter.toViews, 0);
        this.page = page;
        this.inflater = ((LayoutInflater)this.page.getActivity().getSystemService("layout_inflater"));
    }

    @Override
    public void bindView(final View view, final Context context, final Cursor cursor) {
        super.bindView(view, context, cursor);
        SimpleCursorAdapter$ViewBinder binder = new ChooseAccessoriesPage$AccessoriesAdapter$1(this);
        this.setViewBinder(binder);
    }

    @Override
    public int getItemViewType(final int position) {
        Cursor cursor = this.getCursor();
        cursor.moveToPosition(position);
        // Returns 0 for unselected rows and 1 for selected ones, which keeps every type within 0
        // to getViewTypeCount() - 1.
        return this.isUnselected(cursor) ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        // Two types, one per layout, so recycled views are only reused for rows of the same kind.
        return 2;
    }

    protected boolean isUnselected(final Cursor cursor) {
        // A zero in column 7 marks the row as not selected; any other value, such as 1, counts as
        // selected.
        return cursor.getInt(7) == 0;
    }

    @Override
    public View newView(final Context context, final Cursor cursor, final ViewGroup parent) {
        View view;
        // The layout follows the view type: type 1 gets the simple layout with a remove button,
        // any other type the full layout with an add button.
        switch (this.getItemViewType(cursor.getPosition())) {
            case 1:
                view = this.inflater.inflate(R$layout.item_accessory_simple, parent, false);
                view.findViewById(R$id.button_remove).setOnClickListener(this.page.removeClickListener);
                break;
            default:
                view = this.inflater.inflate(R$layout.item_accessory, parent, false);
                view.findViewById(R$id.button_add).setOnClickListener(this.page.addClickListener);
                break;
        }
        return view;
    }

    @Override
    public void setViewText(final TextView view, final String value) {
        if (view.getId() != R$id.price) {
            super.setViewText(view, value);
        } else {
            // The price arrives as cursor text, so it is parsed back to a double before
            // formatting; "2.5" is formatted as 2.5 and prefixed with a plus.
            view.setText("+" + this.page.moneyFormatter.formatAmount(Double.valueOf(value).doubleValue()));
        }
    }
}
