/*
 * Holder for the no-order row: it has no views to inject and no data to bind, so it only wraps the
 * item view.
 */
package com.renvalio.helpcentre.ui.helpcentre.view.impl;

import android.view.View;

import com.renvalio.helpcentre.ui.helpcentre.view.PersonalisedHelpNoOrderView;
import com.renvalio.justrecycle.InjectableViewHolder;

public class PersonalisedHelpNoOrderViewHolder extends InjectableViewHolder implements PersonalisedHelpNoOrderView {

	public PersonalisedHelpNoOrderViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	protected void injectViews(View view) {

	}
}
