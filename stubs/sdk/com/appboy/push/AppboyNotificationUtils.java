/* Stand-in for the Braze (Appboy) in-app messaging and push SDK, which no reachable registry serves: it sends nothing, receives no messages or content cards, and has no current user. */
package com.appboy.push;

import android.content.Intent;

public class AppboyNotificationUtils {
    /** No message comes from the service. */
    public static boolean isAppboyPushMessage(Intent intent) { return false; }
}
