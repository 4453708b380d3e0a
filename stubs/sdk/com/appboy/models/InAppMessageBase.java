/* Stand-in for the Braze (Appboy) in-app messaging and push SDK, which no reachable registry serves: it sends nothing, receives no messages or content cards, and has no current user. */
package com.appboy.models;

import android.net.Uri;

import java.util.Map;

public abstract class InAppMessageBase implements IInAppMessage {
    @Override public String getMessage() { return ""; }
    @Override public Uri getUri() { return null; }
    @Override public Map<String, String> getExtras() { return null; }
}
