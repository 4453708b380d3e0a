/*
 * The row that asks a guest to log in. Its single button is wired straight to onLoginButtonClicked
 * when the holder is built, and the holder keeps no views or data, so binding has nothing to
 * change.
 */
package com.renvalio.helpcentre.ui.helpcentre.view.impl;

import android.view.View;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreUiListener;
import com.renvalio.helpcentre.ui.helpcentre.view.PersonalisedHelpLoginView;
import com.renvalio.justrecycle.InjectableViewHolder;

/**
 * Asks a guest to log in for help with their orders.
 */
public class PersonalisedHelpLoginViewHolder extends InjectableViewHolder implements PersonalisedHelpLoginView {

    private final HelpCentreUiListener listener;

    public PersonalisedHelpLoginViewHolder(View itemView, HelpCentreUiListener listener) {
        super(itemView);
        this.listener = listener;
        // The button is looked up here only to attach the click, which is why no field keeps it.
        itemView.findViewById(R.id.bt_personalised_help_login).setOnClickListener(v -> listener.onLoginButtonClicked());
    }

    /**
     * Left empty because the holder needs no view references after construction.
     */
    @Override
    protected void injectViews(View view) {
    }
}
