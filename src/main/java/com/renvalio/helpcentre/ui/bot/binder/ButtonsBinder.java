package com.renvalio.helpcentre.ui.bot.binder;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.model.bot.AttachmentButton;
import com.renvalio.helpcentre.ui.bot.nuggets.BotNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.ButtonsFlowNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.ButtonsNugget;
import com.renvalio.helpcentre.ui.bot.view.ButtonsView;
import com.renvalio.justrecycle.Binder;

import java.util.List;

/**
 * The answer buttons of a card (a {@link ButtonsNugget} or a {@link ButtonsFlowNugget}). A row
 * whose buttons are no longer enabled (a later message was sent) shows none.
 */
public class ButtonsBinder implements Binder<BotNugget, ButtonsView> {

    @Override
    public void bind(BotNugget nugget, ButtonsView view) {
        view.clearButtons();
        if (!nugget.isButtonEnabled()) {
            return;
        }
        List<AttachmentButton> buttons = nugget instanceof ButtonsFlowNugget
                ? ((ButtonsFlowNugget) nugget).getButtons()
                : ((ButtonsNugget) nugget).getButtons();
        view.setButtonStyle(R.style.Button_Primary);
        for (AttachmentButton button : buttons) {
            view.addButton(button.getTitle(),
                    button.getType() == null ? "" : button.getType(),
                    button.getValue() == null ? button.getTitle() : button.getValue());
        }
    }
}
