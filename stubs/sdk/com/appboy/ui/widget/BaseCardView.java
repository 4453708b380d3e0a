/* Stand-in for the Braze (Appboy) content cards SDK, which no reachable registry serves: its cards come from the LOCAL stubs/backend (see Appboy.java). */
package com.appboy.ui.widget;

import android.content.Context;
import android.widget.RelativeLayout;

import com.appboy.models.cards.Card;
import com.appboy.ui.actions.IAction;
import com.appboy.ui.actions.UriAction;

public abstract class BaseCardView<T extends Card> extends RelativeLayout {
    public BaseCardView(Context context) { super(context); }

    /** The card's url as an action, or null when it has none. */
    public static IAction getUriActionForCard(Card card) {
        String url = card.getUrl();
        return url == null || url.isEmpty() ? null : new UriAction(url);
    }
}
