/* Stand-in for the Braze (Appboy) content cards SDK, which no reachable registry serves: its cards come from the LOCAL stubs/backend (see Appboy.java). */
package com.appboy.ui.contentcards;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appboy.models.cards.Card;
import com.appboy.ui.contentcards.handlers.IContentCardsViewBindingHandler;
import com.appboy.ui.contentcards.view.ContentCardViewHolder;

import java.util.ArrayList;
import java.util.List;

/** Shows a list of cards through a view binding handler. */
public class AppboyCardAdapter extends RecyclerView.Adapter<ContentCardViewHolder> {
    private final Context context;
    private final List<Card> cards;
    private final IContentCardsViewBindingHandler bindingHandler;

    /**
     * This stub ignores the layout manager, while the Braze adapter uses it to find which cards
     * are on screen so it can log their impressions.
     */
    public AppboyCardAdapter(Context context, LinearLayoutManager layoutManager, List<Card> cardData,
                             IContentCardsViewBindingHandler contentCardsViewBindingHandler) {
        this.context = context;
        this.cards = new ArrayList<>(cardData);
        this.bindingHandler = contentCardsViewBindingHandler;
    }

    @Override public ContentCardViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return bindingHandler.onCreateViewHolder(context, cards, viewGroup, viewType);
    }

    @Override public void onBindViewHolder(ContentCardViewHolder viewHolder, int position) {
        bindingHandler.onBindViewHolder(context, cards, viewHolder, position);
    }

    @Override public int getItemViewType(int position) {
        return bindingHandler.getItemViewType(context, cards, position);
    }

    @Override public int getItemCount() { return cards.size(); }

    public synchronized void replaceCards(List<Card> newCardData) {
        cards.clear();
        if (newCardData != null) cards.addAll(newCardData);
        notifyDataSetChanged();
    }
}
