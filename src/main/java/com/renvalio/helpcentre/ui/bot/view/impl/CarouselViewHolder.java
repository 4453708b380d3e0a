/*
 * Shows a row of attachment cards in a horizontal RecyclerView backed by a ButtonAdapter, which
 * receives the action listener and image loader. Each CarouselChatView call goes straight to the
 * adapter: cards are appended, cleared or have their button state set, and refresh rebinds all
 * items.
 */
package com.renvalio.helpcentre.ui.bot.view.impl;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.model.bot.Attachment;
import com.renvalio.helpcentre.ui.bot.adapter.ButtonAdapter;
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener;
import com.renvalio.helpcentre.ui.bot.view.CarouselChatView;
import com.renvalio.helpcentre.ui.helpcentre.adapter.decoration.HorizontalSpaceItemDecoration;
import com.renvalio.media.ImageLoader;

import java.util.List;

public class CarouselViewHolder extends ChatViewHolder implements CarouselChatView {

    private ButtonAdapter adapter;
    private RecyclerView recyclerView;

    public CarouselViewHolder(View itemView, BotActionListener actionListener, ImageLoader imageLoader) {
        super(itemView);
        adapter = new ButtonAdapter(actionListener, imageLoader);
        // Relies on injectViews having set recyclerView by the time super(itemView) returns; the
        // field has no initialiser, which would otherwise overwrite it after the super call.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void addCards(List<Attachment> cards) {
        adapter.addItems(cards);
    }

    @Override
    protected void injectViews(View itemView) {
        super.injectViews(itemView);
        recyclerView = itemView.findViewById(R.id.recycler_view_thumbnail);
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // grid_8 is converted to pixels for the gap between cards; every call adds one more
        // decoration.
        recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(
                recyclerView.getResources().getDimensionPixelSize(R.dimen.grid_8)));
    }

    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void reset() {
        adapter.clear();
    }

    @Override
    public void setButtonsEnabled(boolean buttonsEnabled) {
        adapter.setAreButtonsEnabled(buttonsEnabled);
    }
}
