/*
 * A bot chat card that carries a single action button. The holder looks the button up once when it
 * is built. On each bind it passes that button, the attachment, the enabled flag and both
 * listeners to CardButtons.bindFirst, the same call the thumbnail card makes for its own button.
 */
package com.renvalio.helpcentre.ui.bot.view.impl;

import android.view.View;
import android.widget.Button;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.model.bot.AttachmentContent;
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener;
import com.renvalio.helpcentre.ui.bot.listener.BotButtonListener;

/**
 * A card with one button, usually a "call" action that dials the restaurant.
 */
public class CardPhoneCallViewHolder extends AbstractCardViewHolder {

    private final Button actionButton;
    private final BotActionListener actionListener;
    private final BotButtonListener buttonListener;

    /**
     * Both listeners are kept only to be handed on to CardButtons.bindFirst at each bind.
     */
    public CardPhoneCallViewHolder(View itemView, BotActionListener actionListener, BotButtonListener buttonListener) {
        super(itemView);
        actionButton = itemView.findViewById(R.id.tv_phone_action_button);
        this.actionListener = actionListener;
        this.buttonListener = buttonListener;
    }

    @Override
    public void bindData(AttachmentContent content, boolean buttonsEnabled) {
        // The whole bind is delegated, so this card sets no title or subtitle of its own.
        CardButtons.bindFirst(actionButton, content, buttonsEnabled, actionListener, buttonListener);
    }
}
