/*
 * Lets DiffUtil tell which orders in a refreshed history list are the same order, and whether that
 * order's row needs rebinding.
 */
package com.renvalio.orders.ui.orderhistory.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.renvalio.ordersapi.model.Order;

import javax.inject.Inject;

/**
 * ItemCallback that matches orders by id and compares their contents with equals.
 */
public class OrderHistoryDiffCallback extends DiffUtil.ItemCallback<Order> {

    @Inject
    public OrderHistoryDiffCallback() {
    }

    @Override
    public boolean areContentsTheSame(Order oldItem, Order newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(Order oldItem, Order newItem) {
        // TextUtils.equals treats two null ids as equal.
        return TextUtils.equals(oldItem.getId(), newItem.getId());
    }
}
