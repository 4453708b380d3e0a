/*
 * Keeps up to 20 bot chat messages in an LRU cache keyed by message id, together with the current
 * watermark, as the local side of the BotChatDataSource contract. One shared instance comes from
 * get. getLocalMessages copies the cache and the watermark into a MessageSet. Methods that only
 * make sense against the network throw IllegalStateException, and hasConversation always reports
 * false.
 */
package com.renvalio.helpcentre.data.chatbot.source.memory;

import android.text.TextUtils;

import androidx.collection.LruCache;

import com.renvalio.helpcentre.data.chatbot.source.BotChatDataSource;
import com.renvalio.helpcentre.model.bot.Conversation;
import com.renvalio.helpcentre.model.bot.DeleteUserDataMessage;
import com.renvalio.helpcentre.model.bot.Event;
import com.renvalio.helpcentre.model.bot.Message;
import com.renvalio.helpcentre.model.bot.MessageSet;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class BotChatMemorySource implements BotChatDataSource {

    private static BotChatMemorySource instance;
    /**
     * With a capacity of 20 entries, saving a 21st distinct message evicts the least recently used
     * one.
     */
    private final LruCache<String, Message> cache = new LruCache<>(20);
    /**
     * Null until setWaterMark or destroy runs; destroy sets it to "0".
     */
    private String watermark;
    /**
     * Id of the most recently added message, read by removeLastMessage; destroy leaves it
     * unchanged.
     */
    private String lastMessageId = "";

    private BotChatMemorySource() {

    }

    public static BotChatMemorySource get() {
        if (instance == null) {
            instance = new BotChatMemorySource();
        }
        return instance;
    }

    @Override
    public void destroy() {
        // Leaves the watermark at "0" rather than null, so getWatermark returns "0" after a
        // destroy.
        watermark = "0";
        cache.evictAll();
    }

    @Override
    public void setBotConversationId(String botConversationId) {
        throw new IllegalStateException("Unused");
    }

    @Override
    public String getWatermark() {
        return watermark;
    }

    @Override
    public void setWaterMark(String watermark) {
        this.watermark = watermark;
    }

    @Override
    public String getBotConversationId() {
        throw new IllegalStateException("Unused");
    }

    @Override
    public Observable<Conversation> getConversation() {
        throw new IllegalStateException("Unused");
    }

    @Override
    public Observable<MessageSet> getNewMessages() {
        throw new IllegalStateException("Unused");
    }

    @Override
    public Observable<MessageSet> getLocalMessages() {
        // The snapshot is a copy ordered from least to most recently accessed, so later cache
        // changes do not alter the emitted set.
        List<Message> values = new ArrayList<>(cache.snapshot().values());
        return Observable.just(new MessageSet(values, watermark));
    }

    @Override
    public Observable<Message> sendMessage(Message message) {
        throw new IllegalStateException("Unused");
    }

    @Override
    public Observable<Event> sendEvent(Event event) {
        throw new IllegalStateException("Unused");
    }

    @Override
    public Observable<Message> sendDeleteUserDataMessage(DeleteUserDataMessage message) {
        throw new IllegalStateException("Unused");
    }

    @Override
    public void setToken(String authToken) {
        throw new IllegalStateException("Unused");
    }

    @Override
    public boolean hasConversation() {
        return false;
    }

    @Override
    public void saveMessage(Message message) {
        // Messages with a null or empty id are skipped. An id that is already cached keeps its
        // first message and does not become lastMessageId; for example, saving id "a" twice stores
        // only the first object.
        if (!TextUtils.isEmpty(message.getId()) && cache.get(message.getId()) == null) {
            cache.put(message.getId(), message);
            lastMessageId = message.getId();
        }
    }

    @Override
    public void saveMessages(List<Message> messages) {
        for (Message message : messages) {
            saveMessage(message);
        }
    }

    @Override
    public void removeLastMessage() {
        // Removes the message only when the last added id starts with the LOCAL_WATERMARK prefix.
        // lastMessageId is not moved back afterwards, so a second call removes nothing more.
        if (lastMessageId.startsWith("LOCAL_WATERMARK")) {
            cache.remove(lastMessageId);
        }
    }

    @Override
    public void removeMessages(List<Message> messages) {
        for (Message message : messages) {
            // Ids that are not in the cache are ignored.
            cache.remove(message.getId());
        }
    }
}
