/*
 * Holds a message's cards as one CAROUSSEL row. The caller's list is stored as given, so later
 * changes to it show in the row. Its text form is only the card count, e.g. "3 cards".
 */
package com.renvalio.helpcentre.ui.bot.nuggets;

import androidx.annotation.NonNull;

import com.renvalio.helpcentre.model.bot.Attachment;

import java.util.List;

/**
 * Several cards of one message, side by side.
 */
public class CarouselNugget extends BotNugget {

    private final List<Attachment> attachments;

    public CarouselNugget(@NonNull String from, @NonNull List<Attachment> attachments) {
        super(Type.CAROUSSEL, from);
        this.attachments = attachments;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    @NonNull
    @Override
    public String toString() {
        return attachments.size() + " cards";
    }
}
