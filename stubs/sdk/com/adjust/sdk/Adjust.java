/* Stand-in for the Adjust attribution SDK, which no reachable registry serves: it sends nothing and reports nothing. */
package com.adjust.sdk;

import android.content.Context;
import android.net.Uri;

public class Adjust {
    private static boolean enabled = true;

    public static void onCreate(AdjustConfig config) {}
    public static void onResume() {}
    public static void onPause() {}
    public static synchronized void setEnabled(boolean isEnabled) { enabled = isEnabled; }
    public static synchronized boolean isEnabled() { return enabled; }
    public static void setPushToken(String token, Context context) {}
    public static void addSessionPartnerParameter(String key, String value) {}
    public static void appWillOpenUrl(Uri url, Context context) {}
}
