package com.renvalio.helpcentre.ui.bot.view.impl;

import android.view.View;
import android.widget.Button;

import com.renvalio.helpcentre.model.bot.AttachmentButton;
import com.renvalio.helpcentre.model.bot.AttachmentContent;
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener;
import com.renvalio.helpcentre.ui.bot.listener.BotButtonListener;

/**
 * A card's single action button, as {@link CardOrderViewHolder} shows it: the first button of the
 * card, disabled on an inactive card, and a click disables the whole row after the action.
 */
final class CardButtons {

    private CardButtons() {
    }

    static void bindFirst(Button actionButton, AttachmentContent content, boolean buttonsEnabled,
                          BotActionListener actionListener, BotButtonListener buttonListener) {
        if (content.getButtons() == null || content.getButtons().isEmpty()) {
            actionButton.setVisibility(View.GONE);
            return;
        }
        AttachmentButton button = content.getButtons().get(0);
        actionButton.setText(button.getTitle());
        actionButton.setEnabled(buttonsEnabled);
        actionButton.setOnClickListener(v -> {
            AttachmentButton.Companion.dispatchAction(actionListener,
                    button.getType() == null ? "" : button.getType(),
                    button.getValue() == null ? "" : button.getValue());
            buttonListener.onDisableRow();
        });
        actionButton.setVisibility(View.VISIBLE);
    }
}
