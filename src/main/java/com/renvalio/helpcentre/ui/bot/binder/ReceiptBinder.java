/*
 * Binds a receipt row from the attachment's content: title, icon, the subtitle as order number,
 * every item, the facts matched by key, then the total. Delivery fee and discount are hidden
 * first. Each is shown only when a fact with that key has a non-empty value.
 */
package com.renvalio.helpcentre.ui.bot.binder;

import android.text.TextUtils;

import com.renvalio.helpcentre.model.bot.AttachmentContent;
import com.renvalio.helpcentre.model.bot.ReceiptFact;
import com.renvalio.helpcentre.model.bot.ReceiptItem;
import com.renvalio.helpcentre.ui.bot.nuggets.ReceiptNugget;
import com.renvalio.helpcentre.ui.bot.view.ReceiptView;
import com.renvalio.justrecycle.Binder;

import java.util.Locale;

/**
 * A receipt card: title, restaurant logo, order number (the card's subtitle), items, and the
 * facts "Subtotal", "Delivery fee" and "Discount"; a missing delivery fee or discount is hidden.
 */
public class ReceiptBinder implements Binder<ReceiptNugget, ReceiptView> {

    /**
     * Keys are compared after lower-casing with Locale.ROOT, so a fact keyed "Delivery Fee"
     * matches FACT_DELIVERY.
     */
    static final String FACT_SUBTOTAL = "subtotal";
    static final String FACT_DELIVERY = "delivery fee";
    static final String FACT_DISCOUNT = "discount";

    @Override
    public void bind(ReceiptNugget nugget, ReceiptView view) {
        AttachmentContent content = nugget.getAttachment().getContent();
        view.setMessageStyle(!nugget.isFromBot());
        view.setTitle(content.getTitle());
        view.setIcon(content.getIcon());
        view.setOrderNumber(content.getSubitle());
        view.clearAll();
        if (content.getItemList() != null) {
            for (ReceiptItem item : content.getItemList()) {
                view.addItem(item);
            }
        }
        view.hideDeliveryCharge();
        view.hideDiscount();
        if (content.getFactList() != null) {
            for (ReceiptFact fact : content.getFactList()) {
                // A null key becomes empty and matches none of the three facts, and other keys are
                // ignored.
                String key = fact.getKey() == null ? "" : fact.getKey().toLowerCase(Locale.ROOT);
                if (key.equals(FACT_SUBTOTAL)) {
                    // The subtotal is set even when its value is empty, unlike the two optional
                    // facts below.
                    view.setSubtotal(fact.getValue());
                } else if (key.equals(FACT_DELIVERY) && !TextUtils.isEmpty(fact.getValue())) {
                    view.setDeliveryCharge(fact.getValue());
                } else if (key.equals(FACT_DISCOUNT) && !TextUtils.isEmpty(fact.getValue())) {
                    view.setDiscount(fact.getValue());
                }
            }
        }
        view.setTotal(content.getTotal());
    }
}
