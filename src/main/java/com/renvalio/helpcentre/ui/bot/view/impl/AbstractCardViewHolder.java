/*
 * Base for attachment-card holders: each subclass fills its views from one AttachmentContent and
 * enables or disables its buttons by the flag given.
 */
package com.renvalio.helpcentre.ui.bot.view.impl;

import android.view.View;

import com.renvalio.helpcentre.model.bot.AttachmentContent;

public abstract class AbstractCardViewHolder extends ChatViewHolder {

    AbstractCardViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(AttachmentContent content, boolean buttonsEnabled);
}
