/* Stand-in for the Zendesk Chat SDK (live chat), which no reachable registry serves: the chat service is unavailable, so Chat.providers() is null. */
package zendesk.chat;

public enum ConnectionStatus {
    CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING, FAILED, UNREACHABLE
}
