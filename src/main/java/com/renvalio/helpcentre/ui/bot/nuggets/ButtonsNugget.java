/*
 * Holds the buttons of a single card as a BUTTONS_CAROUSEL row. A null list becomes empty, so
 * getButtons never returns null. Its text form reuses the bracketed titles of ButtonsFlowNugget,
 * e.g. "[Yes][No]".
 */
package com.renvalio.helpcentre.ui.bot.nuggets;

import androidx.annotation.NonNull;

import com.renvalio.helpcentre.model.bot.AttachmentButton;

import java.util.Collections;
import java.util.List;

/**
 * The answer buttons of a single card, one under the other.
 */
public class ButtonsNugget extends BotNugget {

    private final List<AttachmentButton> buttons;

    public ButtonsNugget(@NonNull String from, List<AttachmentButton> buttons) {
        super(Type.BUTTONS_CAROUSEL, from);
        this.buttons = buttons == null ? Collections.emptyList() : buttons;
    }

    public List<AttachmentButton> getButtons() {
        return buttons;
    }

    @NonNull
    @Override
    public String toString() {
        return ButtonsFlowNugget.titles(buttons);
    }
}
