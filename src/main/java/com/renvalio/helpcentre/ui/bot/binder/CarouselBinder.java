/*
 * Binds a carousel row: it clears the view, adds every attachment as a card, applies the row's
 * enabled flag and side, then refreshes.
 */
package com.renvalio.helpcentre.ui.bot.binder;

import com.renvalio.helpcentre.ui.bot.nuggets.CarouselNugget;
import com.renvalio.helpcentre.ui.bot.view.CarouselChatView;
import com.renvalio.justrecycle.Binder;

/**
 * The cards of a carousel; their buttons follow the row's enabled flag.
 */
public class CarouselBinder implements Binder<CarouselNugget, CarouselChatView> {

    @Override
    public void bind(CarouselNugget nugget, CarouselChatView view) {
        // Reset comes first so a recycled view drops the previous row's cards.
        view.reset();
        view.addCards(nugget.getAttachments());
        view.setButtonsEnabled(nugget.isButtonEnabled());
        view.setMessageStyle(!nugget.isFromBot());
        view.refresh();
    }
}
