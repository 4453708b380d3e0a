/* Stand-in for the Braze (Appboy) in-app messaging and push SDK, which no reachable registry serves: it sends nothing, receives no messages or content cards, and has no current user. */
package com.appboy;

import android.content.Context;
import android.content.Intent;

public class BrazePushReceiver {
    public static void handleReceivedIntent(Context context, Intent intent) {}
}
