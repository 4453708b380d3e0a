/* Stand-in for the Braze (Appboy) content cards SDK, which no reachable registry serves: its cards come from the LOCAL stubs/backend (see Appboy.java). */
package com.appboy.ui.contentcards.handlers;

import android.content.Context;
import android.view.ViewGroup;

import com.appboy.models.cards.Card;
import com.appboy.ui.contentcards.view.ContentCardViewHolder;

import java.util.List;

public interface IContentCardsViewBindingHandler {
    ContentCardViewHolder onCreateViewHolder(Context context, List<? extends Card> cards, ViewGroup viewGroup, int viewType);
    void onBindViewHolder(Context context, List<? extends Card> cards, ContentCardViewHolder viewHolder, int adapterPosition);
    int getItemViewType(Context context, List<? extends Card> cards, int adapterPosition);
}
