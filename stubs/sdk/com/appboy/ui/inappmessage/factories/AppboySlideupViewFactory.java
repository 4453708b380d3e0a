/* Stand-in for the Braze (Appboy) in-app messaging and push SDK, which no reachable registry serves: it sends nothing, receives no messages or content cards, and has no current user. */
package com.appboy.ui.inappmessage.factories;

import android.app.Activity;
import android.view.View;

import com.appboy.models.IInAppMessage;
import com.appboy.ui.inappmessage.IInAppMessageViewFactory;

public class AppboySlideupViewFactory implements IInAppMessageViewFactory {
    /** An empty view: the stand-in draws no message. */
    @Override
    public View createInAppMessageView(Activity activity, IInAppMessage inAppMessage) {
        return new View(activity);
    }
}
