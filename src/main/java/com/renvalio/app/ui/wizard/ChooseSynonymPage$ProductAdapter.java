/*
 * Binds product rows to item_synonym, putting the synonym text into the title view and the price
 * into the price view. The price is formatted with MoneyFormatter; unlike the accessory adapter, a
 * zero price is shown rather than hidden.
 */
package com.renvalio.app.ui.wizard;

import android.content.Context;
import android.support.v4.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;

class ChooseSynonymPage$ProductAdapter extends SimpleCursorAdapter {
    private static final String[] FROM_COLUMNS = new String[]{"synonym", "price"};
    private static final int[] TO_VIEWS = new int[]{R.id.title, R.id.price};
    private MoneyFormatter moneyFormatter;

    public ChooseSynonymPage$ProductAdapter(Context context, MoneyFormatter moneyFormatter) {
        super(context, R.layout.item_synonym, null, FROM_COLUMNS, TO_VIEWS, 0);
        this.moneyFormatter = moneyFormatter;
    }

    @Override
    public void setViewText(TextView v, String text) {
        switch(v.getId()) {
            case R.id.price:
                // The price arrives as cursor text. For example, "4.5" is parsed to 4.5 before
                // formatting.
                double price = Double.valueOf(text).doubleValue();
                v.setText(this.moneyFormatter.formatAmount(price));
                break;
            default:
                super.setViewText(v, text);
        }

    }
}
