/*
 * Holds the Action list for an item tagged CONTACT_BY_CHAPI. The constructor keeps the reference
 * passed in, and only the annotations rule out null.
 */
package com.renvalio.helpcentre.ui.helpcentre.nuggets;

import androidx.annotation.NonNull;

import com.renvalio.helpcentre.model.consumerhelp.Action;

import java.util.List;

public class ContactByChapiNugget extends HelpCentreNugget {
    @NonNull
    private final List<Action> actions;

    public ContactByChapiNugget(@NonNull List<Action> actions) {
        super(Type.CONTACT_BY_CHAPI);
        this.actions = actions;
    }

    @NonNull
    public List<Action> getActions() {
        return actions;
    }
}
