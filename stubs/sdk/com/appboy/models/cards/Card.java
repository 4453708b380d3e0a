/* Stand-in for the Braze (Appboy) in-app messaging and push SDK, which no reachable registry serves: it sends nothing, receives no messages or content cards, and has no current user. */
package com.appboy.models.cards;

public class Card {
    public String getId() { return ""; }
    public String getUrl() { return ""; }
}
