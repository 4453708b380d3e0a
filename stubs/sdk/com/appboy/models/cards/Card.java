/* Stand-in for the Braze (Appboy) content cards SDK, which no reachable registry serves: its cards come from the LOCAL stubs/backend (see Appboy.java). */
package com.appboy.models.cards;

import com.appboy.enums.CardType;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** A content card as the stand-in service sends it: id, url, creation time and string extras. */
public class Card {
    private final String id;
    private final String url;
    private final long created;
    private final Map<String, String> extras;

    public Card(JSONObject json) {
        id = json.optString("id", "");
        url = json.isNull("url") ? null : json.optString("url", null);
        created = json.optLong("created", 0L);
        Map<String, String> map = new HashMap<>();
        JSONObject extrasJson = json.optJSONObject("extras");
        if (extrasJson != null) {
            for (Iterator<String> keys = extrasJson.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, extrasJson.optString(key));
            }
        }
        extras = Collections.unmodifiableMap(map);
    }

    public String getId() { return id; }
    public String getUrl() { return url; }
    public long getCreated() { return created; }
    public Map<String, String> getExtras() { return extras; }
    public CardType getCardType() { return CardType.DEFAULT; }
    /** Impressions and clicks go nowhere. */
    public boolean logImpression() { return false; }
    public boolean logClick() { return false; }
    public boolean isControl() { return false; }

    /** Builds the card kind named by the JSON's "type": "short_news", "text_announcement" or any other. */
    public static Card fromJson(JSONObject json) {
        String type = json.optString("type", "");
        if ("short_news".equals(type)) return new ShortNewsCard(json);
        if ("text_announcement".equals(type)) return new TextAnnouncementCard(json);
        return new Card(json);
    }
}
