/*
 * Renders an attachment card's buttons into one container: bindData clears the container, adds a
 * button per AttachmentButton through addButton, then enables or disables every child by the
 * active flag. Each button is built by UiUtils with the current style and the shared action
 * listener, so taps go to that listener. The container is found in injectViews, which must have
 * run before any bind.
 */
package com.renvalio.helpcentre.ui.bot.view.impl;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StyleRes;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.model.bot.AttachmentButton;
import com.renvalio.helpcentre.model.bot.AttachmentContent;
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener;
import com.renvalio.helpcentre.ui.bot.view.ButtonsView;
import com.renvalio.helpcentre.util.UiUtils;

import java.util.List;

public class ButtonsViewHolder extends AbstractCardViewHolder implements ButtonsView {

    private ViewGroup buttonsContainer;
    private final BotActionListener actionListener;

    /**
     * Style applied to buttons added from now on; changing it does not restyle buttons already in
     * the container.
     */
    private int buttonStyle = R.style.Button_Primary;

    public ButtonsViewHolder(View itemView, BotActionListener actionListener) {
        super(itemView);
        this.actionListener = actionListener;
    }

    @Override
    public void addButton(String title, String type, String value) {
        UiUtils.addBotActionButton(buttonsContainer, title, type, value, buttonStyle, actionListener);
    }

    @Override
    public void bindData(AttachmentContent attachmentContent, boolean isActive) {
        // Clearing first keeps a recycled holder from adding to the previous card's buttons; with
        // null or empty buttons the container is left empty.
        clearButtons();
        List<AttachmentButton> buttons = attachmentContent.getButtons();
        if (buttons != null && !buttons.isEmpty()) {
            for (AttachmentButton button : buttons) {
                addButton(button.getTitle(), button.getType(), button.getValue());
            }
            // An inactive card, such as an answered row, shows its buttons disabled.
            for (int i = 0; i < buttonsContainer.getChildCount(); i++) {
                buttonsContainer.getChildAt(i).setEnabled(isActive);
            }
        }
    }

    @Override
    public void clearButtons() {
        this.buttonsContainer.removeAllViews();
    }

    @Override
    protected void injectViews(View itemView) {
        super.injectViews(itemView);
        buttonsContainer = itemView.findViewById(R.id.ll_buttons_container);
    }

    @Override
    public void setButtonStyle(@StyleRes int buttonStyle) {
        this.buttonStyle = buttonStyle;
    }
}
