/*
 * List adapter for an order summary: product, accessory and meal-part rows from a cursor, followed
 * by the subtotal, discount, delivery-fee and total rows built by SummaryBuilder. A row's view
 * type is its descriptor column minus one, giving seven types, 0 to 6. newView inflates a layout
 * for each type, and bindView fills the name, price and quantity fields according to that type.
 * swapSummary rebuilds the merged cursor and swaps it in.
 */
package com.renvalio.app.ui;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.data.BasketsRecord;

public class OrderSummaryListAdapter extends SimpleCursorAdapter {
    /**
     * Column order of every cursor this adapter shows, item and summary rows alike. bindView reads
     * indices 2 to 4, and getItemViewType reads index 6, descriptor.
     */
    public static final String[] COLUMNS = {
        "_id",
        "product_jeid",
        "item_name",
        "unit_price",
        "quantity",
        "sort_key",
        "descriptor"
    };

    private static final String[] SUMMARY_FROM_COLUMNS = new String[] {
        "item_name",
        "unit_price",
        "quantity"
    };

    private static final int[] SUMMARY_TO_IDS = new int[] {
        R.id.summary_name,
        R.id.summary_price,
        R.id.summary_secondary
    };

    private MoneyFormatter moneyFormatter;
    private LayoutInflater inflater;

    public OrderSummaryListAdapter(final Context context, final MoneyFormatter moneyFormatter) {
        super(context, R.layout.item_summary_product, null, SUMMARY_FROM_COLUMNS, SUMMARY_TO_IDS, 0);
        this.moneyFormatter = moneyFormatter;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void bindView(final View view, final Context context, final Cursor cursor) {
        // getItemViewType moves the adapter cursor to this same position, so the reads below stay
        // on the row being bound.
        final int type = getItemViewType(cursor.getPosition());
        final TextView nameField = (TextView) view.findViewById(R.id.summary_name);
        final TextView quantityField = (TextView) view.findViewById(R.id.summary_secondary);
        final TextView priceField = (TextView) view.findViewById(R.id.summary_price);
        final String name = cursor.getString(2);
        final double price = cursor.getDouble(3);
        final int quantity = cursor.getInt(4);
        nameField.setText(name);

        switch (type) {
            case 0:
            case 2:
                // Product or meal part
                nameField.setVisibility(View.VISIBLE);
                priceField.setVisibility(price == 0.0 ? View.GONE : View.VISIBLE);
                quantityField.setVisibility(View.GONE);
                // The line price is quantity times unit price, e.g. 3 x 2.50 gives 7.50.
                priceField.setText(moneyFormatter.formatAmount(quantity * price, false));
                break;
            case 1:
            case 3:
                // Accessory
                nameField.setVisibility(View.VISIBLE);
                priceField.setVisibility(price == 0.0 ? View.GONE : View.VISIBLE);
                priceField.setText(moneyFormatter.formatAmount(quantity * price, false));
                // Meal-part accessories (type 3) get a deeper indent than product accessories
                // (type 1).
                nameField.setText((type == 3 ? "   + " : "+ ") + name);
                break;
            case 4:
            case 6:
                // Summary line or total
                nameField.setVisibility(View.VISIBLE);
                priceField.setVisibility(View.VISIBLE);
                // Summary values are already totals, so they are formatted without multiplying by
                // quantity.
                priceField.setText(moneyFormatter.formatAmount(price, true));
                break;
            // Discount rows change only the price text, prefixing a minus sign to the formatted
            // amount.
            case 5:
                // Discount
                priceField.setText("-" + moneyFormatter.formatAmount(price, true));
                break;
        }

        // The null check covers layouts without a summary_secondary view. This block runs after
        // the switch, so for quantity 2 or more it shows text such as 3x2.50 even where the switch
        // hid the field. Summary rows carry quantity 1 and stay hidden.
        if (quantityField != null) {
            if (quantity < 2) {
                quantityField.setVisibility(View.GONE);
            }
            else {
                quantityField.setVisibility(View.VISIBLE);
                quantityField.setText(quantity + "x" + moneyFormatter.formatAmount(price, false));
            }
        }
    }

    @Override
    public int getItemViewType(final int position) {
        final Cursor item = getCursor();
        item.moveToPosition(position);
        // Descriptor values 1 to 7 map to types 0 to 6, the range getViewTypeCount allows.
        return item.getInt(6) - 1;
    }

    @Override
    public int getViewTypeCount() {
        return 7;
    }

    @Override
    public View newView(final Context context, final Cursor cursor, final ViewGroup parent) {
        final int type = getItemViewType(cursor.getPosition());

        switch (type) {
            case 0:
                return inflater.inflate(R.layout.item_summary_product, parent, false);
            case 1:
                return inflater.inflate(R.layout.item_summary_accessory, parent, false);
            case 2:
                return inflater.inflate(R.layout.item_summary_mealpart, parent, false);
            case 3:
                return inflater.inflate(R.layout.item_summary_mealpart_accessory, parent, false);
            case 4:
            // Summary lines and discounts share one layout; only the total gets its own.
            case 5:
                return inflater.inflate(R.layout.item_summary_line, parent, false);
            case 6:
                return inflater.inflate(R.layout.item_summary_line_total, parent, false);
            default:
                return inflater.inflate(R.layout.item_summary_product, parent, false);
        }
    }

    public Cursor swapSummary(final Cursor cursor, final BasketsRecord summary, final boolean isOpen) {
        return swapCursor(buildSummary(cursor, summary, isOpen));
    }

    /**
     * isOpen decides whether SummaryBuilder adds the delivery-fee row. Rows are added as subtotal,
     * discount, delivery fee and total, then merged after the item cursor.
     */
    protected Cursor buildSummary(final Cursor cursor, final BasketsRecord summary, final boolean isOpen) {
        return new OrderSummaryListAdapter$SummaryBuilder(mContext, summary, isOpen)
            .addSubtotalRow()
            .addDiscountRow()
            .addDeliveryFeeRow()
            .addTotalRow()
            .merge(cursor);
    }
}
