/* Stand-in for the Braze (Appboy) in-app messaging, content cards and push SDK, which no reachable registry serves: it sends
 * nothing, receives no in-app messages and has no current user; its content cards come from the LOCAL stubs/backend:
 * a refresh reads the JSON list at the system property "appboy.contentCardsUrl" (default
 * http://127.0.0.1:9999/content-cards) and gives no cards when that answers nothing. It keeps the configuration that its
 * push notifications read (BrazePushReceiver). */
package com.appboy;

import android.content.Context;

import com.appboy.events.ContentCardsUpdatedEvent;
import com.appboy.events.IEventSubscriber;
import com.appboy.models.cards.Card;
import com.appboy.models.outgoing.AppboyProperties;
import com.braze.BrazeUser;
import com.braze.configuration.BrazeConfig;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Appboy {
    private static final String DEFAULT_CONTENT_CARDS_URL = "http://127.0.0.1:9999/content-cards";
    private static Appboy instance;
    static BrazeConfig configuration;

    private final List<IEventSubscriber<ContentCardsUpdatedEvent>> contentCardSubscribers = new CopyOnWriteArrayList<>();

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) instance = new Appboy();
        return instance;
    }

    public static boolean configure(Context context, BrazeConfig config) {
        configuration = config;
        return true;
    }

    public void registerAppboyPushMessages(String registrationId) {}
    public void changeUser(String userId) {}

    /** No user: the service is not reachable. */
    public BrazeUser getCurrentUser() { return null; }

    public void logCustomEvent(String eventName) {}
    public void logCustomEvent(String eventName, AppboyProperties properties) {}

    @SuppressWarnings("unchecked")
    public <T> void subscribeToContentCardsUpdates(IEventSubscriber<T> subscriber) {
        contentCardSubscribers.add((IEventSubscriber<ContentCardsUpdatedEvent>) subscriber);
    }

    public <T> void removeSingleSubscription(IEventSubscriber<T> subscriber, Class<T> eventClass) {
        contentCardSubscribers.remove(subscriber);
    }

    /** Reads the cards at once (on the calling thread) and tells every subscriber. */
    public void requestContentCardsRefresh(boolean fromOfflineStorage) {
        ContentCardsUpdatedEvent event = new ContentCardsUpdatedEvent(fetchCards());
        for (IEventSubscriber<ContentCardsUpdatedEvent> subscriber : contentCardSubscribers) {
            subscriber.trigger(event);
        }
    }

    private static List<Card> fetchCards() {
        String url = System.getProperty("appboy.contentCardsUrl", DEFAULT_CONTENT_CARDS_URL);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(5000);
            try {
                if (connection.getResponseCode() != 200) return Collections.emptyList();
                JSONArray array = new JSONArray(read(connection.getInputStream()));
                List<Card> cards = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    cards.add(Card.fromJson(array.getJSONObject(i)));
                }
                return cards;
            } finally {
                connection.disconnect();
            }
        } catch (Exception unavailable) {
            return Collections.emptyList();
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
