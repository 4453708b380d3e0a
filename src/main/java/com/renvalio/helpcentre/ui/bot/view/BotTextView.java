/*
 * Bot text chat row that can show sending, retrying, error or no state.
 */
package com.renvalio.helpcentre.ui.bot.view;

public interface BotTextView extends ChatView {
    void setText(String text);
    void setStateSending();
    void setStateRetrying();
    void setStateErrorSending();
    void hideState();
}
