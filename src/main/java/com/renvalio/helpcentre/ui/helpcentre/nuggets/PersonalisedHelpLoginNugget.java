/*
 * Data-free item tagged PERSONALISED_HELP_LOGIN, where only the type tag matters.
 */
package com.renvalio.helpcentre.ui.helpcentre.nuggets;

public class PersonalisedHelpLoginNugget extends HelpCentreNugget {
	public PersonalisedHelpLoginNugget() {
		super(Type.PERSONALISED_HELP_LOGIN);
	}
}
