/*
 * Wraps an OrderWrapper as a list item tagged PERSONALISED_HELP and returns the same reference
 * through its getter.
 */
package com.renvalio.helpcentre.ui.helpcentre.nuggets;

import com.renvalio.helpcentre.model.OrderWrapper;

public class PersonalisedHelpNugget extends HelpCentreNugget {

    private final OrderWrapper orderWrapper;

    public PersonalisedHelpNugget(OrderWrapper orderWrapper) {
        super(Type.PERSONALISED_HELP);
        this.orderWrapper = orderWrapper;
    }

    public OrderWrapper getOrderWrapper() {
        return orderWrapper;
    }
}
