/*
 * Gives each chat row a bottom gap during RecyclerView layout, asking the bot chat adapter whether
 * the gap for that row should be the smaller one.
 */
package com.renvalio.helpcentre.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvalio.helpcentre.ui.bot.adapter.BotChatAdapter;

/**
 * Adds a bottom offset (in pixels) below each chat item, smaller where the adapter asks for it.
 */
public class BotVerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * These are raw pixel values with no density scaling, so the gap looks smaller on denser
     * screens.
     */
    private static final int LARGE_HEIGHT = 48;
    private static final int SMALL_HEIGHT = 24;

    public BotVerticalSpaceItemDecoration() {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        int adapterPosition = parent.getChildAdapterPosition(view);

        // The cast assumes the list is always backed by a BotChatAdapter; any other adapter type
        // throws ClassCastException.
        BotChatAdapter chatAdapter = (BotChatAdapter) parent.getAdapter();

        // A view with no adapter position, such as one being removed, gets the large gap, and the
        // short-circuit keeps NO_POSITION out of the adapter call. Only the bottom edge is set;
        // the other edges keep what outRect already held.
        if (adapterPosition != RecyclerView.NO_POSITION
                && chatAdapter.shouldHaveSmallDecoration(adapterPosition)) {
            outRect.bottom = SMALL_HEIGHT;
        } else {
            outRect.bottom = LARGE_HEIGHT;
        }
    }

}
