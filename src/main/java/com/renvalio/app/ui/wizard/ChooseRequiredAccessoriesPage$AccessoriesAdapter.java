/*
 * Binds accessory rows to item_required_accessory, copying name into the title view and price into
 * the price view. The price text is reformatted through the injected MoneyFormatter and hidden
 * when it is not positive.
 */
package com.renvalio.app.ui.wizard;

import android.content.Context;
import android.support.v4.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;

class ChooseRequiredAccessoriesPage$AccessoriesAdapter extends SimpleCursorAdapter {
    private static final String[] FROM_COLUMNS = new String[]{"name", "price"};
    private static final int[] TO_VIEWS = new int[]{R.id.title, R.id.price};
    private MoneyFormatter moneyFormatter;

    public ChooseRequiredAccessoriesPage$AccessoriesAdapter(Context context, MoneyFormatter moneyFormatter) {
        // The cursor starts as null and is supplied later through swapCursor by the page's loader
        // callbacks.
        super(context, R.layout.item_required_accessory, null, FROM_COLUMNS, TO_VIEWS, 0);
        this.moneyFormatter = moneyFormatter;
    }

    @Override
    public void setViewText(TextView v, String text) {
        switch(v.getId()) {
            case R.id.price:
                // The price column arrives as text. For example, "2.5" is parsed to 2.5 and shown
                // with a leading plus sign, while "0" hides the view.
                double price = Double.valueOf(text).doubleValue();
                if(price > 0.0D) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so free accessories take no space in
                    // the row.
                    v.setVisibility(0);
                    v.setText("+" + this.moneyFormatter.formatAmount(price));
                } else {
                    v.setVisibility(8);
                }
                break;
            default:
                super.setViewText(v, text);
        }

    }
}
