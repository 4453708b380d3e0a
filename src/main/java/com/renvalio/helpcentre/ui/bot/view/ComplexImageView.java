/*
 * A chat row that shows the image at a given URL.
 */
package com.renvalio.helpcentre.ui.bot.view;

public interface ComplexImageView extends ChatView {
    void setUrl(String url);
}
