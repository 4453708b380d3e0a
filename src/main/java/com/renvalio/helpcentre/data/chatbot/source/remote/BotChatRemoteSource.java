/*
 * Talks to the bot API for a single conversation. getConversation uses the default API, while
 * fetching, sending and clearing go through a token-bearing API that setToken must create first.
 * The conversation id, the watermark and the token API are state shared by one process-wide
 * instance, and destroy clears all three. getNewMessages also requires setBotConversationId to
 * have run. Methods for local storage throw IllegalStateException.
 */
package com.renvalio.helpcentre.data.chatbot.source.remote;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.renvalio.helpcentre.data.chatbot.source.BotChatDataSource;
import com.renvalio.helpcentre.model.bot.Conversation;
import com.renvalio.helpcentre.model.bot.DeleteUserDataMessage;
import com.renvalio.helpcentre.model.bot.Event;
import com.renvalio.helpcentre.model.bot.Message;
import com.renvalio.helpcentre.model.bot.MessageSet;
import com.renvalio.helpcentre.network.BotApi;
import com.renvalio.helpcentre.network.BotApiHolder;
import com.renvalio.utilities.Preconditions;

import io.reactivex.Observable;

import java.util.List;

public class BotChatRemoteSource implements BotChatDataSource {

    private static BotChatRemoteSource instance;
    private final BotApiHolder botApiHolder;
    /**
     * Used only to start a conversation, which needs no user token.
     */
    private final BotApi defaultApi;
    /**
     * Null until setToken runs and again after destroy; every call that sends or fetches
     * dereferences it.
     */
    private BotApi tokenApi;
    private String conversationId;
    /**
     * Sent with each fetch so the server returns only activity after this point; the repository
     * moves it forward through setWaterMark.
     */
    private String watermark = "0";

    private BotChatRemoteSource(BotApiHolder botApiHolder, BotApi defaultApi) {
        this.botApiHolder = botApiHolder;
        this.defaultApi = defaultApi;
    }

    /**
     * Only the first call's arguments are kept; later calls return the existing instance.
     */
    public static BotChatRemoteSource get(BotApiHolder botApiHolder, BotApi defaultApi) {
        if (instance == null) {
            instance = new BotChatRemoteSource(botApiHolder, defaultApi);
        }
        return instance;
    }

    @Override
    public void destroy() {
        conversationId = null;
        watermark = "0";
        tokenApi = null;
    }

    @Override
    public void setBotConversationId(@NonNull String botConversationId) {
        this.conversationId = botConversationId;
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
        return conversationId;
    }

    @Override
    public Observable<Conversation> getConversation() {
        // The conversation id is not stored from the response; the caller must pass it to
        // setBotConversationId.
        return defaultApi.initConversation();
    }

    @Override
    public Observable<MessageSet> getNewMessages() {
        // Fails fast with a clear message when no conversation id is set, before the fetch is
        // attempted.
        Preconditions.checkNotNull(conversationId, "Conversation Id not set");
        return tokenApi.getMessages(conversationId, watermark);
    }

    @Override
    public Observable<MessageSet> getLocalMessages() {
        throw new IllegalStateException("Can't get local messages on remote source");
    }

    @Override
    public Observable<Message> sendMessage(Message message) {
        return tokenApi.sendMessage(conversationId, message);
    }

    @Override
    public Observable<Event> sendEvent(Event event) {
        return tokenApi.sendEvent(conversationId, event);
    }

    @Override
    public Observable<Message> sendDeleteUserDataMessage(DeleteUserDataMessage message) {
        return tokenApi.sendClearUserData(conversationId, message);
    }

    @Override
    public void setToken(String token) {
        // Each call replaces the token API with one built for the new token, so later requests use
        // the latest token.
        tokenApi = botApiHolder.getBotApiWithToken(token);
    }

    @Override
    public boolean hasConversation() {
        // A null or empty id both count as having no conversation.
        return !TextUtils.isEmpty(conversationId);
    }

    @Override
    public void saveMessage(Message message) {
        throw new IllegalStateException("Can't save message on remote source");
    }

    @Override
    public void saveMessages(List<Message> messages) {
        throw new IllegalStateException("Can't save message on remote source");
    }

    @Override
    public void removeLastMessage() {
        throw new IllegalStateException("Can't remove message on remote source");
    }

    @Override
    public void removeMessages(List<Message> messages) {
        throw new IllegalStateException("Can't remove message on remote source");
    }
}
