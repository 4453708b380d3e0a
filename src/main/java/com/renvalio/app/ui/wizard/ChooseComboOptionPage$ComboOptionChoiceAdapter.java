/*
 * Cursor adapter for the combo choices list that shows only the description column, in the title
 * view of each item_combo_option row. It starts with no cursor; the page's loader callbacks swap
 * cursors in and out.
 */
package com.renvalio.app.ui.wizard;

import android.content.Context;
import android.support.v4.widget.SimpleCursorAdapter;

import com.renvalio.app.R$id;
import com.renvalio.app.R$layout;

class ChooseComboOptionPage$ComboOptionChoiceAdapter extends SimpleCursorAdapter {
    private static final String[] fromColumns = new String[]{"description"};
    private static final int[] toViews = new int[]{R$id.title};

    public ChooseComboOptionPage$ComboOptionChoiceAdapter(Context context) {
        super(context, R$layout.item_combo_option, null, ChooseComboOptionPage$ComboOptionChoiceAdapter.fromColumns, ChooseComboOptionPage$ComboOptionChoiceAdapter.toViews, 0);
        return;
    }
}
