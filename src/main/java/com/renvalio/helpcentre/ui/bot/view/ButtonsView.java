/*
 * A chat row holding action buttons, each with a title, type and value.
 */
package com.renvalio.helpcentre.ui.bot.view;

import androidx.annotation.StyleRes;

public interface ButtonsView extends ChatView {
    void addButton(String title, String type, String value);
    void clearButtons();
    void setButtonStyle(@StyleRes int styleRes);
}
