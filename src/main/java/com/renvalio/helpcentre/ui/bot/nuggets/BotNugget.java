package com.renvalio.helpcentre.ui.bot.nuggets;

import androidx.annotation.NonNull;

/**
 * One row of the bot chat. The row's view type is the ordinal of its {@link Type}; rows of the
 * bot (its handles end in {@link #BOT_HANDLE_SUFFIX}) show on the left, the user's on the right.
 */
public abstract class BotNugget {

    public enum Type {
        TEXT,
        COMPLEX_IMAGE,
        RECEIPT,
        CAROUSSEL,
        BUTTONS_CAROUSEL,
        BUTTONS_FLOWLAYOUT,
        BOT_TYPING_INDICATOR,
        TRANSFER_TO_ZOPIM
    }

    public enum SendState {
        SENDING,
        SENT
    }

    /** The end of every bot handle, e.g. the one the chat screen writes its own notes as. */
    public static final String BOT_HANDLE_SUFFIX = "helpchatbot";

    /** How long a row waits before the next one of the same reply is shown, in ms. */
    public static final long DEFAULT_ARTIFICIAL_DELAY = 500;

    private final Type type;
    private final String from;
    private SendState sendState = SendState.SENT;
    private boolean buttonEnabled = true;

    protected BotNugget(@NonNull Type type, @NonNull String from) {
        this.type = type;
        this.from = from;
    }

    public Type getType() {
        return type;
    }

    public String getFrom() {
        return from;
    }

    public boolean isFromBot() {
        return from.endsWith(BOT_HANDLE_SUFFIX);
    }

    public SendState getSendState() {
        return sendState;
    }

    public void setSendState(SendState sendState) {
        this.sendState = sendState;
    }

    /** False once a later message was sent: the row's buttons then take no more clicks. */
    public boolean isButtonEnabled() {
        return buttonEnabled;
    }

    public void setButtonEnabled(boolean buttonEnabled) {
        this.buttonEnabled = buttonEnabled;
    }

    public long getArtificialDelay() {
        return DEFAULT_ARTIFICIAL_DELAY;
    }
}
