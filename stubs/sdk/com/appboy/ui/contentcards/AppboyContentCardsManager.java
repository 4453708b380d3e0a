/* Stand-in for the Braze (Appboy) in-app messaging and push SDK, which no reachable registry serves: it sends nothing, receives no messages or content cards, and has no current user. */
package com.appboy.ui.contentcards;

import com.appboy.ui.contentcards.listeners.IContentCardsActionListener;

public class AppboyContentCardsManager {
    private static final AppboyContentCardsManager INSTANCE = new AppboyContentCardsManager();

    public static AppboyContentCardsManager getInstance() { return INSTANCE; }

    public void setContentCardsActionListener(IContentCardsActionListener listener) {}
}
