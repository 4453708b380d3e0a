package com.renvalio.helpcentre.ui.bot.binder;

import com.renvalio.helpcentre.ui.bot.nuggets.BotNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.TextNugget;
import com.renvalio.helpcentre.ui.bot.view.BotTextView;
import com.renvalio.justrecycle.Binder;

/**
 * A text bubble: the user's on the right with its send state, the bot's on the left.
 */
public class TextBinder implements Binder<TextNugget, BotTextView> {

    @Override
    public void bind(TextNugget nugget, BotTextView view) {
        view.setText(nugget.getMessage());
        view.setMessageStyle(!nugget.isFromBot());
        if (nugget.getSendState() == BotNugget.SendState.SENDING) {
            view.setStateSending();
        } else {
            view.hideState();
        }
    }
}
