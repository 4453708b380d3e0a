/*
 * Declares what a bot conversation source offers. It holds the conversation id, watermark and auth
 * token as settable state, returns RxJava Observables for fetching the conversation and messages
 * and for sending messages and events, and lets callers save or remove messages singly or as
 * lists.
 */
package com.renvalio.helpcentre.data.chatbot.source;

import com.renvalio.helpcentre.model.bot.Conversation;
import com.renvalio.helpcentre.model.bot.DeleteUserDataMessage;
import com.renvalio.helpcentre.model.bot.Event;
import com.renvalio.helpcentre.model.bot.Message;
import com.renvalio.helpcentre.model.bot.MessageSet;

import java.util.List;

import io.reactivex.Observable;

/**
 * A source of the bot conversation: the remote bot API, or the messages kept in memory.
 */
public interface BotChatDataSource {

    void destroy();

    void setBotConversationId(String botConversationId);

    String getBotConversationId();

    String getWatermark();

    void setWaterMark(String watermark);

    Observable<Conversation> getConversation();

    Observable<MessageSet> getNewMessages();

    Observable<MessageSet> getLocalMessages();

    Observable<Message> sendMessage(Message message);

    Observable<Event> sendEvent(Event event);

    Observable<Message> sendDeleteUserDataMessage(DeleteUserDataMessage message);

    void setToken(String authToken);

    boolean hasConversation();

    void saveMessage(Message message);

    void saveMessages(List<Message> messages);

    void removeLastMessage();

    void removeMessages(List<Message> messages);
}
