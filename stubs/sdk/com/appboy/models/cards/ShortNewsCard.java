/* Stand-in for the Braze (Appboy) content cards SDK, which no reachable registry serves: its cards come from the LOCAL stubs/backend (see Appboy.java). */
package com.appboy.models.cards;

import com.appboy.enums.CardType;

import org.json.JSONObject;

public class ShortNewsCard extends Card {
    private final String title;
    private final String description;
    private final String imageUrl;

    public ShortNewsCard(JSONObject json) {
        super(json);
        title = json.optString("title", null);
        description = json.optString("description", null);
        imageUrl = json.optString("image", null);
    }

    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getImageUrl() { return imageUrl; }
    @Override public CardType getCardType() { return CardType.SHORT_NEWS; }
}
