/*
 * Binds the card for a user with no order: a title and one action button, both looked up once in
 * the constructor. The button's wiring is left to CardButtons, which hides the button when the
 * card has no buttons.
 */
package com.renvalio.helpcentre.ui.bot.view.impl;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.model.bot.AttachmentContent;
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener;
import com.renvalio.helpcentre.ui.bot.listener.BotButtonListener;

/**
 * The card shown when the user has no order to ask about: its text and one action.
 */
public class CardEmptyOrderViewHolder extends AbstractCardViewHolder {

    private final TextView title;
    private final Button actionButton;
    private final BotActionListener actionListener;
    private final BotButtonListener buttonListener;

    public CardEmptyOrderViewHolder(View itemView, BotActionListener actionListener, BotButtonListener buttonListener) {
        super(itemView);
        title = itemView.findViewById(R.id.tv_empty_order_title);
        actionButton = itemView.findViewById(R.id.tv_empty_order_action_button);
        this.actionListener = actionListener;
        this.buttonListener = buttonListener;
    }

    @Override
    public void bindData(AttachmentContent content, boolean buttonsEnabled) {
        // Uses the card's text when it has no title.
        title.setText(content.getTitle() != null ? content.getTitle() : content.getText());
        // When buttonsEnabled is false, the button still shows but is disabled. A click runs the
        // action and then disables the whole row.
        CardButtons.bindFirst(actionButton, content, buttonsEnabled, actionListener, buttonListener);
    }
}
