/*
 * Puts a remote and a local BotChatDataSource behind one process-wide instance. Conversation
 * setup, sending and fetching go to the remote source, while stored messages and the watermark are
 * read from the local one. As message sets pass through getNewMessages, they are saved locally and
 * their watermark is pushed to both sources, so the next remote fetch resumes after the last one
 * seen. get must be called before use, and reset destroys both sources and drops the instance so a
 * later get can take new ones.
 */
package com.renvalio.helpcentre.data.chatbot;

import androidx.annotation.NonNull;

import com.renvalio.helpcentre.data.chatbot.source.BotChatDataSource;
import com.renvalio.helpcentre.model.bot.Conversation;
import com.renvalio.helpcentre.model.bot.DeleteUserDataMessage;
import com.renvalio.helpcentre.model.bot.Event;
import com.renvalio.helpcentre.model.bot.Message;
import com.renvalio.helpcentre.model.bot.MessageSet;

import io.reactivex.Observable;

import java.util.List;

public class BotChatRepository implements BotChatDataSource {

    private static BotChatRepository instance;
    private final BotChatDataSource remoteSource;
    private final BotChatDataSource localSource;
    /**
     * Starts at "0" and changes only when sendMessage or sendEvent captures the current watermark;
     * hasMessages reads it.
     */
    private String lastWatermark = "0";

    private BotChatRepository(@NonNull BotChatDataSource remote, @NonNull BotChatDataSource local) {
        this.remoteSource = remote;
        this.localSource = local;
    }

    /**
     * Only the first call's sources are kept; later calls return the same instance and ignore
     * their arguments until reset is called.
     */
    public static BotChatRepository get(@NonNull BotChatDataSource remote, @NonNull BotChatDataSource local) {
        if (instance == null) {
            instance = new BotChatRepository(remote, local);
        }
        return instance;
    }

    /**
     * Destroys both sources before clearing the reference, so their state is wiped even if someone
     * still holds the old instance.
     */
    public static void reset() {
        if (instance != null) {
            instance.destroy();
            instance = null;
        }
    }

    @Override
    public void destroy() {
        remoteSource.destroy();
        localSource.destroy();
    }

    @Override
    public void setBotConversationId(String botConversationId) {
        this.remoteSource.setBotConversationId(botConversationId);
    }

    @Override
    public String getWatermark() {
        String watermark = localSource.getWatermark();
        // A local watermark of null becomes "0", so callers always get a usable value before
        // anything has been fetched.
        return watermark == null ? "0" : watermark;
    }

    @Override
    public String getBotConversationId() {
        return remoteSource.getBotConversationId();
    }

    @Override
    public Observable<Conversation> getConversation() {
        return remoteSource.getConversation();
    }

    @Override
    public Observable<MessageSet> getNewMessages() {
        // Each set is saved and its watermark applied before subscribers see it; an exception from
        // persistMessageSet ends the stream with an error.
        return remoteSource.getNewMessages().doOnNext(this::persistMessageSet);
    }

    @Override
    public Observable<MessageSet> getLocalMessages() {
        return localSource.getLocalMessages();
    }

    @Override
    public Observable<Message> sendMessage(Message message) {
        // Records the watermark as it stands just before the send. For example, sending before any
        // fetch captures "0" and hasMessages stays false.
        lastWatermark = getWatermark();
        return remoteSource.sendMessage(message);
    }

    @Override
    public Observable<Event> sendEvent(Event event) {
        lastWatermark = getWatermark();
        return remoteSource.sendEvent(event);
    }

    @Override
    public Observable<Message> sendDeleteUserDataMessage(DeleteUserDataMessage message) {
        // Unlike the other sends, this one does not capture the watermark, so it never changes
        // what hasMessages reports.
        return remoteSource.sendDeleteUserDataMessage(message);
    }

    @Override
    public void setToken(String authToken) {
        remoteSource.setToken(authToken);
    }

    @Override
    public void setWaterMark(String watermark) {
        // Both sources are updated together, so the remote fetch position and the locally reported
        // watermark stay in step.
        remoteSource.setWaterMark(watermark);
        localSource.setWaterMark(watermark);
    }

    @Override
    public boolean hasConversation() {
        return remoteSource.hasConversation();
    }

    public boolean hasMessages() {
        // Reflects the watermark captured at the most recent send, not the current one. A fetch
        // made after that send is not counted until another send happens.
        return !"0".equals(lastWatermark);
    }

    @Override
    public void saveMessage(Message message) {
        localSource.saveMessage(message);
    }

    @Override
    public void saveMessages(List<Message> messages) {
        localSource.saveMessages(messages);
    }

    @Override
    public void removeLastMessage() {
        localSource.removeLastMessage();
    }

    @Override
    public void removeMessages(List<Message> messages) {
        localSource.removeMessages(messages);
    }

    /**
     * Messages are saved before the watermark moves, so a failure while saving leaves the
     * watermark at its old value.
     */
    private void persistMessageSet(MessageSet messageSet) throws Exception {
        localSource.saveMessages(messageSet.getActivities());
        setWaterMark(messageSet.getWatermark());
    }

}
