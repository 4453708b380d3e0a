/*
 * Links GET_COMBO_OPTION_CHOICE_DETAILS to a new GetComboOptionChoiceDetailsOperation, and returns
 * the bridge's Intent for that action with the client intent's extras. It relies on the default
 * constructor.
 */
package com.renvalio.app.ops.net;

import android.content.Intent;

import com.robotoworks.mechanoid.ops.Operation;
import com.robotoworks.mechanoid.ops.OperationConfiguration;
import com.robotoworks.mechanoid.ops.OperationServiceBridge;

class AbstractGetComboOptionChoiceDetailsOperation$Configuration extends OperationConfiguration {
	@Override
	public Operation a() {
		return new GetComboOptionChoiceDetailsOperation();
	}

	@Override
	public Intent a(final OperationServiceBridge bridge,
			final Intent clientIntent) {
		return bridge.a("com.renvalio.app.ops.net.RenvaLioService.actions.GET_COMBO_OPTION_CHOICE_DETAILS",
				clientIntent.getExtras());
	}
}
