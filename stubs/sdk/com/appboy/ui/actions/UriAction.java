/* Stand-in for the Braze (Appboy) content cards SDK, which no reachable registry serves: its cards come from the LOCAL stubs/backend (see Appboy.java). */
package com.appboy.ui.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens the card's url with an ACTION_VIEW intent. */
public class UriAction implements IAction {
    private final String url;

    public UriAction(String url) { this.url = url; }

    @Override public void execute(Context context) {
        if (url == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException ignored) {
        }
    }
}
