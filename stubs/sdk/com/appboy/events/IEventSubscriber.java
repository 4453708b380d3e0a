/* Stand-in for the Braze (Appboy) in-app messaging and push SDK, which no reachable registry serves: it sends nothing, receives no messages or content cards, and has no current user. */
package com.appboy.events;

public interface IEventSubscriber<T> {
    void trigger(T event);
}
