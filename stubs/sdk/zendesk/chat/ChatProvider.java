/* Stand-in for the Zendesk Chat SDK (live chat), which no reachable registry serves: the chat service is unavailable, so Chat.providers() is null. */
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;

public interface ChatProvider {
    void setDepartment(String department, ZendeskCallback<Void> callback);

    void observeChatState(ObservationScope scope, Observer<ChatState> observer);

    void sendMessage(String message);
}
