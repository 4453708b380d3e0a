/* Stand-in for the Braze (Appboy) in-app messaging and push SDK, which no reachable registry serves: it sends nothing, receives no messages or content cards, and has no current user. */
package com.appboy.ui.inappmessage;

import com.appboy.ui.inappmessage.listeners.IInAppMessageManagerListener;

public class AppboyInAppMessageManager {
    private static final AppboyInAppMessageManager INSTANCE = new AppboyInAppMessageManager();

    public static AppboyInAppMessageManager getInstance() { return INSTANCE; }

    /** Nothing is ever shown. */
    public boolean isCurrentlyDisplayingInAppMessage() { return false; }

    public void setCustomInAppMessageManagerListener(IInAppMessageManagerListener listener) {}
    public void setCustomInAppMessageViewFactory(IInAppMessageViewFactory factory) {}
}
