/* Stand-in for the Zendesk Chat SDK (live chat), which no reachable registry serves: the chat service is unavailable, so Chat.providers() is null. */
package zendesk.chat;

import android.content.Context;

public final class Chat {
    /** The SDK's singleton; its providers are null while the service is unavailable. */
    public static final Instance INSTANCE = new Instance();

    private Chat() {
    }

    public static void init(Context context, String accountKey) {
    }

    public static Providers providers() {
        return null;
    }

    public static final class Instance {
        private Instance() {
        }

        public Providers providers() {
            return null;
        }
    }
}
