/* Stand-in for the Braze (Appboy) content cards SDK, which no reachable registry serves: its cards come from the LOCAL stubs/backend (see Appboy.java). */
package com.appboy.ui.contentcards.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ContentCardViewHolder extends RecyclerView.ViewHolder {
    public ContentCardViewHolder(View view, boolean showUnreadIndicator) { super(view); }
}
