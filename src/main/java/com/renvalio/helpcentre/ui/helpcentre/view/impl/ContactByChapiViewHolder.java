/*
 * Binds a contact row made of a text and a container of action buttons. The container's first two
 * children are fixed and kept in place. Action buttons are added after them, counted by
 * subtracting two, and cleared from index two onward. The views are looked up in injectViews, so
 * the other methods rely on it having run first.
 */
package com.renvalio.helpcentre.ui.helpcentre.view.impl;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.model.consumerhelp.Action;
import com.renvalio.helpcentre.ui.helpcentre.view.ContactByChapiView;
import com.renvalio.helpcentre.ui.order.chapi.ActionListener;
import com.renvalio.helpcentre.util.UiUtils;
import com.renvalio.justrecycle.InjectableViewHolder;

public class ContactByChapiViewHolder extends InjectableViewHolder implements ContactByChapiView {

    private TextView contactText;
    private LinearLayout buttonsContainer;
    private final ActionListener actionListener;
    private final HelpCentreAnalytics analytics;

    public ContactByChapiViewHolder(View itemView, ActionListener actionListener, HelpCentreAnalytics analytics) {
        super(itemView);
        this.actionListener = actionListener;
        this.analytics = analytics;
    }

    @Override
    public void addAction(Action action) {
        UiUtils.addActionButton(buttonsContainer, 1, action, analytics, actionListener);
    }

    @Override
    public int getButtonsCount(){
        // The two fixed children are left out of the count, so a container with 5 children reports
        // 3 buttons.
        return buttonsContainer.getChildCount()-2;
    }

    @Override
    protected void injectViews(View view) {
        buttonsContainer = view.findViewById(R.id.ll_buttons_container);
        contactText = view.findViewById(R.id.contact_text);
    }

    @Override
    public void removeAllButtons() {
        // Removes everything after the two fixed children, so 5 children drop back to 2.
        buttonsContainer.removeViews(2, buttonsContainer.getChildCount()-2);
    }

    @Override
    public void setContactText(String text) {
        // Null or empty text hides the view rather than leaving a blank line.
        if (TextUtils.isEmpty(text)) {
            contactText.setVisibility(View.GONE);
        } else {
            contactText.setVisibility(View.VISIBLE);
            contactText.setText(text);
        }
    }
}
