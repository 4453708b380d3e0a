package com.renvalio.app.events.subscribers;

/**
 * Marker interface for objects that subscribe and listen to events on the EventBus.
 */
public interface EventSubscriber {
}
