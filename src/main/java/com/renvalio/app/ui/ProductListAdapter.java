/*
 * Adapter for a product list. Rows take one of three view types from the descriptor and is_complex
 * columns: plain products with an add button, simple items with a remove button, and complex items
 * with edit and remove buttons. Text and icon columns go through the overridden setViewText and
 * setViewImage. The row listeners are single shared instances that report back through
 * ProductListAdapterCallbacks.
 */
package com.renvalio.app.ui;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renvalio.app.JEMetadata;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.util.Booleans;
import com.renvalio.app.util.Strings;

public class ProductListAdapter extends SimpleCursorAdapter {
    /**
     * Expected cursor column order. The listeners and getItemViewType read by index: 0 _id, 1
     * name, 2 price, 4 is_complex, 9 product_jeid, 10 descriptor.
     */
    public static String[] ALL_COLUMNS = {
        "_id",
        "name",
        "price",
        "description",
        "is_complex",
        "contains_nuts",
        "is_spicy",
        "is_vegetarian",
        "quantity",
        "product_jeid",
        "descriptor",
        "restaurant_jeid",
        "menu_jeid",
    };

    /**
     * description is listed twice so it fills both the description and summary views, and
     * is_complex drives label_from.
     */
    private static final String[] SIMPLE_FROM_COLUMNS =
    {
        "name",
        "price",
        "description",
        "is_complex",
        "contains_nuts",
        "is_spicy",
        "is_vegetarian",
        "quantity",
        "description"
    };

    private static final int[] SIMPLE_TO_VIEW_IDS =
    {
        R.id.title,
        R.id.price,
        R.id.description,
        R.id.label_from,
        R.id.icon_peanut,
        R.id.icon_spicy,
        R.id.icon_vegetarian,
        R.id.quantity,
        R.id.summary
    };

    ListView listView;
    private MoneyFormatter moneyFormatter;
    private JEMetadata metadata;
    private LayoutInflater inflater;
    private boolean isAvailable;
    ProductListAdapter$ProductListAdapterCallbacks callbacks;

    public ProductListAdapter(final ListView listView, final JEMetadata metadata, final MoneyFormatter moneyFormatter, final boolean isAvailable, final ProductListAdapter$ProductListAdapterCallbacks callbacks) {
        super(listView.getContext(), R.layout.item_product, null, SIMPLE_FROM_COLUMNS, SIMPLE_TO_VIEW_IDS, 0);
        this.listView = listView;
        this.metadata = metadata;
        this.moneyFormatter = moneyFormatter;
        this.isAvailable = isAvailable;
        this.callbacks = callbacks;
        inflater = LayoutInflater.from(listView.getContext());
    }

    @Override
    public void setViewText(final TextView v, final String text) {
        switch (v.getId()) {
            case R.id.price:
                // The price column must hold a number; Double.valueOf throws NumberFormatException
                // otherwise.
                v.setText(moneyFormatter.formatAmount(Double.valueOf(text)));
                break;
            case R.id.label_from:
                // The From label shows only when the is_complex text is "1".
                v.setVisibility("1".equals(text)
                                ? View.VISIBLE
                                : View.GONE);
                break;
            case R.id.description:
                if (Strings.EMPTY.equals(text.trim())) {
                    // Whitespace-only descriptions hide the view. Non-empty ones set it visible
                    // again, because list rows are recycled and may arrive hidden.
                    v.setVisibility(View.GONE);
                }
                else {
                    v.setText(Html.fromHtml(text));
                    v.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.summary:
                v.setText(text);
                break;
            default:
                super.setViewText(v, text);
                break;
        }
    }

    @Override
    public void setViewImage(final ImageView v, final String filter) {
        switch (v.getId()) {
            case R.id.icon_peanut:
            case R.id.icon_spicy:
            case R.id.icon_vegetarian:
                // Each diet icon shows only when Booleans.isOne accepts its column value.
                v.setVisibility(Booleans.isOne(filter) ? View.VISIBLE : View.GONE);
                break;
            default:
                super.setViewImage(v, filter);
                break;
        }
    }

    @Override
    public int getItemViewType(final int position) {
        final Cursor item = getCursor();
        item.moveToPosition(position);
        // Descriptor 0 gives type 0; otherwise a positive is_complex gives 2 and anything else 1.
        // For example, descriptor 3 with is_complex 1 is type 2.
        return item.getInt(10) == 0
            ? 0
            : (Booleans.isPositive(item.getInt(4))
               ? 2
               : 1);
    }

    @Override
    public int getViewTypeCount() {
        // Must cover the types 0 to 2 that getItemViewType returns.
        return 3;
    }

    @Override
    public View newView(final Context context, final Cursor cursor, final ViewGroup parent) {
        final int type = getItemViewType(cursor.getPosition());
        View view = null;

        switch (type) {
            case 0:
                view = inflater.inflate(R.layout.item_product, parent, false);
                view.findViewById(R.id.button_add).setOnTouchListener(onAddTouchListener);

                // The add button looks disabled when closed restaurants may be browsed and this
                // one is unavailable; its touch listener stays attached.
                if (metadata.isAccessClosedRestaurants() && !isAvailable)
                    view.findViewById(R.id.button_add).setBackgroundResource(R.drawable.btn_primary_disbled_bg);

                break;
            case 1:
                view = inflater.inflate(R.layout.item_product_simple, parent, false);
                view.findViewById(R.id.button_remove).setOnClickListener(onRemoveClickListener);
                break;
            case 2:
                view = inflater.inflate(R.layout.item_product_complex, parent, false);
                view.findViewById(R.id.button_edit).setOnClickListener(onEditClickListener);
                view.findViewById(R.id.button_remove).setOnClickListener(onRemoveClickListener);
                break;
        }

        return view;
    }

    /**
     * These initialisers run before the constructor body, but the listeners read listView and
     * callbacks only on a tap, after both are set.
     */
    View.OnClickListener onEditClickListener = new ProductListAdapter$1(this);

    View.OnTouchListener onAddTouchListener = new ProductListAdapter$2(this);

    View.OnClickListener onRemoveClickListener = new ProductListAdapter$3(this);
}
