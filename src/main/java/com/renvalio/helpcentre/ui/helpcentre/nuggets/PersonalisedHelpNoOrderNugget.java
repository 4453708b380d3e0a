/*
 * Data-free item tagged PERSONALISED_HELP_NO_ORDER, where only the type tag matters.
 */
package com.renvalio.helpcentre.ui.helpcentre.nuggets;

public class PersonalisedHelpNoOrderNugget extends HelpCentreNugget {
	public PersonalisedHelpNoOrderNugget() {
		super(Type.PERSONALISED_HELP_NO_ORDER);
	}
}
