package com.renvalio.orders.ui.orderhistory.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row shown at the end of the order history while the next page loads.
 */
public class ProgressViewHolder extends RecyclerView.ViewHolder {

    public ProgressViewHolder(View itemView) {
        super(itemView);
    }
}
