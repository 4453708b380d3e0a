/*
 * A chat row whose typing animation begins on start().
 */
package com.renvalio.helpcentre.ui.bot.view;

public interface BotTypingIndicatorView extends ChatView {
    void start();
}
