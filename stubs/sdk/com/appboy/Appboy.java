/* Stand-in for the Braze (Appboy) in-app messaging and push SDK, which no reachable registry serves: it sends nothing, receives no messages or content cards, and has no current user. */
package com.appboy;

import android.content.Context;

import com.appboy.events.IEventSubscriber;
import com.appboy.models.outgoing.AppboyProperties;
import com.braze.BrazeUser;
import com.braze.configuration.BrazeConfig;

public class Appboy {
    private static Appboy instance;

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) instance = new Appboy();
        return instance;
    }

    public static boolean configure(Context context, BrazeConfig config) { return false; }

    public void registerAppboyPushMessages(String registrationId) {}
    public void changeUser(String userId) {}

    /** No user: the service is not reachable. */
    public BrazeUser getCurrentUser() { return null; }

    public void logCustomEvent(String eventName) {}
    public void logCustomEvent(String eventName, AppboyProperties properties) {}
    public <T> void subscribeToContentCardsUpdates(IEventSubscriber<T> subscriber) {}
    public <T> void removeSingleSubscription(IEventSubscriber<T> subscriber, Class<T> eventClass) {}
    public void requestContentCardsRefresh(boolean fromOfflineStorage) {}
}
