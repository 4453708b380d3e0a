/* Stand-in for the Braze (Appboy) push SDK, which no reachable registry serves: it recognises a Braze message by its "_ab" extra. */
package com.appboy.push;

import android.content.Intent;

public class AppboyNotificationUtils {
    /** Braze marks its messages with the extra "_ab" "true". */
    public static boolean isAppboyPushMessage(Intent intent) { return "true".equals(intent.getStringExtra("_ab")); }
}
