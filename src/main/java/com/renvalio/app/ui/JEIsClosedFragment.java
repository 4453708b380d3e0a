/*
 * Shows a header and a subtext that onCreate reads from the host activity's Intent extras, then
 * sets on the TextViews in initViews.
 */
package com.renvalio.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renvalio.app.R;
import com.renvalio.app.ui.base.JEFragment;

public class JEIsClosedFragment extends JEFragment {

    private TextView headerView;

    private TextView subTextView;

    private String headerText;

    private String subText;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_je_is_closed;
    }

    @Override
    protected void initViews(final View v) {
        headerView = (TextView) v.findViewById(R.id.header_text);
        subTextView = (TextView) v.findViewById(R.id.sub_text);

        // Relies on readIntentExtras having run in onCreate first. A missing extra is null, which
        // setText shows as empty text.
        headerView.setText(headerText);
        subTextView.setText(subText);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
    }

    private void readIntentExtras() {
        // Reads the extras from the activity's Intent, not from the fragment's own arguments.
        final Intent intent = getActivity().getIntent();
        headerText = intent.getStringExtra("com.renvalio.app.extras.HEADER_TEXT");
        subText = intent.getStringExtra("com.renvalio.app.extras.SUB_TEXT");
    }
}
