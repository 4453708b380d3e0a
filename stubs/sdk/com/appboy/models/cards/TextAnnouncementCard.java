/* Stand-in for the Braze (Appboy) content cards SDK, which no reachable registry serves: its cards come from the LOCAL stubs/backend (see Appboy.java). */
package com.appboy.models.cards;

import com.appboy.enums.CardType;

import org.json.JSONObject;

public class TextAnnouncementCard extends Card {
    private final String title;
    private final String description;

    public TextAnnouncementCard(JSONObject json) {
        super(json);
        title = json.optString("title", null);
        description = json.optString("description", null);
    }

    public String getTitle() { return title; }
    public String getDescription() { return description; }
    @Override public CardType getCardType() { return CardType.TEXT_ANNOUNCEMENT; }
}
