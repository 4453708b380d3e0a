/* Stand-in for the older Zopim chat SDK, used only to track chat events; no registry serves it: events go nowhere. */
package com.zopim.android.sdk.api;

public final class ZopimChat {
    private ZopimChat() {
    }

    public static void trackEvent(String event) {
    }
}
