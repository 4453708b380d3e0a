package com.renvalio.helpcentre.ui.bot.listener;

/**
 * Told when a card's buttons were used, so that row stops taking clicks.
 */
public interface BotButtonListener {
    void onDisableRow();
}
