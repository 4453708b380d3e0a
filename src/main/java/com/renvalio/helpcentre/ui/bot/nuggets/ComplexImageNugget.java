/*
 * Wraps one image attachment as a COMPLEX_IMAGE row. Its text form is the attachment's content
 * URL, the same URL the image binder loads.
 */
package com.renvalio.helpcentre.ui.bot.nuggets;

import androidx.annotation.NonNull;

import com.renvalio.helpcentre.model.bot.Attachment;

/**
 * An image the bot sent, shown from its content URL.
 */
public class ComplexImageNugget extends BotNugget {

    private final Attachment attachment;

    public ComplexImageNugget(@NonNull String from, @NonNull Attachment attachment) {
        super(Type.COMPLEX_IMAGE, from);
        this.attachment = attachment;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    @NonNull
    @Override
    public String toString() {
        return attachment.getContentUrl();
    }
}
