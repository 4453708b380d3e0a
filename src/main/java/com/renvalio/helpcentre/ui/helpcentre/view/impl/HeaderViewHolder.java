/*
 * Binds a header row: injectViews looks up the title TextView and setTitle writes into it, so a
 * title can only be set after the views are injected.
 */
package com.renvalio.helpcentre.ui.helpcentre.view.impl;

import android.view.View;
import android.widget.TextView;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.ui.helpcentre.view.HeaderView;
import com.renvalio.justrecycle.InjectableViewHolder;

public class HeaderViewHolder extends InjectableViewHolder implements HeaderView {

    private TextView titleView;

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void injectViews(View view) {
        titleView = view.findViewById(R.id.tv_header_title);
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }
}
