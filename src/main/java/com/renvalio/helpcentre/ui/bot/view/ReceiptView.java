/*
 * Receipt chat row: title, icon and order number, a clearable list of items, subtotal and total,
 * and discount and delivery-charge rows that can be hidden.
 */
package com.renvalio.helpcentre.ui.bot.view;

import com.renvalio.helpcentre.model.bot.ReceiptItem;

public interface ReceiptView extends ChatView {
    void addItem(ReceiptItem item);
    void clearAll();
    void hideDeliveryCharge();
    void hideDiscount();
    void setDeliveryCharge(String price);
    void setDiscount(String price);
    void setIcon(String url);
    void setOrderNumber(String orderNumber);
    void setSubtotal(String price);
    void setTitle(String title);
    void setTotal(String price);
}
