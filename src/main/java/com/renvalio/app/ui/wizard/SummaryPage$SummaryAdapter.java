/*
 * Adapter for the summary list. A complete item shows its label in the complete color with a tick.
 * An incomplete item shows its 1-based row number and a generic prompt to choose.
 */
package com.renvalio.app.ui.wizard;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renvalio.app.R;

import java.util.List;

class SummaryPage$SummaryAdapter extends ArrayAdapter<SummaryPage$Item> {

    private LayoutInflater inflater;
    private Context context;

    public SummaryPage$SummaryAdapter(Context context, List<SummaryPage$Item> items) {
        super(context, 0, items);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            view = this.inflater.inflate(R.layout.item_combo_option_summary, parent, false);
            // The title's original colors are stored as the row's tag when it is first inflated. A
            // recycled row that last showed a complete item can then get its normal colors back.
            view.setTag(((TextView) view.findViewById(R.id.title)).getTextColors());
        }

        SummaryPage$Item item = getItem(position);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView number = (TextView) view.findViewById(R.id.number);

        // Every view property is set in both branches, because rows are reused between complete
        // and incomplete items.
        if (item.complete) {
            number.setVisibility(View.GONE);
            title.setSelected(true);
            title.setText(item.label);
            title.setTextColor(this.context.getResources().getColor(R.color.wizard_meal_option_complete));
            title.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.icon_tick), null, null,
                    null);
        } else {
            // Numbered by list position, not step index, so the third row shows 3.
            number.setText(String.valueOf(position + 1));
            number.setVisibility(View.VISIBLE);
            title.setSelected(false);
            title.setText(R.string.button_choose_combo_option);
            title.setTextColor((ColorStateList) view.getTag());
            title.setCompoundDrawables(null, null, null, null);
        }

        return view;
    }
}
