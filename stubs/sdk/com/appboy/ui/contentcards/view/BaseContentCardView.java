/* Stand-in for the Braze (Appboy) content cards SDK, which no reachable registry serves: its cards come from the LOCAL stubs/backend (see Appboy.java). */
package com.appboy.ui.contentcards.view;

import android.content.Context;
import android.view.ViewGroup;

import com.appboy.models.cards.Card;
import com.appboy.ui.actions.IAction;
import com.appboy.ui.widget.BaseCardView;

public abstract class BaseContentCardView<T extends Card> extends BaseCardView<T> {
    public BaseContentCardView(Context context) { super(context); }

    public abstract ContentCardViewHolder createViewHolder(ViewGroup viewGroup);

    /** Clicking the card's view runs its action. */
    public void bindViewHolder(ContentCardViewHolder viewHolder, T card) {
        viewHolder.itemView.setOnClickListener(v -> handleCardClick(v.getContext(), card, getUriActionForCard(card), ""));
    }

    /** Logs the click (nowhere) and runs the action, if any. */
    protected void handleCardClick(Context context, Card card, IAction cardAction, String tag) {
        card.logClick();
        if (cardAction != null) cardAction.execute(context);
    }
}
