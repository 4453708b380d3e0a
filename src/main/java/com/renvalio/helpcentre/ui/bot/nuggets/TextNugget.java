package com.renvalio.helpcentre.ui.bot.nuggets;

import androidx.annotation.NonNull;

import com.renvalio.helpcentre.model.bot.Message;

/**
 * A text bubble. A message the app saved itself (its id starts with {@link #LOCAL_ID_PREFIX})
 * is still being sent; a message read from the bot has been sent.
 */
public class TextNugget extends BotNugget {

    /** The prefix of the ids the chat gives the messages it stores before the bot has them. */
    public static final String LOCAL_ID_PREFIX = "LOCAL_WATERMARK";

    private final String message;

    public TextNugget(@NonNull Message message) {
        super(Type.TEXT, message.getFrom().getId());
        this.message = message.getText();
        if (message.getId() != null && message.getId().startsWith(LOCAL_ID_PREFIX)) {
            setSendState(SendState.SENDING);
        }
    }

    public TextNugget(@NonNull String from, String text) {
        super(Type.TEXT, from);
        this.message = text;
    }

    public String getMessage() {
        return message;
    }

    @NonNull
    @Override
    public String toString() {
        return message;
    }
}
