/* Stand-in for the Braze (Appboy) in-app messaging and push SDK, which no reachable registry serves: it sends nothing, receives no messages or content cards, and has no current user. */
package com.appboy.ui.inappmessage.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.appboy.models.InAppMessageModal;

/** The SDK's modal message view: a plain layout that fills in nothing. */
public class AppboyInAppMessageModalView extends RelativeLayout {
    public AppboyInAppMessageModalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInAppMessage(InAppMessageModal inAppMessage) {}
}
