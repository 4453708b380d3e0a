/* Stand-in for the Braze (Appboy) in-app messaging and push SDK, which no reachable registry serves: it sends nothing, receives no messages or content cards, and has no current user. */
package com.appboy.events;

import com.appboy.models.cards.Card;

import java.util.Collections;
import java.util.List;

public class ContentCardsUpdatedEvent {
    public List<Card> getAllCards() { return Collections.emptyList(); }
}
