/* Stand-in for the Zendesk Chat SDK (live chat), which no reachable registry serves: the chat service is unavailable, so Chat.providers() is null. */
package zendesk.chat;

public final class ChatState {
    private ChatState() {
    }

    public ChatSessionStatus getChatSessionStatus() {
        return ChatSessionStatus.ENDED;
    }

    public Integer getQueuePosition() {
        return 0;
    }
}
