/* Stand-in for the Braze (Appboy) content cards SDK, which no reachable registry serves: its cards come from the LOCAL stubs/backend (see Appboy.java). */
package com.appboy.events;

import com.appboy.models.cards.Card;

import java.util.Collections;
import java.util.List;

public class ContentCardsUpdatedEvent {
    private final List<Card> cards;

    public ContentCardsUpdatedEvent(List<Card> cards) { this.cards = Collections.unmodifiableList(cards); }

    public List<Card> getAllCards() { return cards; }
    public boolean isEmpty() { return cards.isEmpty(); }
}
