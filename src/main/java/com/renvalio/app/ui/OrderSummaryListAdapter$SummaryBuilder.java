/*
 * Builds the price summary rows shown under an order's items. The constructor copies figures from
 * a BasketsRecord. Each chained add*Row call then appends at most one row to a MatrixCursor laid
 * out as OrderSummaryListAdapter.COLUMNS, and rows appear in the order they were added. merge
 * places those rows after the item cursor.
 */
package com.renvalio.app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;

import com.renvalio.app.R;
import com.renvalio.app.data.BasketsRecord;

public class OrderSummaryListAdapter$SummaryBuilder {
    private Context context;
    private MatrixCursor summaryCursor;
    private boolean showDeliveryFee;
    private boolean isDelivery;
    private double itemsTotal;
    private double deliveryFee;
    private double adjustments;
    private double discountTotal;
    private double recordedTotal;
    private double subtotal;

    public OrderSummaryListAdapter$SummaryBuilder(final Context context, final BasketsRecord summary, final boolean showDeliveryFee) {
        summaryCursor = new MatrixCursor(OrderSummaryListAdapter.COLUMNS);
        this.context = context;
        this.showDeliveryFee = showDeliveryFee;
        // isOrderable() serves as the delivery flag. discountTotal sums the multibuy and plain
        // discounts, e.g. 1.50 + 2.00 = 3.50.
        isDelivery = summary.isOrderable();
        itemsTotal = summary.getMultibuyDiscount();
        adjustments = summary.getDiscount();
        discountTotal = itemsTotal + adjustments;
        recordedTotal = summary.getTotal();
        subtotal = summary.getSubTotal();
        deliveryFee = summary.getDeliveryCharge();
    }

    public OrderSummaryListAdapter$SummaryBuilder addSubtotalRow() {
        addRow(summaryCursor, 4, context.getString(R.string.label_subtotal), subtotal);
        return this;
    }

    public OrderSummaryListAdapter$SummaryBuilder addDiscountRow() {
        // A zero or negative discount adds no row.
        if (discountTotal > 0) {
            addRow(summaryCursor, 5, context.getString(R.string.label_discount), discountTotal);
        }
        return this;
    }

    public OrderSummaryListAdapter$SummaryBuilder addDeliveryFeeRow() {
        if (showDeliveryFee) {
            // With showDeliveryFee on, a non-delivery order still gets a fee row showing 0.
            addRow(summaryCursor, 4, context.getString(R.string.label_delivery_fee), isDelivery ? deliveryFee : 0);
        }
        return this;
    }

    public OrderSummaryListAdapter$SummaryBuilder addTotalRow() {
        // Non-delivery totals are recomputed, e.g. subtotal 20.00 - discounts 3.50 = 16.50;
        // delivery orders use the recorded total.
        addRow(summaryCursor, 6, context.getString(R.string.label_sum_total),
               isDelivery
               ? recordedTotal
               : subtotal - discountTotal);
        return this;
    }

    public static void addRow(final MatrixCursor cursor, final int type, final String label, final double value) {
        // Quantity 1 keeps the adapter's quantity line hidden. The descriptor stores type + 1
        // because getItemViewType subtracts 1, so type 4 is stored as 5 and read back as 4.
        cursor.addRow(new Object[] {
            0, 0, label, value, 1, "", type + 1
        });
    }

    public final Cursor merge(final Cursor cursor) {
        return new MergeCursor(new Cursor[] {cursor, summaryCursor});
    }
}
