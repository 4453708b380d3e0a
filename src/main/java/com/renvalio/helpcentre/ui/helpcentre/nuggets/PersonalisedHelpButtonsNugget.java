/*
 * Unlike the other items, it is filled after construction. Tagged PERSONALISED_HELP_BUTTONS, its
 * actions and call restaurant action start null, are set through setters, and the call restaurant
 * action may stay null.
 */
package com.renvalio.helpcentre.ui.helpcentre.nuggets;

import androidx.annotation.Nullable;

import com.renvalio.helpcentre.model.consumerhelp.Action;

import java.util.List;

public class PersonalisedHelpButtonsNugget extends HelpCentreNugget {
	private List<Action> actions;
	private Action callRestaurantAction;

	public PersonalisedHelpButtonsNugget() {
		super(Type.PERSONALISED_HELP_BUTTONS);
	}

	public List<Action> getActions() {
		return actions;
	}
	public @Nullable Action getCallRestaurantAction(){
		return callRestaurantAction;
	}
	public void setActions(List<Action> actions){
		this.actions = actions;
	}

	public void setCallRestaurantAction(@Nullable Action callRestaurantAction) {
		this.callRestaurantAction = callRestaurantAction;
	}
}
