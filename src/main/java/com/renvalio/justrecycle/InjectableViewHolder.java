package com.renvalio.justrecycle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A view holder that finds its views once, when it is made: the constructor calls
 * {@link #injectViews(View)} with the item view. Subclass fields set in their own constructors are
 * not yet assigned at that point.
 */
public abstract class InjectableViewHolder extends RecyclerView.ViewHolder {

    public InjectableViewHolder(View itemView) {
        super(itemView);
        injectViews(itemView);
    }

    protected abstract void injectViews(View itemView);
}
