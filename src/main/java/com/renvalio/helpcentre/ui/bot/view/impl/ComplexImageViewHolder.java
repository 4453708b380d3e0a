/*
 * Shows a bot image loaded from a URL and reports taps on it, with the stored URL, to the action
 * listener. The image view is also the container that message styling aligns.
 */
package com.renvalio.helpcentre.ui.bot.view.impl;

import android.view.View;
import android.widget.ImageView;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener;
import com.renvalio.helpcentre.ui.bot.view.ComplexImageView;
import com.renvalio.media.ImageLoader;

public class ComplexImageViewHolder extends ChatViewHolder implements ComplexImageView, View.OnClickListener {

    private final BotActionListener actionListener;
    private final ImageLoader imageLoader;
    private ImageView image;
    private String url;

    public ComplexImageViewHolder(View itemView, BotActionListener actionListener, ImageLoader imageLoader) {
        super(itemView);
        this.actionListener = actionListener;
        this.imageLoader = imageLoader;
    }

    @Override
    protected View getInnerContainer() {
        // setMessageStyle casts this view's layout params to RelativeLayout ones, so the image
        // must sit in a RelativeLayout.
        return image;
    }

    @Override
    protected void injectViews(View itemView) {
        super.injectViews(itemView);
        image = itemView.findViewById(R.id.iv_bot_image);
        image.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Passes the URL from the last setUrl call, or null if there has been none yet.
        actionListener.onThumbnailClicked(url);
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
        imageLoader.loadFromUrl(image, url, null, null, loaded -> null);
    }
}
