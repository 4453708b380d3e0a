/*
 * A chat row listing attachment cards; refresh redraws them, reset empties them, and buttons can
 * be toggled.
 */
package com.renvalio.helpcentre.ui.bot.view;

import com.renvalio.helpcentre.model.bot.Attachment;

import java.util.List;

public interface CarouselChatView extends ChatView {
    void addCards(List<Attachment> cards);
    void setButtonsEnabled(boolean buttonsEnabled);
    void refresh();
    void reset();
}
