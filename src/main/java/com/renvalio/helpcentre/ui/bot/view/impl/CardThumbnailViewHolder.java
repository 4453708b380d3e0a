/*
 * A bot chat card with a title, an optional subtitle, one action button and a tappable body. Each
 * bind rewrites every part of the view from the attachment. This matters because a recycled holder
 * must not keep the text, visibility or click target of the card it showed before. The button goes
 * through the same CardButtons.bindFirst call as the phone-call card.
 */
package com.renvalio.helpcentre.ui.bot.view.impl;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.model.bot.AttachmentContent;
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener;
import com.renvalio.helpcentre.ui.bot.listener.BotButtonListener;

/**
 * A card with a title, a subtitle and one action; tapping the card opens its first picture.
 */
public class CardThumbnailViewHolder extends AbstractCardViewHolder {

    private final TextView title;
    private final TextView subtitle;
    private final Button actionButton;
    private final BotActionListener actionListener;
    private final BotButtonListener buttonListener;

    public CardThumbnailViewHolder(View itemView, BotActionListener actionListener, BotButtonListener buttonListener) {
        super(itemView);
        title = itemView.findViewById(R.id.tv_thumbnail_title);
        subtitle = itemView.findViewById(R.id.tv_thumbnail_subtitle);
        actionButton = itemView.findViewById(R.id.tv_thumbnail_action_button);
        this.actionListener = actionListener;
        this.buttonListener = buttonListener;
    }

    @Override
    public void bindData(AttachmentContent content, boolean buttonsEnabled) {
        title.setText(content.getTitle());
        subtitle.setText(content.getSubitle());
        // The subtitle is hidden only when it is null. An empty string leaves it visible, taking
        // its space with no text.
        subtitle.setVisibility(content.getSubitle() == null ? View.GONE : View.VISIBLE);
        // The url is null when the image list is null or empty; otherwise it is the first image's
        // URL, and later images are ignored.
        String url = content.getImages() == null || content.getImages().isEmpty()
                ? null : content.getImages().get(0).getUrl();
        // The listener is cleared when there is no url, so a recycled card that once had a picture
        // stops opening it. The lambda captures this bind's url, not a field.
        itemView.setOnClickListener(url == null ? null : v -> actionListener.onThumbnailClicked(url));
        CardButtons.bindFirst(actionButton, content, buttonsEnabled, actionListener, buttonListener);
    }
}
