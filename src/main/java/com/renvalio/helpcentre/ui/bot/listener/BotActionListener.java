package com.renvalio.helpcentre.ui.bot.listener;

/**
 * What the bot's buttons, cards and images ask the chat screen to do.
 */
public interface BotActionListener {

    /** Sends the button's text to the bot as the user's answer. */
    void onButtonClicked(String text);

    /** Opens a card's picture full size. */
    void onThumbnailClicked(String url);

    void callRestaurant(String phoneNumber);

    /** Opens one of the app's own links. */
    void openRenvaLioWebUrl(String url);

    /** Opens a web page in the browser. */
    void openWebUrl(String url);
}
