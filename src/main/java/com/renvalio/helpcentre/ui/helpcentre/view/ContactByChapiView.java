/*
 * Contract for a contact row whose action buttons can be added, counted and cleared, plus a
 * contact text.
 */
package com.renvalio.helpcentre.ui.helpcentre.view;

import com.renvalio.helpcentre.model.consumerhelp.Action;

public interface ContactByChapiView {
    void addAction(Action action);
    int getButtonsCount();
    void setContactText(String text);
    void removeAllButtons();
}
