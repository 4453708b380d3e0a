/*
 * Forwards a named event to the Zopim chat SDK's static tracker.
 */
package com.renvalio.helpcentre.analytics;

import com.zopim.android.sdk.api.ZopimChat;

public class ZopimAnalytics {
    public void trackEvent(String eventName) {
        ZopimChat.trackEvent(eventName);
    }
}
