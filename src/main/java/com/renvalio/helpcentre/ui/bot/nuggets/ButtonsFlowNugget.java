package com.renvalio.helpcentre.ui.bot.nuggets;

import androidx.annotation.NonNull;

import com.renvalio.helpcentre.model.bot.AttachmentButton;

import java.util.Collections;
import java.util.List;

/**
 * The answer buttons of a card in the "List" style: laid out in rows that wrap.
 */
public class ButtonsFlowNugget extends BotNugget {

    private final List<AttachmentButton> buttons;

    public ButtonsFlowNugget(@NonNull String from, List<AttachmentButton> buttons) {
        super(Type.BUTTONS_FLOWLAYOUT, from);
        this.buttons = buttons == null ? Collections.emptyList() : buttons;
    }

    public List<AttachmentButton> getButtons() {
        return buttons;
    }

    @NonNull
    @Override
    public String toString() {
        return titles(buttons);
    }

    /** The buttons' titles in brackets, as the chat transcript shows them. */
    static String titles(List<AttachmentButton> buttons) {
        StringBuilder text = new StringBuilder();
        for (AttachmentButton button : buttons) {
            text.append('[').append(button.getTitle()).append(']');
        }
        return text.toString();
    }
}
