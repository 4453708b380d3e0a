/* Stand-in for the Zendesk Chat SDK (live chat), which no reachable registry serves: the chat service is unavailable, so Chat.providers() is null. */
package zendesk.chat;

public interface ConnectionProvider {
    void observeConnectionStatus(ObservationScope scope, Observer<ConnectionStatus> observer);
}
