/*
 * Wraps one receipt attachment as a RECEIPT row for the receipt binder. Its text form is "receipt
 * " plus the content title, which reads "receipt null" when the title is missing.
 */
package com.renvalio.helpcentre.ui.bot.nuggets;

import androidx.annotation.NonNull;

import com.renvalio.helpcentre.model.bot.Attachment;

/**
 * An order receipt card: its items, subtotal, charges and total.
 */
public class ReceiptNugget extends BotNugget {

    private final Attachment attachment;

    public ReceiptNugget(@NonNull String from, @NonNull Attachment attachment) {
        super(Type.RECEIPT, from);
        this.attachment = attachment;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    @NonNull
    @Override
    public String toString() {
        return "receipt " + attachment.getContent().getTitle();
    }
}
