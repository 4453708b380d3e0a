/*
 * Contract for a row that is cleared and refilled with Action buttons and dividers, with state
 * hooks for personalised help.
 */
package com.renvalio.helpcentre.ui.helpcentre.view;

import com.renvalio.helpcentre.model.consumerhelp.Action;

public interface PersonalisedHelpButtonsView {
	void clearContainer();
	void addButton(Action buttonTitle);
	void addDivider();
	void loadingCustomisation();
	void personalisedHelpEnabled();
	void personalisedHelpDisabled();
	void goToHelpCentre();
}
